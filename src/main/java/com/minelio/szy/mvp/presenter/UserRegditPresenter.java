/*
 * Supports a UserRegditView by hiding the soft keyboard, requesting a verification code and
 * submitting a forgotten-password request. Both network methods reject a null or empty map with
 * onParamsError. The code request binds to the view as a BaseMvpActivity through HttpRxObservable.
 * The password request goes through doRequest and shows a processing message when it starts.
 */
package com.minelio.szy.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.CodeResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.UserRegditView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class UserRegditPresenter extends BasePresenter<UserRegditView> {

    public UserRegditPresenter(UserRegditView mView) {
        super(mView);
    }

    public void hideInputMode(Activity activity){
        if(activity==null)return;
        // Hides the keyboard using the window token of the focused view's root. When nothing has
        // focus there is no token to use, so nothing happens.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getRootView().getWindowToken(), 0);
        }
    }

    public void getRequestCoeData(Map<String, String> map){
        if(map == null || map.isEmpty()){
            mView.onParamsError();
            return;
        }
        // The view must be a BaseMvpActivity for this cast. Both callbacks check mView for null
        // before using it.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).checkNumber(map),(BaseMvpActivity) mView).subscribe(new HttpRxObserver<CodeResult>(){
            @Override
            protected void onError(ApiException apiException) {
                if(null!=mView){
                    mView.onError(apiException);
                }
            }

            @Override
            protected void onSuccess(CodeResult result) {
                if(null!=mView){
                    mView.dismissLoading();
                    mView.onGetCodeSuccess(result);
                }
            }
        });
    }
    public void forgetpw(Map<String, String> map){
        if(map == null || map.isEmpty()){
            mView.onParamsError();
            return;
        }
        doRequest(RetrofitUtils.create(MainService.class).forgetpw(map),new HttpRxObserver<UserLoginResult>(){
            @Override
            protected void onStart(Disposable d) {
                // Unlike the code request, this shows loading with a processing message as soon as
                // the request starts.
                mView.loading("正在处理中...",true);
            }

            @Override
            protected void onError(ApiException apiException) {
                if(null!=mView){
                    mView.onError(apiException);
                }
            }

            @Override
            protected void onSuccess(UserLoginResult paintResult) {
                // mView is used here as a UserRegditView, so this test fails only when it is null;
                // it acts as a null check before loading is dismissed and onForgetPw is called.
                if(mView instanceof UserRegditView){
                    mView.dismissLoading();
                    mView.onForgetPw(paintResult);
                }
            }
        });

    }

}
