/*
 * Adapter for LoginView that leaves the auth-code, forgot-password, login, user-info check and
 * token callbacks empty for a login screen to override. onError calls dismissLoading and then
 * toasts the exception's message.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.bean.CodeResult;
import com.minelio.szy.bean.TokenResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.mvp.view.LoginView;
import com.mvp.exception.ApiException;

/**
 * 描述：抽象的登录 AbstractLoginView类
 */
public abstract class AbstractLoginView implements LoginView {

    @Override
    public void loading(String msg, boolean canCancel) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(ApiException e) {
        dismissLoading();
        ToastUtils.toast(e.getMsg());
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void sendAuthCodeSuccess(CodeResult codeResult) {

    }

    @Override
    public void onForgetPasswordSuccess(UserLoginResult userMapResult) {

    }

    @Override
    public void loginSuccess(UserLoginResult userMapResult) {

    }

    /**
     * This callback carries the code result together with an error string and a phone number; the
     * base ignores all three, so an override decides how to use them.
     */
    @Override
    public void checkUserInfoSuccess(CodeResult codeResult, String error, String phone) {

    }

    @Override
    public void getTokenSuccess(TokenResult result) {

    }
}
