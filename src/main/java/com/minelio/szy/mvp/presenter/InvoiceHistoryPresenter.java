/*
 * Fetches one page of the user's past invoices for an InvoiceHistoryView and passes the
 * InvoiceBean to getInvoiceHistoryListSuccess after dismissing loading, or the ApiException to
 * onError.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.invoice.InvoiceBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.InvoiceHistoryView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

public class InvoiceHistoryPresenter extends BasePresenter<InvoiceHistoryView> {

    public InvoiceHistoryPresenter(InvoiceHistoryView mView) {
        super(mView);
    }


    /**
     * 获取用户的历史开票信息
     *
     * @param offset
     */
    public void getInvoiceHistory(String offset) {
        // Offline calls send nothing and trigger no view callback at all.
        if (!isNetConnect()) {
            return;
        }
        // The caller's offset string is sent exactly as given, alongside a fixed count of 10 per
        // request.
        Map<String, String> param = new HashMap<>();
        param.put("offset", offset);
        param.put("count", "10");
        // mView must be a BaseMvpActivity, or the cast throws ClassCastException before the
        // request is sent.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getInvoiceHistoryList(param),(BaseMvpActivity) mView).subscribe(new HttpRxObserver<InvoiceBean>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(InvoiceBean o) {
                mView.dismissLoading();
                mView.getInvoiceHistoryListSuccess(o);
            }
        });
    }
}
