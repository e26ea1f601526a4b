/*
 * Shows a list of image urls full screen in a ViewPager through ImagePagerAdapter. An "n/total"
 * indicator is kept in step by the page listener, and a back control closes the screen. All input
 * comes from the start intent; there is no presenter.
 */
package com.minelio.szy.activity.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.minelio.szy.adapter.pager.ImagePagerAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.listener.MOnPageChangeListener;
import com.minelio.szy.databinding.ActivityImageDetailPagerBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Full-screen image viewer. Takes the urls in "image_urls" (String[]) and the first page in
 * "image_index"; a tap on an image closes it.
 */
public class ImagePagerActivity extends BaseMvpActivity<ActivityImageDetailPagerBinding, BasePresenter> {

    /**
     * The number of urls, fixed in initView and used as the indicator's total.
     */
    private int mCount;

    /**
     * Single-image shortcut: a one-url array opened at index 0.
     */
    public static void start(Context context, String url) {
        start(context, new String[]{url}, 0);
    }

    public static void start(Context context, String[] urls, int index) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", index);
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
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        String[] urls = getIntent().getStringArrayExtra("image_urls");
        ArrayList<Object> list = new ArrayList<>();
        // A missing extra gives an empty list rather than null, so the adapter and the count still
        // work.
        if (urls != null) list.addAll(Arrays.asList(urls));
        mCount = list.size();
        viewBinding.pager.setAdapter(new ImagePagerAdapter(this, null, list, null));
        viewBinding.pager.addOnPageChangeListener(new MOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Clamps the requested start page into the url range. Example: 5 with 3 urls gives 2, and
        // -3 gives 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra("image_index", 0), mCount - 1));
        viewBinding.pager.setCurrentItem(index);
        showIndicator(index);
        viewBinding.backL.setOnClickListener(v -> finish());
    }

    private void showIndicator(int position) {
        // The indicator is 1-based: page 0 of 4 shows "1/4".
        viewBinding.indicator.setText((position + 1) + "/" + mCount);
    }

    @Override
    protected void initData() {
    }
}
