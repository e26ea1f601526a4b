/*
 * Records what LoginPresenter calls deliver to a LoginView without any screen: the last error, the
 * last sent-code result and how often loading was dismissed. Every other callback does nothing.
 */
package com.minelio.szy.core;

import com.minelio.szy.bean.CodeResult;
import com.minelio.szy.bean.TokenResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.mvp.view.LoginView;
import com.mvp.exception.ApiException;

/** A LoginView that only records what reaches it, for presenter calls that need no screen. */
class RecordingLoginView implements LoginView {
    /**
     * Holds only the most recent error; tests read null as no error having arrived.
     */
    ApiException error;
    CodeResult codeSent;
    /**
     * Counts dismissLoading calls, so a test can require exactly one dismissal.
     */
    int dismissed;

    @Override
    public void getTokenSuccess(TokenResult result) {
    }

    @Override
    public void checkUserInfoSuccess(CodeResult result, String mobile, String authCode) {
    }

    @Override
    public void sendAuthCodeSuccess(CodeResult result) {
        codeSent = result;
    }

    @Override
    public void loginSuccess(UserLoginResult result) {
    }

    @Override
    public void onForgetPasswordSuccess(UserLoginResult result) {
    }

    @Override
    public void loading(String msg, boolean cancelable) {
    }

    @Override
    public void dismissLoading() {
        dismissed++;
    }

    @Override
    public void onError(ApiException e) {
        error = e;
    }

    @Override
    public void onFailure(String msg) {
    }
}
