/*
 * Lists past invoices in a pull-to-refresh, load-more list, with one InvoiceHistoryPresenter
 * request per page. Refresh clears the cursor and asks with an empty one, while load-more sends
 * the cursor from the last response. getInvoiceHistoryListSuccess replaces or appends the list
 * depending on whether the cursor was empty, then stores the new cursor. dismissLoading ends both
 * spinners.
 */
package com.minelio.szy.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.invoice.InvoiceBean;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.InvoiceHistoryPresenter;
import com.minelio.szy.mvp.view.InvoiceHistoryView;
import com.minelio.szy.utils.ArrayUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 开票历史: the invoices asked for, newest paging after; a row opens the invoice's detail.
 */
public class InvoiceHistoryActivity extends BaseMvpActivity<ViewRefreshRecyclerviewBinding, InvoiceHistoryPresenter>
        implements InvoiceHistoryView {

    /** Paging cursor: null asks for the first page. */
    private String offset;
    /**
     * Binds one invoice row: title, order number, time, amount with a ¥ prefix, and status text.
     */
    private final BaseQuickAdapter<InvoiceBean.InvoiceInnerBean, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<InvoiceBean.InvoiceInnerBean, BaseViewHolder>(R.layout.item_invoicehistory_list) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, InvoiceBean.InvoiceInnerBean item) {
                    holder.setText(R.id.invoiceTitle, item.title)
                            .setText(R.id.orderIdLabel, "订单号：" + item.orderId)
                            .setText(R.id.orderTime, item.created_at)
                            .setText(R.id.invoicePrice, "¥" + item.money)
                            .setText(R.id.invoiceStatus, item.status_name);
                }
            };

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvoiceHistoryActivity.class));
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected InvoiceHistoryPresenter getPresenter() {
        return new InvoiceHistoryPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("开票历史").setTitleStyle(true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recyclerView.setAdapter(mAdapter);
        // Opens the detail screen by the tapped row's invoice id.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                InvoiceDetailActivity.start(mContext, mAdapter.getItem(position).id));
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getInvoiceHistory(offset);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor first makes the result replace the list instead of being
                // appended to it.
                offset = null;
                // The empty string and null both mean the first page, because the success handler
                // tests the cursor with TextUtils.isEmpty.
                mPresenter.getInvoiceHistory("");
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, so the first page loads through the same path as a pull.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both are finished because this one hook serves refreshes and load-mores alike.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void getInvoiceHistoryListSuccess(InvoiceBean result) {
        // A response with no data changes nothing, not even the cursor.
        if (result.data == null) return;
        if (TextUtils.isEmpty(offset)) {
            mAdapter.setNewInstance(result.data.list);
            mAdapter.setEmptyView(R.layout.view_empty_ll);
        } else if (result.data.list != null) {
            mAdapter.addData(result.data.list);
        }
        // An empty or missing page ends load-more. Example: a first page with no invoices shows
        // the empty view and stops further loading.
        if (ArrayUtil.isEmpty(result.data.list)) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        // Stored last so that the branch above still saw the cursor the request was made with.
        offset = result.data.offset;
    }
}
