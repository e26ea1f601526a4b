/*
 * Lists orders not yet invoiced, with pull-to-refresh and cursor paging. Tapping an order toggles
 * it, and the total of the chosen orders stays on screen. nextStep joins the chosen ids and total
 * and starts InvoiceHandlerActivity for a result, and RESULT_OK triggers a refresh. The choice
 * flag lives on each CourseOrderBean in the adapter's data, so chosenTotal reads it from there and
 * a refresh replaces it.
 */
package com.minelio.szy.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.adapter.InvoiceListAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.invoice.OrderInvioceBean;
import com.minelio.szy.databinding.ActivityInvoiceListBinding;
import com.minelio.szy.mvp.presenter.InvoiceListPresenter;
import com.minelio.szy.mvp.view.InvoiceListView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 开发票: the paid orders not invoiced yet. Tapping an order chooses it (or not); the chosen ones go
 * together on one invoice. The title's right text opens the invoice history.
 */
public class InvoiceListActivity extends BaseMvpActivity<ActivityInvoiceListBinding, InvoiceListPresenter>
        implements InvoiceListView {

    /**
     * Request code matched in onActivityResult.
     */
    private static final int REQUEST_INVOICE = 1;
    private InvoiceListAdapter mAdapter;
    /** Paging cursor: null asks for the first page. */
    private String offset;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvoiceListActivity.class));
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected InvoiceListPresenter getPresenter() {
        return new InvoiceListPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("开发票").setTitleStyle(true).setRightTv("开票历史").setCallback(index -> {
            // Only index 4 opens the history; other indexes are ignored.
            if (index == 4) InvoiceHistoryActivity.start(mContext);
        });
        mAdapter = new InvoiceListAdapter(null, mContext);
        mAdapter.setChoiceInvoiceCallback(order -> {
            // Flips between 0 and 1. chosenTotal skips 0 and counts any other value as chosen.
            order.choiceStatus = order.choiceStatus == 0 ? 1 : 0;
            // Redraws every row, then recomputes the total.
            mAdapter.notifyDataSetChanged();
            showTotal();
        });
        viewBinding.invoiceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.invoiceRecyclerView.setAdapter(mAdapter);
        viewBinding.totalPriceTag.setText("合计：");
        viewBinding.doNextStep.setText("下一步");
        viewBinding.doNextStep.setOnClickListener(v -> nextStep());
        viewBinding.invoiceRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestInvoiceList(offset);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A null cursor makes the next result replace the list, and with it every choice
                // made so far.
                offset = null;
                mPresenter.requestInvoiceList("");
            }
        });
        // Shows the total before the first load.
        showTotal();
    }

    @Override
    protected void initData() {
        viewBinding.invoiceRefreshLayout.autoRefresh();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        viewBinding.invoiceRefreshLayout.finishRefresh();
        viewBinding.invoiceRefreshLayout.finishLoadMore();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getInvoiceListSuccess(OrderInvioceBean result) {
        // A response without data is handled as an empty page.
        CopyOnWriteArrayList<CourseOrderBean> page = result.data == null ? null : result.data.list;
        // An empty cursor means the first page. It replaces the list after passing through
        // weightRemovalById.
        if (TextUtils.isEmpty(offset)) {
            mAdapter.setNewInstance(mPresenter.weightRemovalById(page));
            mAdapter.setEmptyView(R.layout.view_empty_ll);
        } else {
            // Orders already listed are dropped from the next page.
            CopyOnWriteArrayList<CourseOrderBean> fresh = mPresenter.weightRemovalByNewList(
                    new CopyOnWriteArrayList<>(mAdapter.getData()), page);
            if (!ArrayUtil.isEmpty(fresh)) mAdapter.addData(fresh);
        }
        // An empty page ends load-more.
        if (ArrayUtil.isEmpty(page)) viewBinding.invoiceRefreshLayout.finishLoadMoreWithNoMoreData();
        // Without data the cursor stays as it was, so the next load-more asks for the same page.
        if (result.data != null) offset = result.data.offset;
        // Recomputed because replaced or appended rows change the set of chosen orders.
        showTotal();
    }

    /**
     * One pass gives the sum of pay_price over the chosen orders and, when ids is not null, their
     * ids joined by commas. Example: chosen orders 7 (30.0) and 9 (20.5) give 50.5 and "7,9".
     */
    private double chosenTotal(StringBuilder ids) {
        double total = 0;
        for (CourseOrderBean order : mAdapter.getData()) {
            if (order.choiceStatus == 0) continue;
            total += order.pay_price;
            if (ids != null) ids.append(ids.length() == 0 ? "" : ",").append(order.id);
        }
        return total;
    }

    private void showTotal() {
        ViewUtil.showInvoicePrice(viewBinding.totalPrice, chosenTotal(null));
    }

    private void nextStep() {
        StringBuilder ids = new StringBuilder();
        // An empty builder means no order is chosen.
        double total = chosenTotal(ids);
        if (ids.length() == 0) {
            ToastUtils.toast("请选择要开票的订单");
            return;
        }
        // The total is passed for display on the next screen; the result comes back to
        // onActivityResult.
        startActivityForResult(InvoiceHandlerActivity.intent(mContext, ids.toString(), total), REQUEST_INVOICE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The invoiced orders leave the list.
        if (requestCode == REQUEST_INVOICE && resultCode == RESULT_OK) viewBinding.invoiceRefreshLayout.autoRefresh();
    }
}
