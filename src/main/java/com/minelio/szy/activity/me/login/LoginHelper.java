/*
 * Requests an SMS code for screens that do not go through LoginPresenter. getRequestCoeData builds
 * a map from the number, the optype and the application's last known server time, signs it and
 * calls the check endpoint. On success it stores the server time from the response back into
 * MainApplication, so the next request signs with a fresh value. It then starts the given
 * countdown and tells the listener. The timer and the listener may each be null. MyCountDownTimer
 * only narrows LoginView's timer to this helper's API.
 */
package com.minelio.szy.activity.me.login;

import android.widget.TextView;

import com.minelio.baselibs.utils.MD5;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.pay.aliyun.utils.Base64;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.CodeResult;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.LoginView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送短信验证码，供不在 LoginPresenter 里的界面使用
 */
public class LoginHelper {
    // The same placeholders as in LoginPresenter
    private static final String SIGN_SALT = "YOUR_SIGN_SALT";
    private static final String APP_ID = "YOUR_APP_ID";

    /**
     * 获取验证码按钮的倒计时器
     */
    public static class MyCountDownTimer extends LoginView.MyCountDownTimer {
        /**
         * All countdown behaviour comes from LoginView.MyCountDownTimer; this only passes the
         * button through.
         */
        public MyCountDownTimer(TextView view) {
            super(view);
        }
    }

    public interface OnSendRequestCodeListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Sends a code to number through v1/opcheck, signed like LoginPresenter.sendAuthCode with the
     * last server time. optype "1" registers, "3" logs in. The timer starts on success.
     */
    public static void getRequestCoeData(String number, String optype, MyCountDownTimer countDownTimer,
                                         OnSendRequestCodeListener listener) {
        MainApplication app = MainApplication.getInstance();
        // Read once, so the "time" field and the token are built from the same value.
        final String serverTime = "" + app.serverTime;
        Map<String, String> maps = new HashMap<>();
        // The request carries the number Base64-encoded, but the token below hashes the raw
        // number.
        maps.put("number", Base64.encode(number.getBytes()));
        maps.put("appid", APP_ID);
        maps.put("optype", optype);
        maps.put("openid", Base64.encode("".getBytes()));
        maps.put("time", serverTime);
        // The token is MD5 applied twice to "salt-number-time". For number 13800000000 and time
        // 1000 it is md5(md5(SIGN_SALT + "-13800000000-1000")).
        maps.put("token", MD5.toMd5(MD5.toMd5(SIGN_SALT + "-" + number + "-" + serverTime)));
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).checkNumber(maps)).subscribe(new HttpRxObserver<CodeResult>() {
            @Override
            protected void onError(ApiException e) {
                // On failure the server's message is shown and the timer is not started, so the
                // button stays usable for another try.
                ToastUtils.toast(e.getMsg());
                if (listener != null) {
                    listener.onFailure();
                }
            }

            @Override
            protected void onSuccess(CodeResult result) {
                // Keeps the server clock for the next signature, which is read again at the top of
                // this method.
                app.serverTime = result.__SERVERTIME__;
                ToastUtils.toast("验证码已发送");
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }
}
