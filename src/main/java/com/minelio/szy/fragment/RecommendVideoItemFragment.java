/*
 * Shows a two-column staggered grid of videos for one video tag, with pull-to-refresh and
 * load-more paging. Paging state is a page number plus an offset token taken from the last
 * response. Refresh resets both, and each successful result stores the new offset and advances the
 * page. The tag id "class_recommend" requests the post list; any other tag requests recommended
 * videos for that id. Results handled in getCircleListSuccess are converted to video beans.
 * Tapping an item opens the video feed with the whole loaded list and the tapped position.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.activity.video.VideoFeedActivity;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.adapter.rv.RecommendVideoAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.RecommendVideoPresenter;
import com.minelio.szy.mvp.view.RecommendVideoView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendVideoItemFragment extends BaseMvpFragment<ViewRefreshRecyclerviewBinding, RecommendVideoPresenter> implements RecommendVideoView {

    private RecommendVideoAdapter mAdapter;
    private ConfigResult.VideoTagBean item;

    /**
     * Page 1 marks a fresh load: getCircleListSuccess replaces the list instead of appending to
     * it.
     */
    private int page;
    /**
     * Cursor returned by the previous response and sent with the next request. It is null after a
     * refresh.
     */
    private String offset;

    public static RecommendVideoItemFragment getInstance(ConfigResult.VideoTagBean bean) {
        RecommendVideoItemFragment fragment = new RecommendVideoItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * No request is made when no tag was passed in the arguments.
     */
    private void requestData() {
        if (item == null) {
            return;
        }
        if (TextUtils.equals(item.id, "class_recommend")) {
            mPresenter.getPostList(page, offset);
        } else {
            mPresenter.getRecommendVideo(this.item.id, page, offset);
        }
    }

    public void scrollToTopAndRefresh() {
        viewBinding.recyclerView.smoothScrollToPosition(0);
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            item = (ConfigResult.VideoTagBean) getArguments().getSerializable("extra_data");
        }

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both values are reset before requesting, so the response replaces the current
                // list and paging starts over.
                page = 1;
                offset = null;
                requestData();
            }
        });
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter = new RecommendVideoAdapter(null));
        viewBinding.recyclerView.addItemDecoration(new GridDecoration(DeviceUtil.dp8()));
        // getData() is cast to ArrayList so the whole loaded list, not just the tapped item, goes
        // to the feed along with the position.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> VideoFeedActivity.start(mContext, (ArrayList<HomeVideoBean>) mAdapter.getData(), position));
        ViewUtil.cancelRecyclerViewAnim(viewBinding.recyclerView);
        ViewUtil.parseStaggeredGrid(viewBinding.recyclerView);
    }


    @Override
    protected void initData() {
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected RecommendVideoPresenter getPresenter() {
        return new RecommendVideoPresenter(this);
    }

    /**
     * Either a refresh or a load-more may have started the request, so both indicators are
     * finished.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void getCircleListSuccess(CircleBean.CircleListResult result) {
        loadDataCompleted();
        List<HomeVideoBean> beans = DataUtil.circleBeanList2HomeVideoBeanList(result.list);
        // An empty result marks that there is no more data but does not return. On page 1 the list
        // is still replaced with the empty result, and page and offset still advance.
        if (ArrayUtil.isEmpty(beans)) {
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (page == 1) {
            mAdapter.setNewInstance(beans);
        } else {
            mAdapter.addData(beans);
        }
        // These advance only on success. For example, a refresh moves page from 1 to 2, so the
        // next load-more sends page 2 with the offset just stored.
        offset = result.offset;
        page++;
    }

    /**
     * Config results are not used by this fragment.
     */
    @Override
    public void getConfigSuccess(ConfigResult result) {

    }
}
