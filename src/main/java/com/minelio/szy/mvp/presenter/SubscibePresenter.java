/*
 * Loads the subscription list and changes a subscription's status for a SubscibeView. Each method
 * first sends onParamError for a null or empty map. It then wraps its MainService call with
 * HttpRxObservable.getObservable, bound to the view cast to BaseMvpActivity, and subscribes an
 * observer. That observer forwards errors to onError, or dismisses loading and passes the bean to
 * the matching success callback.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.subscribe.SubscribeDoBean;
import com.minelio.szy.bean.subscribe.SubscribeListBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.SubscibeView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.Map;

public class SubscibePresenter extends BasePresenter<SubscibeView> {

    public SubscibePresenter(SubscibeView mView) {
        super(mView);
    }

    public void subscibelist(Map<String, String> map){
        if(map == null || map.isEmpty()){
            mView.onParamError();
            return;
        }
        // The cast requires the view given to the constructor to be a BaseMvpActivity; any other
        // view type throws ClassCastException here, after the map check has passed.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getSubscribeList(map),(BaseMvpActivity)mView).subscribe(new HttpRxObserver<SubscribeListBean>(){
            @Override
            protected void onError(ApiException apiException) {
                mView.onError(apiException);
            }

            @Override
            protected void onSuccess(SubscribeListBean result) {
                mView.dismissLoading();
                mView.onGetDataSuccess(result);

            }
        });

    }
    public void subscribemessage(Map<String, String> map){
        if(map == null || map.isEmpty()){
            mView.onParamError();
            return;
        }
        // Follows the same flow as subscibelist, but sends the map through modifySubscribeStatus
        // and reports the SubscribeDoBean with onMessageSuccess.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).modifySubscribeStatus(map),(BaseMvpActivity)mView).subscribe(new HttpRxObserver<SubscribeDoBean>(){
            @Override
            protected void onError(ApiException apiException) {
                mView.onError(apiException);
            }

            @Override
            protected void onSuccess(SubscribeDoBean result) {
                mView.dismissLoading();
                mView.onMessageSuccess(result);
            }
        });

    }

}
