/*
 * Pages through gallery pictures in a ViewPager, one GalleryDetailFragment per picture, with an
 * "n/total" counter in the title. The pictures either arrive in the start intent or, when that
 * list is null or empty, are fetched from GalleryPresenter by category id, 20 at a time.
 * getGallerySuccess builds the pager from page 1 and appends later pages, and onPageSelected asks
 * for the next page once the last picture is reached. mPics matches the pager's fragment list
 * index for index, and both the cancel button and the counter rely on that.
 */
package com.minelio.szy.activity.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.adapter.pager.BaseFragmentStatePagerAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.listener.MOnPageChangeListener;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.GalleryCateResult;
import com.minelio.szy.bean.PicResult;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.databinding.ActivityGalleryDetailBinding;
import com.minelio.szy.event.Events;
import com.minelio.szy.fragment.GalleryDetailFragment;
import com.minelio.szy.mvp.presenter.GalleryPresenter;
import com.minelio.szy.mvp.view.GalleryView;
import com.minelio.szy.utils.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Swipes through gallery pictures, one GalleryDetailFragment each. Without a list (a link with
 * only a category id) the category's pages are loaded, the next one when the last picture shows. Opened from the favourites, the cancel
 * button removes the shown picture from them.
 */
public class GalleryDetailActivity extends BaseMvpActivity<ActivityGalleryDetailBinding, GalleryPresenter> implements GalleryView {

    /**
     * Pictures in pager order: index i here is page i of the pager.
     */
    private final List<PicResult> mPics = new ArrayList<>();
    private String mCid;
    /** The category's last loaded page, and whether it has more. */
    private int mPage;
    /**
     * Set by getGallerySuccess from totalpage, and cleared before each next-page request so that
     * reaching the last picture again cannot send a second request while one is pending.
     */
    private boolean mMore;

    /**
     * The list is stored as a Serializable extra, so PicResult must be serializable for this to
     * work. position is clamped later. cid is only needed when the list is empty. showCancel shows
     * the button that cancels the favourite.
     */
    public static void start(Context context, ArrayList<PicResult> list, int position, String cid, boolean showCancel) {
        Intent intent = new Intent(context, GalleryDetailActivity.class);
        intent.putExtra("extra_data", list);
        intent.putExtra("extra_position", position);
        intent.putExtra("extra_id", cid);
        intent.putExtra("extra_tag", showCancel);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected GalleryPresenter getPresenter() {
        return new GalleryPresenter(this);
    }

    @Override
    protected void initView() {
        mCid = getIntent().getStringExtra("extra_id");
        viewBinding.titleView.ivTitleBack.setOnClickListener(v -> finish());
        viewBinding.titleView.headerFollowTv.setVisibility(View.GONE);
        viewBinding.titleView.ivShare.setVisibility(View.GONE);
        viewBinding.titleView.studentIcon.setVisibility(View.GONE);
        boolean showCancel = getIntent().getBooleanExtra("extra_tag", false);
        viewBinding.titleView.cancelIv.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // The bounds check covers an empty pager, where the current item is 0 but there are no
        // pictures. collectSuccess closes the screen after the cancel succeeds.
        viewBinding.titleView.cancelIv.setOnClickListener(v -> {
            int current = viewBinding.viewPager.getCurrentItem();
            if (current < mPics.size()) mPresenter.collectCancel(mPics.get(current).id);
        });
        viewBinding.viewPager.addOnPageChangeListener(new MOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
                // Example: with 20 pictures loaded and mMore true, selecting position 19 clears
                // mMore and asks for page 2. getGallerySuccess then sets mMore again from
                // totalpage.
                if (mMore && position == mPics.size() - 1) {
                    mMore = false;
                    mPresenter.getGallery(++mPage, 20, mCid, null);
                }
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // A missing extra gives null, which also counts as empty and leads to loading by category.
        // mCid must already have been read in initView.
        ArrayList<PicResult> list = (ArrayList<PicResult>) getIntent().getSerializableExtra("extra_data");
        if (ArrayUtil.isEmpty(list)) {
            // mPage is set to 1 here so the response takes the first-page branch. When a list is
            // given instead, mPage stays 0 and mMore stays false, so no further pages are ever
            // requested.
            mPresenter.getGallery(mPage = 1, 20, mCid, null);
        } else {
            showPics(list, getIntent().getIntExtra("extra_position", 0));
        }
    }

    /**
     * Replaces the whole pager content, and each fragment is given its picture and its own index
     * i.
     */
    private void showPics(List<PicResult> list, int position) {
        mPics.clear();
        mPics.addAll(list);
        List<GalleryDetailFragment> fragments = new ArrayList<>();
        for (int i = 0; i < mPics.size(); i++) {
            fragments.add(GalleryDetailFragment.getInstance(mPics.get(i), mCid, i));
        }
        viewBinding.viewPager.setAdapter(new BaseFragmentStatePagerAdapter<>(getSupportFragmentManager(), fragments));
        // Clamps the start page into range. Example: 7 with 5 pictures becomes 4, and -1 becomes
        // 0. With an empty list, min gives -1 and max raises it to 0.
        position = Math.max(0, Math.min(position, mPics.size() - 1));
        viewBinding.viewPager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        // The counter is 1-based: position 0 of 12 reads "1/12". It is blank while nothing is
        // loaded.
        viewBinding.titleView.nameTv.setText(mPics.isEmpty() ? "" : (position + 1) + "/" + mPics.size());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getGallerySuccess(GalleryCateResult result) {
        // Computed before the branches so that even an empty later page updates the flag. Example:
        // page 3 with totalpage 3 gives false, which stops paging.
        mMore = mPage < result.totalpage;
        if (mPage > 1) {
            if (ArrayUtil.isEmpty(result.pics)) return;
            // Later pages are appended to the existing adapter's fragment list instead of
            // rebuilding it, so the current page is kept. Each new fragment's index is
            // mPics.size() read before its picture is added, so the index stays equal to its page.
            BaseFragmentStatePagerAdapter<GalleryDetailFragment> adapter =
                    (BaseFragmentStatePagerAdapter<GalleryDetailFragment>) viewBinding.viewPager.getAdapter();
            for (PicResult pic : result.pics) {
                adapter.getFragments().add(GalleryDetailFragment.getInstance(pic, mCid, mPics.size()));
                mPics.add(pic);
            }
            adapter.notifyDataSetChanged();
            showIndex(viewBinding.viewPager.getCurrentItem());
            return;
        }
        // A first page with no pictures only shows a toast and leaves the pager empty.
        if (ArrayUtil.isEmpty(result.pics)) {
            ToastUtils.toast("暂无图片");
            return;
        }
        showPics(result.pics, 0);
    }

    @Override
    public void collectSuccess(CollectResult bean) {
        ToastUtils.toast("已取消收藏");
        // Posted before finish so that subscribers to this event learn a picture was removed from
        // the favourites.
        EventBus.getDefault().post(new Events.CancelGalleryDetailEvent());
        finish();
    }

    /**
     * The remaining GalleryView callbacks are not used by this screen and are left empty.
     */
    @Override
    public void isCollected(CollectResult bean) {
    }

    @Override
    public void getGalleryCateSuccess(String cateId, GalleryCateResult result) {
    }

    @Override
    public void getGalleryDetailSuccess(GalleryCateResult.GalleryDetailResult result) {
    }

    @Override
    public void supportSuccess(BaseResult baseResult) {
    }

    @Override
    public void followSuccess(BaseResult result) {
    }

    @Override
    public void unFollowSuccess(BaseResult result) {
    }

    @Override
    public void isFollowed(FollowedBean result) {
    }
}
