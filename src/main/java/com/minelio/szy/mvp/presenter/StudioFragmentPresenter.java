/*
 * Fetches the studio main page data and reports it through StudioFragmentView callbacks. Both
 * request methods reject a null or empty parameter map with onParamsError before any network call.
 * They then pass the getStudioMainInfo observable to doRequest, with an observer that routes
 * errors to onError and results to a success callback. The two methods differ only in whether
 * loading is requested on start and which success callback receives the result.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.bean.studio.StudioResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.StudioFragmentView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

/**
 *ClassName:StudioFragmentPresenter
 *Description 工坊
 */
public class StudioFragmentPresenter extends BasePresenter<StudioFragmentView> {

    public StudioFragmentPresenter(StudioFragmentView mView) {
        super(mView);
    }
     public void getStudioMainInfo(Map<String, String> map){
         if(map == null || map.isEmpty()){
             mView.onParamsError();
             return;
         }
         // onStart asks the view to show loading with an empty message, and onSuccess dismisses it
         // before delivering the result.
         doRequest(RetrofitUtils.create(MainService.class).getStudioMainInfo(map),new HttpRxObserver<StudioResult>(){
             @Override
             protected void onStart(Disposable d) {
                 mView.loading("",true);
             }

             @Override
             protected void onError(ApiException apiException) {
                 mView.onError(apiException);
             }

             @Override
             protected void onSuccess(StudioResult result) {
                 mView.dismissLoading();
                 mView.getInfoSuccess(result);
             }
         });
     }


    public void getStudioMainInfoByProvince(Map<String, String> map){
        if(map == null || map.isEmpty()){
            mView.onParamsError();
            return;
        }
        // Sends the same getStudioMainInfo request as the method above but requests no loading on
        // start, while onSuccess still calls dismissLoading. The result goes to
        // getInfoByProvinceSuccess instead.
        doRequest(RetrofitUtils.create(MainService.class).getStudioMainInfo(map),new HttpRxObserver<StudioResult>(){
            @Override
            protected void onError(ApiException apiException) {
                mView.onError(apiException);
            }

            @Override
            protected void onSuccess(StudioResult result) {
                mView.dismissLoading();
                mView.getInfoByProvinceSuccess(result);
            }
        });
    }

}
