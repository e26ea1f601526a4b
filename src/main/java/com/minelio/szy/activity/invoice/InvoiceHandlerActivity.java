/*
 * Builds the invoice request from the form. confirm validates the fields and shows them in
 * InvoiceInfoConfirm, and only that dialog's callback calls submit, which sends them to
 * InvoiceHandlerPresenter along with the order ids and the fixed content. isPersonal, set by the
 * two choice buttons, decides whether the tax number is shown, required and sent. On success the
 * form's title details are saved as JSON, RESULT_OK is returned to the caller, and the new
 * invoice's detail screen opens.
 */
package com.minelio.szy.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.invoice.InvoiceDetalBean;
import com.minelio.szy.bean.invoice.InvoiceTitleBean;
import com.minelio.szy.databinding.ActivityInvoiceHandlerBinding;
import com.minelio.szy.mvp.presenter.InvoiceHandlerPresenter;
import com.minelio.szy.mvp.view.InvoiceHandlerView;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.InvoiceInfoConfirm;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills in an invoice for the chosen orders: personal or company (with a tax number) title, and the
 * e-mail it is sent to. The details are confirmed in InvoiceInfoConfirm before the request; the last
 * title used is kept (SPRuntimeUtil invoice_title_info) and filled in next time.
 */
public class InvoiceHandlerActivity extends BaseMvpActivity<ActivityInvoiceHandlerBinding, InvoiceHandlerPresenter>
        implements InvoiceHandlerView {

    /**
     * The fixed invoice content, both shown on screen and sent as invoice_content.
     */
    private static final String CONTENT = "培训费";
    /**
     * The order ids as built by the caller, sent unchanged as order_ids.
     */
    private String orderIds;
    private boolean isPersonal;

    /**
     * Returns an Intent instead of starting the screen, so the caller can use
     * startActivityForResult and receive RESULT_OK after a submission.
     */
    public static Intent intent(Context context, String orderIds, double money) {
        return new Intent(context, InvoiceHandlerActivity.class).putExtra("order_ids", orderIds).putExtra("money", money);
    }

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected InvoiceHandlerPresenter getPresenter() {
        return new InvoiceHandlerPresenter(this);
    }

    @Override
    protected void initView() {
        orderIds = getIntent().getStringExtra("order_ids");
        // Without orders there is nothing to invoice. The screen closes, and the return skips the
        // form setup.
        if (TextUtils.isEmpty(orderIds)) {
            ToastUtils.toast("请选择要开票的订单");
            finish();
            return;
        }
        viewBinding.titleCenterTv.setText("开具发票");
        viewBinding.titleLeftIv.setOnClickListener(v -> finish());
        // money is for display only; submit does not send the amount.
        ViewUtil.showInvoicePrice(viewBinding.invoicePrice, getIntent().getDoubleExtra("money", 0));
        viewBinding.invoiceCon.setText(CONTENT);
        viewBinding.personalChoice.setOnClickListener(v -> setPersonal(true));
        viewBinding.companyChoice.setOnClickListener(v -> setPersonal(false));
        viewBinding.done.setOnClickListener(v -> confirm());
        // Gson returns null for a null or empty string, so a first visit leaves every field blank.
        InvoiceTitleBean saved = new Gson().fromJson(SPRuntimeUtil.getInvoiceTitleInfo(), InvoiceTitleBean.class);
        if (saved != null) {
            viewBinding.invoiceTitle.setText(saved.invoiceTitle);
            viewBinding.taxNumber.setText(saved.taxNumber);
            viewBinding.email.setText(saved.email);
            viewBinding.address.setText(saved.address);
            viewBinding.phone.setText(saved.phone);
            viewBinding.bankNumber.setText(saved.bankAccount);
        }
        // A saved title with a tax number reopens as a company invoice. No saved title, or one
        // with an empty tax number, starts as personal.
        setPersonal(saved == null || TextUtils.isEmpty(saved.taxNumber));
    }

    @Override
    protected void initData() {
    }

    /**
     * Changes only the state and the views. A tax number already typed stays in its field, and
     * titleBean ignores it while personal is chosen.
     */
    private void setPersonal(boolean personal) {
        isPersonal = personal;
        viewBinding.personalChoice.setImageResource(personal ? R.drawable.icon_invoice_choiced : R.drawable.icon_invoice_choice);
        viewBinding.companyChoice.setImageResource(personal ? R.drawable.icon_invoice_choice : R.drawable.icon_invoice_choiced);
        viewBinding.taxNumberL.setVisibility(personal ? View.GONE : View.VISIBLE);
        viewBinding.taxNumberLine.setVisibility(personal ? View.GONE : View.VISIBLE);
    }

    private static String text(TextView tv) {
        return tv.getText().toString().trim();
    }

    private InvoiceTitleBean titleBean() {
        InvoiceTitleBean bean = new InvoiceTitleBean();
        bean.invoiceTitle = text(viewBinding.invoiceTitle);
        // A personal invoice sends an empty tax number, even if one was typed before switching.
        bean.taxNumber = isPersonal ? "" : text(viewBinding.taxNumber);
        bean.email = text(viewBinding.email);
        bean.address = text(viewBinding.address);
        bean.phone = text(viewBinding.phone);
        bean.bankAccount = text(viewBinding.bankNumber);
        return bean;
    }

    private void confirm() {
        InvoiceTitleBean bean = titleBean();
        if (TextUtils.isEmpty(bean.invoiceTitle)) {
            ToastUtils.toast("请填写发票抬头");
        } else if (!isPersonal && TextUtils.isEmpty(bean.taxNumber)) {
            ToastUtils.toast("请填写纳税人识别号");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(bean.email).matches()) {
            ToastUtils.toast("请填写正确的邮箱");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("invoiceTitle", bean.invoiceTitle);
            bundle.putString("taxNumber", bean.taxNumber);
            bundle.putString("address", bean.address);
            bundle.putString("phone", bean.phone);
            bundle.putString("bankAccount", bean.bankAccount);
            // submit receives this bean, so it sends the field values as they were at this moment.
            // isPersonal, however, is read again when submit runs.
            InvoiceInfoConfirm.showDialog(this, isPersonal, bundle, which -> submit(bean));
        }
    }

    private void submit(InvoiceTitleBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("order_ids", orderIds);
        // type is "1" for personal and "2" for company.
        map.put("type", isPersonal ? "1" : "2");
        map.put("invoice_title", bean.invoiceTitle);
        map.put("invoice_content", CONTENT);
        map.put("tax_number", bean.taxNumber);
        map.put("email", bean.email);
        map.put("address", bean.address);
        map.put("phone", bean.phone);
        map.put("bank_account", bean.bankAccount);
        mPresenter.handlerInvoice(map);
    }

    @Override
    public void handlerInvoiceSuccess(InvoiceDetalBean result) {
        // titleBean() reads the form again rather than reusing the submitted bean. It is saved
        // only here, so a failed request keeps the previously saved title.
        SPRuntimeUtil.saveInvoiceTitleInfo(new Gson().toJson(titleBean()));
        ToastUtils.toast("提交成功");
        setResult(RESULT_OK);
        // The result set above lets InvoiceListActivity refresh. The detail screen opens only when
        // the response carries the new invoice.
        if (result.data != null) InvoiceDetailActivity.start(mContext, result.data.id);
        finish();
    }
}
