/*
 * Shows sold course orders as a paged list with pull-to-refresh and load-more, plus a header of
 * order and refund counts and totals. Both gestures go through requestData with the current
 * offset, and refresh clears it first. getCourseOrderListSuccess treats an empty offset as the
 * first page, replacing the rows and building the header, while later pages are appended; it then
 * stores the server's offset in every case. dismissLoading closes both refresh indicators.
 */
package com.minelio.szy.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.databinding.HeaderCourseOrderBinding;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.CoursePresenter;
import com.minelio.szy.mvp.view.CourseView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ViewUtil;
import com.mvp.exception.ApiException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CourseOrderSoldListActivity extends BaseMvpActivity<ViewRefreshRecyclerviewBinding, CoursePresenter>
        implements CourseView {

    /**
     * Paging cursor; empty means the next response is handled as the first page.
     */
    private String offset;
    private MAdapter mAdapter;
    /**
     * Inflated again on each first-page response that has rows.
     */
    private HeaderCourseOrderBinding headerBinding;

    public static void start(Context context) {
        Intent intent = new Intent(context, CourseOrderSoldListActivity.class);
        // Starting an activity from a context that is not one of these activities needs a new
        // task.
        if (!(context instanceof BaseMvpActivity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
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
        mPresenter.getOrderSoldList(offset);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("订单记录");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new GridDecoration(DeviceUtil.dp8()));

        mAdapter = new MAdapter(null);
        viewBinding.recyclerView.setAdapter(mAdapter);
        ViewUtil.cancelRecyclerViewAnim(viewBinding.recyclerView);

        //刷新事件
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = null;
                requestData();
            }
        });
    }

    @Override
    protected void initData() {
        // Posted so autoRefresh runs after the refresh layout has been laid out; it fires
        // onRefresh, which loads the first page.
        viewBinding.refreshLayout.post(() -> viewBinding.refreshLayout.autoRefresh());
    }

    @Override
    protected CoursePresenter getPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();

        // Closes whichever indicator was active whenever the presenter stops loading.
        viewBinding.refreshLayout.finishLoadMore();
        viewBinding.refreshLayout.finishRefresh();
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
        // Rows are replaced or appended before the empty check, so an empty first page clears the
        // old rows and an empty later page adds nothing.
        if (TextUtils.isEmpty(offset)) mAdapter.setNewInstance(result.data.list);
        else mAdapter.addData(result.data.list);
        if (ArrayUtil.isEmpty(result.data.list)) {
            // The empty view is set only for an empty first page; an empty later page just stops
            // further load-more.
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (TextUtils.isEmpty(offset))
                mAdapter.setEmptyView(ViewUtil.getEmptyView(viewBinding.recyclerView));
        } else {
            if (TextUtils.isEmpty(offset)) {
                // A fresh header is inflated on every first page with rows and handed to
                // setHeaderView. Prefixing the counts with "" turns them into Strings, so setText
                // shows them as text rather than treating an int as a resource id.
                headerBinding = HeaderCourseOrderBinding.inflate(getLayoutInflater(), viewBinding.recyclerView, false);
                mAdapter.setHeaderView(headerBinding.getRoot());
                headerBinding.orderCountTv.setText("" + result.data.total_order_number);
                headerBinding.orderRefundTv.setText("" + result.data.total_refund_number);
                headerBinding.orderMoneyTv.setText(DataUtil.getOrderPrice(result.data.total_order_price, false));
                headerBinding.orderRefundMoneyTv.setText(DataUtil.getOrderPrice(result.data.total_refund_price, false));
            }
        }
        // Runs after both branches have read the old offset, which they use to tell a first page
        // from a later one; an empty page also updates it.
        offset = result.data.offset;
    }

    @Override
    public void getCourseModuleSuccess(CourseBean.CourseModuleListResult result) {

    }

    @Override
    public void getRePayInfoError(String rePayResult) {

    }

    /**
     * Binds one sold order per row as labelled text; the time goes through DateUtils and both
     * amounts through DataUtil.getOrderPrice.
     */
    private static class MAdapter extends BaseQuickAdapter<CourseOrderBean, BaseViewHolder> {
        public MAdapter(List<CourseOrderBean> data) {
            super(R.layout.item_course_order, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CourseOrderBean item) {
            holder.setText(R.id.order_title_tv, "课程名称：" + item.cache_title);
            holder.setText(R.id.order_id_tv, "订单号：" + item.order_sn);
            holder.setText(R.id.order_time_tv, "购买时间：" + DateUtils.getTimeFromString(item.created_at));
            holder.setText(R.id.order_status_tv, "状态：" + item.getStatus());
            holder.setText(R.id.order_amount_tv, "支付金额：" + DataUtil.getOrderPrice(item.pay_price, true));
            holder.setText(R.id.order_refund_amount_tv, "退款金额：" + DataUtil.getOrderPrice(item.refund_price, true));
            // 仅状态为2或3时显示退款金额
            holder.getView(R.id.order_refund_amount_tv).setVisibility(item.status == 2 || item.status == 3 ? View.VISIBLE : View.GONE);
        }
    }

}
