/*
 * Hosts recommendation channels as pages of a ViewPager under a collapsing header that lists ads.
 * initData asks the presenter for the "circle_recommend_channels" config; getConfigSuccess builds
 * one CircleRecommendItemFragment per channel and then loads ads. One refresh layout wraps
 * everything: pull-to-refresh reloads the ads and the page on screen, and load-more goes to that
 * page alone. Children report the end of loading through Events.DismissLoadingEvent, which this
 * fragment uses to stop its animations and set the no-more-data state.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.szy.R;
import com.minelio.szy.adapter.pager.BaseFragmentStatePagerAdapter;
import com.minelio.szy.adapter.rv.CircleAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.listener.MOnPageChangeListener;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.databinding.FragmentHomeStudyBinding;
import com.minelio.szy.event.Events;
import com.minelio.szy.mvp.presenter.CirclePresenter;
import com.minelio.szy.mvp.view.main.CircleView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐栏目
 */
public class CircleRecommendFragment
    extends BaseMvpFragment<FragmentHomeStudyBinding, CirclePresenter> implements CircleView {
    /**
     * Parallel to titles: the page at index i carries the tab title at index i. Both lists are
     * handed to the pager adapter, and each refill is followed by notifyDataSetChanged.
     */
    private final List<CircleRecommendItemFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private BaseFragmentStatePagerAdapter<CircleRecommendItemFragment> mAdapter;
    private int type;

    public static CircleRecommendFragment getInstance(int type) {
        CircleRecommendFragment circleFragment = new CircleRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    /**
     * A null or empty channel list leaves the current pages as they are, but the adapter is still
     * notified.
     */
    private void initChannelsFragment(List<ConfigResult.IndexChannelsBean> configBeans) {
        if (!ArrayUtil.isEmpty(configBeans)) {
            titles.clear();
            fragments.clear();
            for (ConfigResult.IndexChannelsBean configBean : configBeans) {
                titles.add(configBean.name);
                fragments.add(CircleRecommendItemFragment.getInstance(configBean.type));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Load-more goes only to the page now on screen, as returned by getInstantFragment.
     */
    private void loadMore() {
        mAdapter.getInstantFragment().loadMore();
    }

    /**
     * Does nothing before the view exists. Otherwise it reloads the header ads and refreshes only
     * the visible page.
     */
    public void refresh() {
        if (viewBinding == null) {
            return;
        }
        getAd();
        mAdapter.getInstantFragment().refresh();
    }

    public void scrollToTopAndRefresh() {
        ViewUtil.scrollAppBarLayoutToTop(viewBinding.abl);
        refresh();
    }

    private void getAd() {
        mPresenter.getAds(type);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected void initView(@NonNull View view) {
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
                // If the page never reports back, load-more is ended after 16000 ms so the footer
                // does not stay in the loading state.
                viewBinding.refreshLayout.postDelayed(() -> {
                    if (viewBinding != null && viewBinding.refreshLayout.isLoading()) {
                        viewBinding.refreshLayout.finishLoadMore();
                    }
                }, 16000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        titles.clear();
        fragments.clear();
        mAdapter = new BaseFragmentStatePagerAdapter<>(getChildFragmentManager(), fragments, titles);
        viewBinding.galleryVp.setAdapter(mAdapter);
        viewBinding.galleryVp.setOffscreenPageLimit(GlobalConstants.VIEW_PAGER_LIMIT);
        viewBinding.studyTl.setupWithViewPager(viewBinding.galleryVp);
        viewBinding.studyTl.setTabMode(1);
        // Once the app bar has scrolled by at least the header's height, the tabs turn white and
        // hide the indicator. For a 300 px header, an offset of -300 counts as collapsed and -299
        // does not.
        viewBinding.abl.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int height = viewBinding.studyHeaderLl.getMeasuredHeight();
            if (Math.abs(verticalOffset) >= height) {
                viewBinding.studyTl.setBackgroundResource(R.color.msb_white);
                viewBinding.studyTl.showIndicator(false);
            } else {
                viewBinding.studyTl.setBackgroundResource(R.color.msb_bg);
                viewBinding.studyTl.showIndicator(true);
            }
        });
        viewBinding.galleryVp.addOnPageChangeListener(new MOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page keeps its own end-of-list state. Switching pages copies that state
                // onto the shared layout, so load-more is enabled or blocked for the page now
                // shown.
                if (mAdapter.getInstantFragment().isCanLoadMore()) {
                    viewBinding.refreshLayout.resetNoMoreData();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getConfig("circle_recommend_channels");
    }

    @Nullable
    @Override
    protected CirclePresenter getPresenter() {
        // type is read from the arguments here and later passed to every ads request.
        type = getArguments().getInt("extra_type");
        return new CirclePresenter(this, type);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void getConfigSuccess(final ConfigResult result) {
        // The pages are created first, and the ads request is sent after them.
        loadDataCompleted();
        initChannelsFragment(result.getConfigBeanList());
        getAd();
    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult bean) {
        // Each result replaces the header list with a new vertical adapter; the tab strip gets the
        // msb_bg colour only when there are ads.
        loadDataCompleted();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        viewBinding.studyHeaderLl.setLayoutManager(linearLayoutManager);
        viewBinding.studyHeaderLl.setAdapter(new CircleAdapter(bean.list, mContext));
        if (!ArrayUtil.isEmpty(bean.list)) {
            viewBinding.studyTl.setBackgroundResource(R.color.msb_bg);
        }
    }

    /**
     * Any child may post this event, not only the one on screen. more=false sets no-more-data on
     * the shared layout only when the child on screen cannot load more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.DismissLoadingEvent event) {
        // Both the refresh and load-more animations stop first, whichever page sent the event.
        dismissLoading();
        if (!event.more && !mAdapter.getInstantFragment().isCanLoadMore()) {
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getCircleListSuccess(CircleBean.CircleListResult bean) {
    }

    @Override
    public void getRecommendUserSuccess(CircleBean bean) {
    }
}
