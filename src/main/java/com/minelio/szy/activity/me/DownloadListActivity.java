/*
 * Shows a single-tab pager holding DownloadedFragment and uses the title's right text to toggle
 * that fragment's delete mode; mEditing tracks the mode and the label.
 */
package com.minelio.szy.activity.me;

import com.minelio.szy.adapter.pager.BaseFragmentStatePagerAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.databinding.ActivityDownloadListBinding;
import com.minelio.szy.fragment.DownloadedFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

import java.util.Collections;

/**
 * My downloads (Settings "video download"): the finished videos; the title's right text switches
 * the list into and out of its delete mode.
 */
public class DownloadListActivity extends BaseMvpActivity<ActivityDownloadListBinding, BasePresenter> {

    /**
     * The instance handed to the pager; after recreation the fragment manager may hold a restored
     * one instead.
     */
    private final DownloadedFragment mFragment = new DownloadedFragment();
    private boolean mEditing;

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("我的下载").setRightTv("编辑").setCallback(which -> {
            // Only callback value 4 toggles the mode; the label switches between "编辑" and "完成".
            if (which != 4) return;
            mEditing = !mEditing;
            mTitleView.setRightTv(mEditing ? "完成" : "编辑");
            attachedFragment().handleDelete(mEditing);
        });
        viewBinding.downloadPage.setAdapter(new BaseFragmentStatePagerAdapter<>(getSupportFragmentManager(),
                Collections.singletonList(mFragment), Collections.singletonList("已下载")));
        viewBinding.indicator.setupWithViewPager(viewBinding.downloadPage);
    }

    @Override
    protected void initData() {
    }

    /**
     * Prefers the DownloadedFragment the fragment manager actually holds, so the toggle reaches
     * the visible list after recreation, falling back to mFragment.
     */
    private DownloadedFragment attachedFragment() {
        for (Object f : getSupportFragmentManager().getFragments()) {
            if (f instanceof DownloadedFragment) return (DownloadedFragment) f;
        }
        return mFragment;
    }
}
