/*
 * Loads one invoice through InvoiceDetailPresenter, using the id from the start intent, and fills
 * the detail views from the response. The notice row and the preview button appear only when the
 * server sends text or an image for them. The preview button hands the image to
 * InvoicePreviewDialog inside a Bundle.
 */
package com.minelio.szy.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.invoice.InvoiceDetalBean;
import com.minelio.szy.databinding.ActiviryInvoiceDetailBinding;
import com.minelio.szy.mvp.presenter.InvoiceDetailPresenter;
import com.minelio.szy.mvp.view.InvoiceDetailView;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.InvoicePreviewDialog;

/**
 * 发票详情: title, content, amount, date and status of one invoice, the server's notice, and once the
 * invoice is issued its image (InvoicePreviewDialog).
 */
public class InvoiceDetailActivity extends BaseMvpActivity<ActiviryInvoiceDetailBinding, InvoiceDetailPresenter>
        implements InvoiceDetailView {

    private String invoiceId;

    /**
     * Unlike the other start helpers, this adds no FLAG_ACTIVITY_NEW_TASK, so it relies on context
     * being an Activity.
     */
    public static void start(Context context, String invoiceId) {
        context.startActivity(new Intent(context, InvoiceDetailActivity.class).putExtra("invoice_id", invoiceId));
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected InvoiceDetailPresenter getPresenter() {
        return new InvoiceDetailPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("发票详情").setTitleStyle(true);
        invoiceId = getIntent().getStringExtra("invoice_id");
        // A missing or empty id closes the screen.
        if (TextUtils.isEmpty(invoiceId)) finish();
    }

    @Override
    protected void initData() {
        mPresenter.getInvoiceDetail(invoiceId);
    }

    @Override
    public void getInvoiceDetailSuccess(InvoiceDetalBean result) {
        InvoiceDetalBean.InvoiceDetalInnerBean d = result.data;
        // A response without data leaves every view as laid out.
        if (d == null) return;
        viewBinding.invoiceTitle.setText(d.invoice_title);
        viewBinding.invoiceCon.setText(d.invoice_content);
        ViewUtil.showInvoicePrice(viewBinding.invoicePrice, d.money);
        viewBinding.invoiceTime.setText(d.created_at);
        viewBinding.invoiceDetailStatus.setText(d.status_name);
        viewBinding.invoiceErrorMsg.setText(d.notice_content);
        viewBinding.invoiceErrorMsgL.setVisibility(TextUtils.isEmpty(d.notice_content) ? View.GONE : View.VISIBLE);
        viewBinding.showInvoice.setVisibility(TextUtils.isEmpty(d.invoice_image) ? View.GONE : View.VISIBLE);
        // The listener keeps d. The button is hidden when there is no image, so it can only be
        // clicked when an image is present.
        viewBinding.showInvoice.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("invoice_image", d.invoice_image);
            InvoicePreviewDialog.showDialog(this, bundle);
        });
    }
}
