/*
 * Requests one invoice's details for an InvoiceDetailView and hands the InvoiceDetalBean to
 * getInvoiceDetailSuccess after dismissing loading, or the ApiException to onError.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.invoice.InvoiceDetalBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.InvoiceDetailView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailView> {

    public InvoiceDetailPresenter(InvoiceDetailView mView) {
        super(mView);
    }

    /**
     * 发票详情数据
     *
     * @param invoice_id
     */
    public void getInvoiceDetail(String invoice_id) {
        // When offline this returns at once, so the view receives neither a result nor an error.
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", invoice_id);
        // The invoice_id argument is sent under the key "id"; mView must be a BaseMvpActivity, or
        // the cast throws ClassCastException before the request is sent.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getInvoiceDetail(map),(BaseMvpActivity) mView).subscribe(new HttpRxObserver<InvoiceDetalBean>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(InvoiceDetalBean o) {
                mView.dismissLoading();
                mView.getInvoiceDetailSuccess(o);
            }
        });
    }
}
