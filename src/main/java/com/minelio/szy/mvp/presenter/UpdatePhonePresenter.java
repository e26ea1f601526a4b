/*
 * Drives a phone-number change, first requesting a verification code and then submitting the
 * update, each reported through UpdatePhoneView. Both methods reject a null or empty map with
 * onParams. Each wraps its MainService call with HttpRxObservable.getObservable bound to the view
 * as a BaseMvpActivity. Which fields the map holds is left to the caller.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.UpdatePhoneView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.Map;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneView> {

    public UpdatePhonePresenter(UpdatePhoneView mView) {
        super(mView);
    }

    //请求验证码
    public void requestCodeUpdatePhone(Map<String, String> map) {
        if(map == null || map.isEmpty()){
            mView.onParams();
            return;
        }
        // Sends the map through sendmessage, and the BaseResult reaches getCodeSuccess after
        // loading is dismissed. Unlike updateUserPhone, no connectivity check is made here.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).sendmessage(map), (BaseMvpActivity)mView)
                .subscribe(new HttpRxObserver<BaseResult>() {
                    @Override
                    protected void onError(ApiException apiException) {
                        mView.onError(apiException);
                    }

                    @Override
                    protected void onSuccess(BaseResult paintResult) {
                        mView.dismissLoading();
                        mView.getCodeSuccess(paintResult);
                    }
                });
    }
    //更新手机号
    public void updateUserPhone(Map<String, String> map){
        if(map == null || map.isEmpty()){
            mView.onParams();
            return;
        }
        // This is checked after the map, so an invalid map reports onParams even when offline. An
        // offline request reports onNetError and sends nothing.
        if(!isNetConnect()){
            mView.onNetError();
            return;
        }
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).updateUser(map),(BaseMvpActivity)mView).subscribe(new HttpRxObserver<UserLoginResult>(){
            @Override
            protected void onError(ApiException apiException) {
                // Both handlers skip the view entirely when mView is null.
                if(null!=mView){
                    mView.onError(apiException);
                }
            }
            @Override
            protected void onSuccess(UserLoginResult result) {
                if(null!=mView){
                    mView.dismissLoading();
                    mView.onUpdateUserSuccess(result);
                }
            }
        });

    }
}
