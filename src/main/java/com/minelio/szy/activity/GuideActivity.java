/*
 * Shows five full-screen guide images as swipeable fragment pages, with a row of dots under them
 * that follows the current page. initView builds the fragment list and the dots, and initData
 * hands that list to the pager adapter, so initView must run first. The user leaves through the
 * skip or start button, or by dragging again once on the last page. Leaving opens MainActivity
 * with this activity's intent extras and finishes, and the Back key does nothing here.
 */
package com.minelio.szy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.pager.BaseFragmentStatePagerAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.listener.MOnPageChangeListener;
import com.minelio.szy.databinding.ActivityGuideBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseMvpActivity<ActivityGuideBinding, BasePresenter> implements View.OnClickListener {

    private int[] images;
    private List<Fragment> mFragments;
    private BaseFragmentStatePagerAdapter<Fragment> mAdapter;

    @Override
    protected boolean hasTitleView() {
        return false;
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
    protected void initView() {
        images = new int[]{
                R.mipmap.img_guide_bg_1,
                R.mipmap.img_guide_bg_2,
                R.mipmap.img_guide_bg_3,
                R.mipmap.img_guide_bg_4,
                R.mipmap.img_guide_bg_5
        };
        mFragments = new ArrayList<>();
        // Each image gets one fragment and one dot, so the child count of guideTb equals the page
        // count that setIndicator indexes by position.
        for (int i = 0; i < images.length; i++) {
            mFragments.add(GuideFragment.getInstance(images[i]));
            TextView view = new TextView(mContext);
            view.setBackgroundResource(R.drawable.selector_indicator);
            int dp8 = DeviceUtil.dp8();
            // Each dot is a dp8 square with half of dp8 as margin on each side, so neighbouring
            // dots sit a full dp8 apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp8, dp8);
            params.setMargins(dp8 / 2, 0, dp8 / 2, 0);
            viewBinding.guideTb.addView(view, params);
            // Only the first dot starts selected, matching page 0, which the pager shows first.
            view.setSelected(i == 0);
        }
    }

    @Override
    protected void initData() {
        viewBinding.viewPager.setAdapter(mAdapter = new BaseFragmentStatePagerAdapter<>(getSupportFragmentManager()));
        mAdapter.setTitles(null);
        mAdapter.setFragments(mFragments);
        viewBinding.viewPager.addOnPageChangeListener(new MOnPageChangeListener() {

            // Tells apart a gesture that moved the pager (a SETTLING phase set it to true) from a
            // drag that came to rest without moving (still false from DRAGGING).
            private boolean isScrolled;

            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Dragging past the last page without it settling opens the home screen
                        isScrolled = viewBinding.viewPager.getCurrentItem() == mAdapter.getCount() - 1 && !isScrolled;
                        if (isScrolled) {
                            startHomeActivity();
                        }
                        // Reset after each idle so a later idle without a fresh drag cannot
                        // trigger again.
                        isScrolled = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isScrolled = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        isScrolled = true;
                        break;
                    default:
                        break;
                }
            }
        });
        viewBinding.tvJump1.setOnClickListener(this);
        viewBinding.btnStart.setOnClickListener(this);
    }

    private void setIndicator(int position) {
        for (int i = 0; i < viewBinding.guideTb.getChildCount(); i++) {
            // Each child is cast to TextView, so guideTb must hold only the dots added in
            // initView.
            TextView textView = (TextView) viewBinding.guideTb.getChildAt(i);
            textView.setSelected(i == position);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_start ||
                vId == R.id.tv_jump1) {
            startHomeActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed on the guide screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startHomeActivity() {
        Intent intent = new Intent(mContext, MainActivity.class);
        // SINGLE_TOP reuses an existing MainActivity instance at the top of the task instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The splash screen's extras (push, ad link) travel on to the main screen.
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        // Finishing removes the guide from the back stack, so Back from the main screen cannot
        // return here.
        finish();
    }

    public static class GuideFragment extends Fragment {

        /**
         * The image resource id goes into the arguments so that a fragment the state pager adapter
         * recreates still knows which image to show.
         */
        public static GuideFragment getInstance(int image_id) {
            GuideFragment guideFragment = new GuideFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("image_id", image_id);
            guideFragment.setArguments(bundle);
            return guideFragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView view = (ImageView) inflater.inflate(R.layout.fragment_guide, container, false);
            // Relies on getInstance having set the arguments, since that is the only place the
            // image id is stored.
            view.setImageResource(getArguments().getInt("image_id"));
            return view;
        }
    }
}
