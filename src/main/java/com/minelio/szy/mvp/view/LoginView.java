/*
 * Declares callbacks for the login flow: token, user-info check, auth-code sending, login and
 * forgotten password. It also nests a countdown timer that keeps an auth-code TextView unclickable
 * for 60 seconds while it shows the remaining seconds.
 */
package com.minelio.szy.mvp.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.bean.CodeResult;
import com.minelio.szy.bean.TokenResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.mvp.base.MvpView;

/**
 * LoginView
 *
 */
public interface LoginView extends MvpView {
    void getTokenSuccess(TokenResult result);

    void checkUserInfoSuccess(CodeResult result, String mobile, String authCode);

    void sendAuthCodeSuccess(CodeResult result);

    void loginSuccess(UserLoginResult result);

    void onForgetPasswordSuccess(UserLoginResult result);
    //获取验证码按钮的倒计时器

    class MyCountDownTimer extends CountDownTimer {
        private final TextView authCodeTv;

        public MyCountDownTimer(TextView view) {
            // Runs for 60000 ms with a tick every 1000 ms; as with any CountDownTimer, nothing
            // happens until start() is called.
            super(60000, 1000);
            authCodeTv = view;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            authCodeTv.setClickable(false);
            // Integer division truncates, so 59500 ms left shows as 59s.
            authCodeTv.setText("已发送" + "(" + millisUntilFinished / 1000 + "s" + ")");
            authCodeTv.setBackgroundResource(R.drawable.shape_corner_gray);
        }

        @Override
        public void onFinish() {
            authCodeTv.setClickable(true);
            authCodeTv.setText("重新获取");
            authCodeTv.setBackgroundResource(R.drawable.shape_corner_red);
        }
    }
}
