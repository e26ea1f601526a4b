/*
 * Sends splash-screen ad statistics (a type and an image URL) to the H5 backend when the network
 * is connected, without passing any outcome back to the view.
 */
package com.minelio.szy.mvp.presenter.main;

import com.minelio.szy.activity.SplashActivity;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.mvp.view.main.SplashView;
import com.mvp.base.MvpModel;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.core.Observable;

public class SplashPresenter extends BasePresenter<SplashView> {

    public SplashPresenter(SplashView view) {
        super(view);
    }

    public void adsStatistics(String type, String imgUrl) {
        if (!isNetConnect()) {
            return;
        }
        // Instead of going through doRequest, the observable is built here with the view cast to
        // SplashActivity. This presenter must therefore be created with a SplashActivity as its
        // view, or the cast throws ClassCastException.
        Observable<MvpModel> observable = HttpRxObservable.getObservable(RetrofitUtils.createH5(H5Service.class).adsStatistics(type, imgUrl), (SplashActivity) (mView));
        observable.subscribe(new HttpRxObserver<MvpModel>() {
            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(MvpModel data) {

            }
        });
    }
}
