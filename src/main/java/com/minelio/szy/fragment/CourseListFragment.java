/*
 * Shows a paged list of courses for one category, either the courses tied to a user id or the
 * results of a keyword search, in a pull-to-refresh list. initView reads the arguments set by
 * getInstance, picks the row layout from the category id, and wires refresh and load-more to
 * requestData. The presenter answers through getCourseListSuccess or getCategoryGoodsListSuccess,
 * and both hand off to requestDataSuccess, which replaces or appends rows and stores the next
 * offset. The offset field is the paging cursor these methods share: an empty value means the
 * first page, and refresh resets it.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.CourseOrderSoldListActivity;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.adapter.rv.CourseListAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.CoursePresenter;
import com.minelio.szy.mvp.view.CourseView;
import com.minelio.szy.mvp.view.main.AdsView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.ViewUtil;
import com.mvp.exception.ApiException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CourseListFragment extends BaseMvpFragment<ViewRefreshRecyclerviewBinding, CoursePresenter> implements CourseView, AdsView {

    /**
     * Category whose id is sent with every request and decides the row layout mode;
     * setCurrentCategoryBean can replace it.
     */
    private CourseBean.CourseCategoryBean currentCategoryBean;
    /**
     * Paging cursor returned by the server; while empty, the next response replaces the list
     * instead of extending it.
     */
    private String offset;
    private CourseListAdapter mAdapter;
    private String userId;
    private String keyWord;


    /**
     * Packs the arguments under the keys initView reads back: the category as a Serializable, the
     * user id under extra_data and the keyword under extra_key_words.
     */
    public static CourseListFragment getInstance(String key_words, CourseBean.CourseCategoryBean category, String user_id) {
        CourseListFragment circleListFragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_type", category);
        bundle.putString("extra_data", user_id);
        bundle.putString("extra_key_words", key_words);
        circleListFragment.setArguments(bundle);
        return circleListFragment;
    }

    /**
     * Wraps a bare category id in a CourseCategoryBean so both factories produce the same
     * arguments.
     */
    public static CourseListFragment getInstance(String key_words, String category_id, String user_id) {
        return getInstance(key_words, new CourseBean.CourseCategoryBean(category_id), user_id);

    }

    /**
     * The offset is read before it is overwritten at the end, so it still tells whether this
     * response answers a first-page request. The empty view is only installed when the adapter has
     * no header, such as the order header added by initUserInfoHeader.
     */
    private void requestDataSuccess(CourseBean.CourseListResult data) {
        loadDataCompleted();
        if (TextUtils.isEmpty(offset)) {
            mAdapter.setNewInstance(data.data.list);
            if (mAdapter.getHeaderLayoutCount() <= 0) {
                mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_ll, viewBinding.recyclerView, false));
            }
        } else {
            mAdapter.addData(data.data.list);
        }
        // An empty page ends paging, so the refresh layout stops offering load-more.
        if (ArrayUtil.isEmpty(data.data.list)) {
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Keep the server's cursor for the next load-more; for example, if a first page returns
        // offset 20, the next onLoadMore sends 20.
        offset = data.data.offset;

    }

    /**
     * Without a keyword the request lists courses for userId in the category; with a keyword it
     * runs a search in the category. Both pass the current offset, so callers choose first page or
     * next page by resetting it or leaving it alone beforehand.
     */
    public void requestData() {
        if (TextUtils.isEmpty(keyWord)) {
            mPresenter.getCourseList(offset, userId, currentCategoryBean.id);
        } else {
            mPresenter.getCategoryGoodsList(offset, keyWord, currentCategoryBean.id);
        }
    }

    @Override
    public void freeGet(OrderBean data) {

    }

    @Override
    protected void initView(View view) {
        if (getArguments() == null) return;
        currentCategoryBean = (CourseBean.CourseCategoryBean) getArguments().getSerializable("extra_type");
        userId = getArguments().getString("extra_data");
        keyWord = getArguments().getString("extra_key_words");

        // Category ids 200 and 202 give layout mode 0, 201 gives mode 2, and every other id gives
        // mode 3; the mode is passed to the adapter and also drives the layout manager and padding
        // below.
        int grid = 0;
        if (TextUtils.equals(currentCategoryBean.id, String.valueOf(200)) ||
                TextUtils.equals(currentCategoryBean.id, String.valueOf(202))
        ) {
            grid = 0;
        } else if (TextUtils.equals(currentCategoryBean.id, String.valueOf(201))) {
            grid = 2;
        } else {
            grid =3 ;
        }

        LinearLayoutManager layoutManager = null;
        // Only mode 3 uses a two-column grid; modes 0 and 2 use a single vertical list.
        if (grid == 3) {
            layoutManager = new GridLayoutManager(mContext, 2);
        } else {
            layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        }

        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter = new CourseListAdapter(null, grid));
        // Mode 3 gets the DeviceUtil.dp8 value as left and right padding around the grid; other
        // modes get none.
        viewBinding.refreshLayout.setPadding(grid == 3 ? DeviceUtil.dp8() : 0, 0, grid == 3 ? DeviceUtil.dp8() : 0, 0);
        viewBinding.recyclerView.addItemDecoration(new GridDecoration(DeviceUtil.dp8(), false));
        ViewUtil.cancelRecyclerViewAnim(viewBinding.recyclerView);

        ViewUtil.parseStaggeredGrid(viewBinding.recyclerView);
        // Pull-to-refresh restarts from the first page through refresh, while load-more fetches
        // the page after the stored offset.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // The order-records header is only added when DataUtil.isMyself accepts userId and the
        // logged-in user's type is 2. It is added here, before any data arrives, so
        // requestDataSuccess skips the empty view.
        if (DataUtil.isMyself(userId) && GlobalConstants.userInfo.getType() == 2) {
            initUserInfoHeader();
        }

    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult data) {

    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, so the first load goes through refresh rather than through
        // a direct request.
        viewBinding.refreshLayout.autoRefresh();
    }

    /**
     * Clearing offset makes requestData ask for the first page and makes requestDataSuccess
     * replace the list.
     */
    public void refresh() {
        offset = null;
        requestData();
    }

    /**
     * Stops both the refresh indicator and the load-more indicator, since either one may have
     * started the request that just ended.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected CoursePresenter getPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void getCourseListSuccess(CourseBean.CourseListResult data) {
        requestDataSuccess(data);
    }

    @Override
    public void getCourseDetailSuccess(boolean is_show_dialog, CourseBean.CourseDetailResult data) { }

    @Override
    public void getCourseModuleSuccess(CourseBean.CourseModuleListResult data) { }

    @Override
    public void getCourseTextSuccess(CourseBean.CourseTextResult data) { }

    @Override
    public void getCourseOrderListSuccess(CourseOrderBean.CourseOrderListResult data) { }

    @Override
    public void getCategoryGoodsListSuccess(CourseBean.CourseListResult data) {
        requestDataSuccess(data);
    }

    @Override
    public void getCourseVideoUrlSuccess(CourseVideoInfoBean.CourseVideoInfoResult data) { }

    @Override
    public void getRePayInfoError(String msg) { }

    @Override
    public void getBuyCourseDetailSuccess(CourseBean.CourseDetailResult data) { }

    @Override
    public void getBuyCourseDetailFailed(ApiException e) { }

    public CourseBean.CourseCategoryBean getCurrentCategoryBean() {
        return currentCategoryBean;
    }

    /**
     * Only swaps the stored category: the list is not reloaded, and the layout mode chosen in
     * initView stays.
     */
    public void setCurrentCategoryBean(CourseBean.CourseCategoryBean currentCategoryBean) {
        this.currentCategoryBean = currentCategoryBean;
    }

    /**
     * Inflates a text header that opens the sold course orders screen when tapped.
     */
    private void initUserInfoHeader() {
        TextView header = (TextView) getLayoutInflater().inflate(R.layout.header_user_course, viewBinding.recyclerView, false);
        header.setText("课程订单记录");
        mAdapter.addHeaderView(header);
        header.setOnClickListener(v -> {
            CourseOrderSoldListActivity.start(mContext);
        });
    }

}
