/*
 * Submits an invoice request for an InvoiceHandlerView and reports the returned InvoiceDetalBean
 * through handlerInvoiceSuccess after dismissing loading, or the ApiException through onError.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.invoice.InvoiceDetalBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.InvoiceHandlerView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.Map;

public class InvoiceHandlerPresenter extends BasePresenter<InvoiceHandlerView> {

    public InvoiceHandlerPresenter(InvoiceHandlerView mView) {
        super(mView);
    }


    /**
     * 开发票接口调用
     *
     * @param map
     */
    public void handlerInvoice(Map<String, String> map) {
        if (!isNetConnect()) {
            return;
        }
        // A null or empty map sends nothing and produces no callback, the same silent outcome as
        // having no network; any other map goes to the service unchanged.
        if (null != map && !map.isEmpty()) {
            // mView must be a BaseMvpActivity, or this cast throws ClassCastException.
            HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).handlerInvoice(map),(BaseMvpActivity) mView).subscribe(new HttpRxObserver<InvoiceDetalBean>() {
                @Override
                protected void onError(ApiException e) {
                    mView.onError(e);
                }

                @Override
                protected void onSuccess(InvoiceDetalBean o) {
                    mView.dismissLoading();
                    mView.handlerInvoiceSuccess(o);
                }
            });
        }
    }

}
