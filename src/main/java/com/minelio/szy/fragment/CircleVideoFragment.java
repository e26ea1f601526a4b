/*
 * Builds a tabbed pager of recommended-video lists whose tabs come from a remote config entry.
 * initData asks the presenter for that entry, and getConfigSuccess turns each video tag into a tab
 * title plus a RecommendVideoItemFragment, puts a fixed recommend tab in front, and only then
 * creates the adapter and links the tabs to the pager.
 */
package com.minelio.szy.fragment;

import android.view.View;

import com.minelio.szy.adapter.pager.BaseFragmentStatePagerAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.databinding.ViewTabViewpagerBinding;
import com.minelio.szy.mvp.presenter.RecommendVideoPresenter;
import com.minelio.szy.mvp.view.RecommendVideoView;

import java.util.ArrayList;
import java.util.List;

public class CircleVideoFragment extends BaseMvpFragment<ViewTabViewpagerBinding, RecommendVideoPresenter> implements RecommendVideoView {

    private BaseFragmentStatePagerAdapter<RecommendVideoItemFragment> mAdapter;

    public static CircleVideoFragment getInstance() {
        return new CircleVideoFragment();
    }

    /**
     * Works only after getConfigSuccess has created mAdapter; it forwards to the fragment the
     * adapter returns from getInstantFragment.
     */
    public void scrollToTopAndRefresh() {
        mAdapter.getInstantFragment().scrollToTopAndRefresh();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        mPresenter.getConfig("msb_video_topics_tags");
    }

    @Override
    protected RecommendVideoPresenter getPresenter() {
        return new RecommendVideoPresenter(this);
    }

    @Override
    public void getConfigSuccess(ConfigResult result) {

        List<ConfigResult.VideoTagBean> labelBeans = result.getVideoTags();

        List<String> titles = new ArrayList<>();
        List<RecommendVideoItemFragment> list = new ArrayList<>();
        for (ConfigResult.VideoTagBean labelBean : labelBeans) {
            titles.add(labelBean.name);
            list.add(RecommendVideoItemFragment.getInstance(labelBean));
        }

        // Inserted at index 0 of both lists after the loop, so titles and fragments stay paired by
        // index and recommend is always first: with tags A and B the tabs read recommend, A, B.
        ConfigResult.VideoTagBean tagBean = new ConfigResult.VideoTagBean("class_recommend", "推荐");
        titles.add(0, tagBean.name);
        list.add(0, RecommendVideoItemFragment.getInstance(tagBean));

        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        viewBinding.pager.setOffscreenPageLimit(2);
        viewBinding.pager.setAdapter(mAdapter = new BaseFragmentStatePagerAdapter<RecommendVideoItemFragment>(getChildFragmentManager(), list, titles));
        viewBinding.tabs.setupWithViewPager(viewBinding.pager);
    }

    @Override
    public void getCircleListSuccess(CircleBean.CircleListResult result) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
