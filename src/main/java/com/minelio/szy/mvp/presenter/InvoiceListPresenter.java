/*
 * Loads invoice list data for an InvoiceListView and offers two helpers that edit CourseOrderBean
 * lists by id. requestInvoiceList returns silently when offline, asks for 10 entries from the
 * given offset and passes an OrderInvioceBean to getInvoiceListSuccess or an ApiException to
 * onError. Both helpers change a list in place and return it, or return null when an input is null
 * or empty.
 */
package com.minelio.szy.mvp.presenter;

import android.text.TextUtils;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.invoice.OrderInvioceBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.InvoiceListView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvoiceListPresenter extends BasePresenter<InvoiceListView> {

    public InvoiceListPresenter(InvoiceListView mView) {
        super(mView);
    }

    public void requestInvoiceList(String offset) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("offset", offset);
        param.put("count", "10");
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getInvoiceList(param),(BaseMvpActivity) mView).subscribe(new HttpRxObserver<OrderInvioceBean>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(OrderInvioceBean o) {
                mView.dismissLoading();
                mView.getInvoiceListSuccess(o);
            }
        });
    }

    /**
     * Keeps the first occurrence of each id and removes the later ones: once every earlier element
     * is unique, element i can only match at some j greater than i, and j-- rechecks the index
     * that shifted down. For ids a,b,a,c,b this gives a,b,c. TextUtils.equals treats two null ids
     * as equal, so null ids are deduplicated too.
     */
    public CopyOnWriteArrayList weightRemovalById(CopyOnWriteArrayList<CourseOrderBean> orderList) {
        if (orderList == null || orderList.isEmpty()) {
            return null;
        }
        for (int i = 0; i < orderList.size(); i++) {
            for (int j = 0; j < orderList.size(); j++) {
                if (i != j && TextUtils.equals(orderList.get(i).id, orderList.get(j).id)) {
                    orderList.remove(j);
                    j--;
                }
            }
        }
        return orderList;
    }

    /**
     * Removes from targeOrderList every element whose id equals any id in filterOrderList, so
     * filter a with target a,b,a leaves b, and m-- rechecks the shifted index. filterOrderList is
     * left unchanged, and an empty filter list returns null rather than the untouched target.
     */
    public CopyOnWriteArrayList weightRemovalByNewList(CopyOnWriteArrayList<CourseOrderBean> filterOrderList,
                                                       CopyOnWriteArrayList<CourseOrderBean> targeOrderList) {
        if (filterOrderList == null || filterOrderList.isEmpty()||
                targeOrderList == null || targeOrderList.isEmpty()) {
            return null;
        }

        for(int k=0;k<filterOrderList.size();k++){
            for(int m=0;m<targeOrderList.size();m++){
                if(TextUtils.equals(targeOrderList.get(m).id,filterOrderList.get(k).id)){
                    targeOrderList.remove(m);
                    m--;
                }
            }
        }
        return targeOrderList;
    }
}
