/*
 * Builds one VideoDetailFragment per video from the serialized extra_data list and pages through
 * them in a ViewPager. Each selected position is passed to every fragment, both on page change and
 * once at start, so each fragment can tell whether it is current. finish lets the current fragment
 * run onFinish with the extra_finish_now flag before the activity closes.
 */
package com.minelio.szy.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.minelio.szy.adapter.pager.BaseFragmentStatePagerAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.listener.MOnPageChangeListener;
import com.minelio.szy.bean.video.VideoBean;
import com.minelio.szy.databinding.ViewPagerBinding;
import com.minelio.szy.fragment.VideoDetailFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipes through video details, one VideoDetailFragment per video, starting at the given position.
 */
public class VideoDetailActivity extends BaseMvpActivity<ViewPagerBinding, BasePresenter> {

    /**
     * Kept in list order so that an index equals the pager position; finish relies on this to find
     * the current fragment.
     */
    private final List<VideoDetailFragment> mFragments = new ArrayList<>();

    /**
     * @param finishNow true closes without offering the float window (used when opened from
     *                  another detail page)
     */
    public static void start(Context context, ArrayList<VideoBean> list, int position, boolean finishNow) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("extra_data", list);
        intent.putExtra("extra_position", position);
        intent.putExtra("extra_finish_now", finishNow);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        mTitleView.setTitle("视频详情");
        // The list travels as a Serializable extra, which is why the cast is unchecked.
        ArrayList<VideoBean> list = (ArrayList<VideoBean>) getIntent().getSerializableExtra("extra_data");
        // With no videos there is nothing to page through, so the activity closes at once.
        if (list == null || list.isEmpty()) {
            finish();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // The index i is given to the fragment as its own position, to be compared with the
            // positions later passed to onPageSelected.
            VideoDetailFragment fragment = VideoDetailFragment.getInstance(list.get(i), i, 0);
            // 1 means the header player has scrolled out of sight, so playback pauses; the
            // fragment resumes it itself when the player comes back.
            fragment.setScrollCallback(value -> {
                if (value >= 1) fragment.onPause();
            });
            mFragments.add(fragment);
        }
        viewBinding.viewPager.setAdapter(new BaseFragmentStatePagerAdapter<>(getSupportFragmentManager(), mFragments));
        viewBinding.viewPager.addOnPageChangeListener(new MOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (VideoDetailFragment f : mFragments) f.onPageSelected(position);
            }
        });
        // Clamps the start position into range: 7 with 5 videos becomes 4, and -2 becomes 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("extra_position", 0), list.size() - 1));
        viewBinding.viewPager.setCurrentItem(position);
        // The change listener reports only changes, so the starting page is announced here
        // directly, which also covers position 0 where nothing changes.
        for (VideoDetailFragment f : mFragments) f.onPageSelected(position);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void finish() {
        // Uses -1 when the binding is not set yet, which skips onFinish.
        int current = viewBinding == null ? -1 : viewBinding.viewPager.getCurrentItem();
        // After the empty-list finish in initView, mFragments is empty, so this bounds check also
        // skips onFinish.
        if (current >= 0 && current < mFragments.size()) {
            mFragments.get(current).onFinish(getIntent().getBooleanExtra("extra_finish_now", false));
        }
        super.finish();
    }
}
