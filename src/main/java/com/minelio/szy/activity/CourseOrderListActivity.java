/*
 * Shows the user's purchase records as a paged list with pull-to-refresh and load-more. Both
 * gestures call requestData, which passes the current offset to the presenter; refresh clears the
 * offset first. getCourseOrderListSuccess replaces or appends rows depending on whether the offset
 * is empty, then stores the server's next offset. dismissLoading ends both refresh indicators
 * whenever loading stops, and the title bar's right text opens the invoice list.
 */
package com.minelio.szy.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.invoice.InvoiceListActivity;
import com.minelio.szy.adapter.CourseOrderListAdapter;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.CoursePresenter;
import com.minelio.szy.mvp.view.CourseView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.mvp.exception.ApiException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CourseOrderListActivity extends BaseMvpActivity<ViewRefreshRecyclerviewBinding, CoursePresenter> implements CourseView {

    private CourseOrderListAdapter mAdapter;
    /**
     * Paging cursor from the server; null or empty means the next response is handled as the first
     * page.
     */
    private String offset;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CourseOrderListActivity.class));
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    private void requestData() {
        mPresenter.getOrderList(offset);
    }

    @Override
    protected void initView() {
        // The callback opens the invoice list only for index 4; other indices are ignored here.
        mTitleView
                .setTitle("购买记录")
                .setTitleStyle(true)
                .setTitleSize(16)
                .setRightTv("开发票")
                .setRightSize(14)
                .setCallback(index -> {
                    if (index == 4) InvoiceListActivity.start(mContext);
                });

        mAdapter = new CourseOrderListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.recyclerView.addItemDecoration(new GridDecoration(DeviceUtil.dp8()));
        ViewUtil.cancelRecyclerViewAnim(viewBinding.recyclerView);
        ViewUtil.parseStaggeredGrid(viewBinding.recyclerView);

        //刷新事件
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the offset makes the next response replace the list instead of
                // appending to it.
                offset = null;
                requestData();
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the refresh animation, which fires onRefresh and loads the first page.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected CoursePresenter getPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public void dismissLoading() {
        // Ends both the refresh and load-more animations, whichever was running, each time the
        // presenter finishes loading.
        super.dismissLoading();

        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void getCategoryGoodsListSuccess(CourseBean.CourseListResult courseListResult) {
    }

    @Override
    public void getCourseListSuccess(CourseBean.CourseListResult courseListResult) {
    }

    @Override
    public void getCourseDetailSuccess(boolean b, CourseBean.CourseDetailResult detailResult) {
    }

    @Override
    public void getCourseVideoUrlSuccess(CourseVideoInfoBean.CourseVideoInfoResult videoInfoResult) {
    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult courseListResult) {
    }

    @Override
    public void freeGet(OrderBean data) {
    }

    @Override
    public void getCourseTextSuccess(CourseBean.CourseTextResult result) {
    }

    @Override
    public void getBuyCourseDetailSuccess(CourseBean.CourseDetailResult detailResult) {
    }

    @Override
    public void getBuyCourseDetailFailed(ApiException e) {
    }

    @Override
    public void getCourseOrderListSuccess(CourseOrderBean.CourseOrderListResult result) {
        // An empty page keeps the previous offset. On the first page the old rows are cleared so
        // the empty view can show; on later pages the existing rows stay and only load-more is
        // closed.
        if (ArrayUtil.isEmpty(result.data.list)) {
            //显示空白页面
            if (TextUtils.isEmpty(offset)) mAdapter.setNewInstance(null);
            mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_ll, viewBinding.recyclerView, false));
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Example: a first response with offset null and 10 rows replaces the list and stores
            // the returned offset; the next load-more sends that offset, and its rows are
            // appended.
            if (TextUtils.isEmpty(offset)) mAdapter.setNewInstance(result.data.list);
            else mAdapter.addData(result.data.list);
            offset = result.data.offset;
        }
    }

    @Override
    public void getCourseModuleSuccess(CourseBean.CourseModuleListResult result) {

    }

    @Override
    public void getRePayInfoError(String rePayResult) {

    }

}
