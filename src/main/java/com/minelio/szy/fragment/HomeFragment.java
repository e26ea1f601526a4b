/*
 * HomeFragment puts two VideoListFragment pages in a view pager with tabs and forwards page
 * changes, hiding and tab re-taps to the page shown through setSelected and refresh. Each
 * VideoListFragment is a vertical RecyclerView that snaps to one item at a time. It starts only
 * the video holder snapped into view, and only while the page is selected and resumed; mCurrent
 * keeps that holder so it can be paused. A page loads its feed the first time it is selected, then
 * pages forward using a cursor taken from the last answer. TYPE_LIST instead shows the list passed
 * in its arguments, starting at a given position, with refresh and load-more turned off.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.adapter.holder.HomeVideoViewHolder;
import com.minelio.szy.adapter.pager.BaseFragmentStatePagerAdapter;
import com.minelio.szy.adapter.rv.HomeVideoListAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.base.listener.MOnPageChangeListener;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.databinding.FragmentHomeVideoBinding;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.presenter.main.HomeVideoPresenter;
import com.minelio.szy.mvp.view.main.HomeVideoView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.mvp.exception.ApiException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home tab: full-screen video feeds of followed users and of recommendations, one page each. The
 * recommend page opens first; the follow page needs a login.
 */
public class HomeFragment extends BaseMvpFragment<FragmentHomeVideoBinding, BasePresenter> {

    /**
     * These indices match the order of mPages and of the tab titles.
     */
    private static final int PAGE_FOLLOW = 0, PAGE_RECOMMEND = 1;

    private final List<VideoListFragment> mPages = new ArrayList<>();

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected BasePresenter getPresenter() {
        // The host makes no requests; each page has its own presenter.
        return null;
    }

    @Override
    protected void initView(View view) {
        mPages.add(VideoListFragment.getInstance(VideoListFragment.TYPE_FOLLOW, null, 0));
        mPages.add(VideoListFragment.getInstance(VideoListFragment.TYPE_RECOMMEND, null, 0));
        // The child fragment manager is used because the pages are nested inside this fragment.
        // The titles are listed in the same order as mPages.
        viewBinding.homeVideoVp.setAdapter(new BaseFragmentStatePagerAdapter<>(getChildFragmentManager(), mPages, Arrays.asList("关注", "推荐")));
        viewBinding.homeVideoTl.setupWithViewPager(viewBinding.homeVideoVp);
        // This runs before the listener is added, so it triggers no login check. The recommend
        // page is already selected, because its mSelected starts true.
        viewBinding.homeVideoVp.setCurrentItem(PAGE_RECOMMEND);
        viewBinding.homeVideoVp.addOnPageChangeListener(new MOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting the follow page without a login sends the pager back. That second
                // change runs onPageSelected again, this time for the recommend page, and the
                // return keeps the follow page from being marked selected.
                if (position == PAGE_FOLLOW && !ActionUtil.isLogin(mContext, true)) {
                    viewBinding.homeVideoVp.setCurrentItem(PAGE_RECOMMEND);
                    return;
                }
                // Exactly one page ends up selected; the others pause their video.
                for (int i = 0; i < mPages.size(); i++) mPages.get(i).setSelected(i == position);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Reloads the shown feed from its start (the home tab tapped again).
     */
    public void refresh() {
        // viewBinding is null before the view exists and after it is destroyed.
        if (viewBinding != null) mPages.get(viewBinding.homeVideoVp.getCurrentItem()).refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the home tab deselects the page shown, which pauses its video; showing the tab
        // again selects it.
        if (viewBinding != null) mPages.get(viewBinding.homeVideoVp.getCurrentItem()).setSelected(!hidden);
    }

    /**
     * A vertical feed of full-height videos that snaps to one video at a time and plays the one in
     * view. TYPE_LIST shows a given list without loading; the other types load pages from the
     * server.
     */
    public static class VideoListFragment extends BaseMvpFragment<ViewRefreshRecyclerviewBinding, HomeVideoPresenter> implements HomeVideoView {

        public static final int TYPE_LIST = -1, TYPE_FOLLOW = 0, TYPE_RECOMMEND = 1;
        /** Feed type and sub type of the recommend request (the video channel). */
        private static final int RECOMMEND_TYPE = 134, RECOMMEND_SUBTYPE = 0;

        /**
         * Gives one-video-at-a-time scrolling, and also finds which view counts as the current
         * one.
         */
        private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
        private HomeVideoListAdapter<HomeVideoBean> mAdapter;
        /**
         * The holder started last; null when none has been started. It is cleared on a first-page
         * load and when the view is destroyed.
         */
        private HomeVideoViewHolder mCurrent;
        private int mType;
        /**
         * mSelected: this page is the one shown. mLoaded: a first load has been started, so
         * selecting the page again only resumes it.
         */
        private boolean mSelected, mLoaded;
        /**
         * Page 1 replaces the list and later pages append. Pull-to-refresh resets it to 1.
         */
        private int mPage = 1;
        /** Follow feed: server offset. Recommend feed: recommend_time of the last video. */
        private String mCursor;

        /**
         * list may be null for the types that load from the server.
         */
        public static VideoListFragment getInstance(int type, ArrayList<HomeVideoBean> list, int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("extra_type", type);
            bundle.putSerializable("extra_data", list);
            bundle.putInt("extra_position", position);
            VideoListFragment fragment = new VideoListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected boolean isBindEventBus() {
            return false;
        }

        @Override
        protected HomeVideoPresenter getPresenter() {
            return new HomeVideoPresenter(this);
        }

        @Override
        protected void initView(View view) {
            mType = getArguments().getInt("extra_type");
            // The follow page starts unselected, so it loads nothing until the user picks it,
            // which needs a login. The recommend and list pages count as selected from the start.
            mSelected = mType != TYPE_FOLLOW;
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mSnapHelper.attachToRecyclerView(viewBinding.recyclerView);
            viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // A video starts only once scrolling stops, so a fling does not start every
                    // video it passes.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) playCurrent();
                }
            });
            viewBinding.refreshLayout.setEnableRefresh(mType != TYPE_LIST);
            viewBinding.refreshLayout.setEnableLoadMore(mType != TYPE_LIST);
            viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Resetting the page and cursor makes load ask for the start of the feed, and
                    // makes getHomeVideoSuccess replace the list.
                    mPage = 1;
                    mCursor = null;
                    load();
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Load-more continues from the mPage and mCursor left by the last success.
                    load();
                }
            });
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void initData() {
            // Each video is as tall as the list, which is known only after layout.
            viewBinding.recyclerView.post(() -> {
                // The view can be destroyed before this posted code runs.
                if (viewBinding == null) return;
                ArrayList<HomeVideoBean> list = (ArrayList<HomeVideoBean>) getArguments().getSerializable("extra_data");
                // Each item is given the list's measured height, so one video fills the screen.
                mAdapter = new HomeVideoListAdapter<>(list, viewBinding.recyclerView.getHeight());
                mAdapter.onPageSelected(mSelected);
                viewBinding.recyclerView.setAdapter(mAdapter);
                if (list != null) {
                    // Playback is posted again, because the holder at the requested position is
                    // laid out only after this scroll.
                    viewBinding.recyclerView.scrollToPosition(getArguments().getInt("extra_position"));
                    viewBinding.recyclerView.post(this::playCurrent);
                }
                // Only a selected page that loads from the server fetches here; the follow page
                // waits for setSelected.
                if (mSelected && mType != TYPE_LIST) refresh();
            });
        }

        private void load() {
            // The follow feed sends only the cursor; the recommend feed also sends the page
            // number.
            if (mType == TYPE_FOLLOW) {
                mPresenter.getFollowVideoList(mCursor);
            } else {
                mPresenter.getHomeVideo(RECOMMEND_TYPE, RECOMMEND_SUBTYPE, mCursor, mPage);
            }
        }

        public void refresh() {
            // Does nothing until the post in initData has built the adapter; that same post then
            // refreshes if the page is selected.
            if (viewBinding == null || mAdapter == null || mType == TYPE_LIST) return;
            // Set before any answer arrives, so selecting the page again while it loads does not
            // refresh a second time.
            mLoaded = true;
            viewBinding.recyclerView.scrollToPosition(0);
            // autoRefresh runs the onRefresh listener above, which resets the paging and calls
            // load.
            viewBinding.refreshLayout.autoRefresh();
        }

        /**
         * Called when the page becomes the shown one or stops being it.
         */
        public void setSelected(boolean selected) {
            mSelected = selected;
            if (mAdapter != null) mAdapter.onPageSelected(selected);
            // Deselecting pauses. The first selection loads. Later selections resume, but only
            // while the fragment is resumed, so a paused screen never starts a video.
            if (!selected) {
                pauseCurrent();
            } else if (!mLoaded) {
                refresh();
            } else if (isResumed()) {
                resumeCurrent();
            }
        }

        @Override
        public void getHomeVideoSuccess(HomeVideoBean.HomeVideoResult bean) {
            loadDataCompleted();
            List<HomeVideoBean> list = bean.data == null ? null : bean.data.list;
            if (mPage == 1) {
                // The old holder is paused and forgotten before the data is replaced, since the
                // holder can be rebound to another item. playCurrent is posted so it runs after
                // the new items are laid out.
                pauseCurrent();
                mCurrent = null;
                mAdapter.setNewInstance(list);
                viewBinding.recyclerView.post(this::playCurrent);
            } else if (!ArrayUtil.isEmpty(list)) {
                mAdapter.addData(list);
            }
            // An empty answer ends load-more and returns before the page and cursor move on. On
            // page 1 it also leaves the list empty.
            if (ArrayUtil.isEmpty(list)) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mPage++;
            // For example, page 1 of the recommend feed with 10 videos sets mPage to 2 and mCursor
            // to the recommend_time of the 10th video. The follow feed takes its offset from the
            // answer.
            mCursor = mType == TYPE_FOLLOW ? bean.data.offset : list.get(list.size() - 1).recommend_time;
        }

        /**
         * Starts the video snapped into view, pausing the one that played before.
         */
        private void playCurrent() {
            // Nothing starts while the page is not shown or the fragment is not resumed.
            if (viewBinding == null || !mSelected || !isResumed()) return;
            View snap = mSnapHelper.findSnapView(viewBinding.recyclerView.getLayoutManager());
            if (snap == null) return;
            RecyclerView.ViewHolder holder = viewBinding.recyclerView.getChildViewHolder(snap);
            // A settle back onto the video already playing leaves it alone instead of restarting
            // it.
            if (!(holder instanceof HomeVideoViewHolder) || holder == mCurrent) return;
            pauseCurrent();
            mCurrent = (HomeVideoViewHolder) holder;
            mCurrent.onStart();
        }

        private void pauseCurrent() {
            if (mCurrent != null) mCurrent.onPause();
        }

        /**
         * If nothing has started yet, the video snapped into view is started instead.
         */
        private void resumeCurrent() {
            if (mCurrent != null) {
                mCurrent.onResume();
            } else {
                playCurrent();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Only the selected page restarts its video when the fragment resumes.
            if (mSelected) resumeCurrent();
        }

        @Override
        public void onPause() {
            super.onPause();
            pauseCurrent();
        }

        @Override
        public void onDestroyView() {
            // Holders still on screen are never recycled, so they are released here.
            for (int i = 0; i < viewBinding.recyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = viewBinding.recyclerView.getChildViewHolder(viewBinding.recyclerView.getChildAt(i));
                if (holder instanceof HomeVideoViewHolder) {
                    ((HomeVideoViewHolder) holder).onPause();
                    ((HomeVideoViewHolder) holder).onDestroy();
                }
            }
            mCurrent = null;
            super.onDestroyView();
        }

        @Override
        public void dismissLoading() {
            super.dismissLoading();
            // Both indicators are stopped, whichever one was running.
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            // A failed request also ends the refresh and load-more indicators.
            dismissLoading();
        }
    }
}
