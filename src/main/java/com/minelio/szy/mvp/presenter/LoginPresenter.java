/*
 * Runs the phone-number login screen: each flow first posts a signed number check through
 * checkNumber, then reads the step in the reply to send an auth code, register the number, or log
 * in. Requests carry Base64-encoded fields plus a token made by hashing a salted, dash-joined
 * string with MD5 twice. The server time from each reply is stored on MainApplication and read
 * back by sendAuthCode, so a check must finish before a code is sent. Register and login replies
 * reach the view through getTokenSuccess, while getUserInfo reports the profile through
 * loginSuccess.
 */
package com.minelio.szy.mvp.presenter;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.minelio.baselibs.utils.MD5;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.activity.me.login.UserLoginActivity;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.CodeResult;
import com.minelio.szy.bean.TokenResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.LoginView;
import com.minelio.pay.aliyun.utils.Base64;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {
    // Salt prepended to the signed token and the app id sent with each request
    private static final String SIGN_SALT = "YOUR_SIGN_SALT";
    private static final String APP_ID = "YOUR_APP_ID";

    /**
     * Created lazily by the first checkUserInfo(TextView, String) call that reaches a sending
     * step, and tied to that call's TextView; later calls reuse it even when they pass a different
     * TextView. detachView cancels it.
     */
    LoginView.MyCountDownTimer countDownTimer;

    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    @Override
    public void detachView() {
        // The countdown is cancelled before the base detach so it stops ticking on the screen's
        // TextView once the view is gone; it is still null if no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.detachView();
    }

    /**
     * Checks the number, then requests an auth code and starts the countdown on tv, with the step
     * in the reply choosing the code type.
     */
    public void checkUserInfo(TextView tv, String number) {
        if (!isNetConnect()) {
            return;
        }
        // The check sends optype "4" and an empty time, so the signed string ends with the dash:
        // number 13800000000 signs as SIGN_SALT + "-13800000000-", and the token is MD5 applied
        // twice to that.
        String optype = "4";
        String sign = SIGN_SALT + "-" + number + "-";
        String token = MD5.toMd5(MD5.toMd5(sign));
        String encodeCoursId = Base64.encode(number.getBytes());
        // openid is the Base64 of an empty string in every request here.
        String encodeOpenId = Base64.encode("".getBytes());
        Map<String, String> maps = new HashMap<>();
        maps.put("number", encodeCoursId);
        maps.put("appid", APP_ID);
        maps.put("optype", optype);
        maps.put("openid", encodeOpenId);
        maps.put("time", "");
        maps.put("token", token);
        // Casting mView to UserLoginActivity throws ClassCastException unless the view is that
        // activity; every request in this class makes the same cast except sendMessage and
        // forgetPassword.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).checkNumber(maps), ((UserLoginActivity) (mView))).subscribe(new HttpRxObserver<CodeResult>() {
            @Override
            protected void onStart(Disposable d) {
                mView.loading("", true);
            }

            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CodeResult result) {
                // The server time is stored before anything else because sendAuthCode reads it
                // back from MainApplication to build its token and time field.
                MainApplication.getInstance().serverTime = result.__SERVERTIME__;
                // Step 2 sends a code with optype "1" and steps 1 or 3 with optype "3"; any other
                // step sends nothing. checkUser2Login maps the same steps to register (2) or login
                // (1, 3).
                if (result.step == 2) {
                    if (countDownTimer == null) {
                        countDownTimer = new LoginView.MyCountDownTimer(tv);
                    }
                    sendAuthCode(number, "1", countDownTimer);
                } else if (result.step == 1 || result.step == 3) {
                    if (countDownTimer == null) {
                        countDownTimer = new LoginView.MyCountDownTimer(tv);
                    }
                    sendAuthCode(number, "3", countDownTimer);
                }
            }
        });
    }

    /**
     * Runs the same number check as the other overload, but hands the reply, number and password
     * to the view through checkUserInfoSuccess instead of sending a code.
     */
    public void checkUserInfo(String number, String passwd) {
        if (!isNetConnect()) {
            return;
        }
        String optype = "4";
        String sign = SIGN_SALT + "-" + number + "-";
        String token = MD5.toMd5(MD5.toMd5(sign));
        String encodeCoursId = Base64.encode(number.getBytes());
        String encodeOpenId = Base64.encode("".getBytes());
        Map<String, String> maps = new HashMap<>();
        maps.put("number", encodeCoursId);
        maps.put("appid", APP_ID);
        maps.put("optype", optype);
        maps.put("openid", encodeOpenId);
        maps.put("time", "");
        maps.put("token", token);
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).checkNumber(maps), ((UserLoginActivity) (mView))).subscribe(new HttpRxObserver<CodeResult>() {
            @Override
            protected void onStart(Disposable d) {
                mView.loading("", true);
            }

            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CodeResult result) {
                mView.dismissLoading();
                MainApplication.getInstance().serverTime = result.__SERVERTIME__;
                mView.checkUserInfoSuccess(result, number, passwd);
            }
        });
    }

    /**
     * Sends the code request for the given optype and starts countDownTimer only once the server
     * replies with success; a null timer skips the countdown.
     */
    private void sendAuthCode(String number, String optype, CountDownTimer countDownTimer) {
        if (!isNetConnect()) {
            return;
        }
        // Uses the server time saved by the preceding check. The same string goes into both the
        // signed text and the time field, e.g. time 12345 signs as SIGN_SALT + "-" + number +
        // "-12345".
        final String serverTime = "" + MainApplication.getInstance().serverTime;
        String sign = SIGN_SALT + "-" + number + "-" + serverTime;
        String token = MD5.toMd5(MD5.toMd5(sign));
        String encodeCoursId = Base64.encode(number.getBytes());
        String encodeOpenId = Base64.encode("".getBytes());
        Map<String, String> maps = new HashMap<>();
        maps.put("number", encodeCoursId);
        maps.put("appid", APP_ID);
        maps.put("optype", optype);
        maps.put("openid", encodeOpenId);
        maps.put("time", serverTime);
        maps.put("token", token);
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).checkNumber(maps), ((UserLoginActivity) (mView))).subscribe(new HttpRxObserver<CodeResult>() {
            @Override
            protected void onStart(Disposable d) {
                mView.loading("", true);
            }

            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CodeResult result) {
                mView.dismissLoading();
                // The reply's server time replaces the stored one, so a later request signs with
                // the newest value.
                MainApplication.getInstance().serverTime = result.__SERVERTIME__;
                mView.sendAuthCodeSuccess(result);
                ToastUtils.toast("验证码已发送");
                // The timer starts only after a successful send, so a failed request leaves the
                // countdown idle.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        });
    }

    /**
     * Submits a code the user entered: re-checks the number, then registers (step 2) or logs in
     * (steps 1 or 3) with that code; both paths end in getTokenSuccess.
     */
    public void checkUser2Login(String number, String code) {
        if (!isNetConnect()) {
            return;
        }
        String optype = "4";
        String sign = SIGN_SALT + "-" + number + "-";
        String token = MD5.toMd5(MD5.toMd5(sign));
        String encodeCoursId = Base64.encode(number.getBytes());
        String encodeOpenId = Base64.encode("".getBytes());
        Map<String, String> maps = new HashMap<>();
        maps.put("number", encodeCoursId);
        maps.put("appid", APP_ID);
        maps.put("optype", optype);
        maps.put("openid", encodeOpenId);
        maps.put("time", "");
        maps.put("token", token);
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).checkNumber(maps), ((UserLoginActivity) (mView))).subscribe(new HttpRxObserver<CodeResult>() {
            @Override
            protected void onStart(Disposable d) {
                mView.loading("", true);
            }

            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CodeResult result) {
                MainApplication.getInstance().serverTime = result.__SERVERTIME__;
                if (result.step == 2) {
                    registLoginWithCode(number, code);
                } else if (result.step == 1 || result.step == 3) {
                    loginWithAuthCode(number, code);
                }
            }
        });
    }

    /**
     * The caller supplies optype and serverTime directly, and they are signed the same way as in
     * sendAuthCode; no loading is shown and no activity is passed to getObservable.
     */
    public void sendMessage(String number, String optype, String serverTime) {
        if (!isNetConnect()) {
            return;
        }
        String sign = SIGN_SALT + "-" + number + "-" + serverTime;
        String token = MD5.toMd5(MD5.toMd5(sign));
        String encodeCoursId = Base64.encode(number.getBytes());
        String encodeOpenId = Base64.encode("".getBytes());
        Map<String, String> maps = new HashMap<>();
        maps.put("number", encodeCoursId);
        maps.put("appid", APP_ID);
        maps.put("optype", optype);
        maps.put("openid", encodeOpenId);
        maps.put("time", serverTime);
        maps.put("token", token);
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).checkNumber(maps)).subscribe(new HttpRxObserver<CodeResult>() {
            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(CodeResult result) {
                mView.sendAuthCodeSuccess(result);
            }
        });
    }

    /**
     * Sends the reset with the number, code and both new-password entries, each Base64-encoded,
     * through the base doRequest instead of HttpRxObservable with the activity, and reports
     * through onForgetPasswordSuccess.
     */
    public void forgetPassword(String number, String code, String passwd1, String passwd2) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> maps = new HashMap<>();
        // needEncode and encodeName are reused for each field in turn, so each put must follow its
        // own encode step.
        String needEncode = number;
        String encodeName = Base64.encode(needEncode.getBytes());
        maps.put("number", encodeName);

        needEncode = code;
        encodeName = Base64.encode(needEncode.getBytes());
        maps.put("code", encodeName);

        needEncode = passwd1;
        encodeName = Base64.encode(needEncode.getBytes());
        maps.put("passwd1", encodeName);

        needEncode = passwd2;
        encodeName = Base64.encode(needEncode.getBytes());
        maps.put("passwd2", encodeName);
        doRequest(RetrofitUtils.create(MainService.class).forgetpw(maps), new HttpRxObserver<UserLoginResult>() {

            @Override
            protected void onStart(Disposable d) {
                mView.loading("正在处理中...", true);
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null)
                    mView.onError(e);
            }

            @Override
            protected void onSuccess(UserLoginResult result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.onForgetPasswordSuccess(result);
                }
            }
        });
    }

    /**
     * Registers the number with the entered code; every other field except appid is the Base64 of
     * an empty string, and appid is sent plain.
     */
    public void registLoginWithCode(String number, String code) {
        String name = "";
        Map<String, String> maps = new HashMap<>();
        String needEncode = number;
        String encodeName = Base64.encode(needEncode.getBytes());
        maps.put("number", encodeName);

        needEncode = name;
        encodeName = Base64.encode(needEncode.getBytes());
        maps.put("nickname", encodeName);

        encodeName = Base64.encode(name.getBytes());
        maps.put("realname", encodeName);

        needEncode = code;
        encodeName = Base64.encode(needEncode.getBytes());
        maps.put("code", encodeName);

        maps.put("passwd", Base64.encode("".getBytes()));

        String role = "";
        maps.put("role", Base64.encode(role.getBytes()));
        maps.put("appid", APP_ID);
        maps.put("province", Base64.encode("".getBytes()));
        maps.put("city", Base64.encode("".getBytes()));
        maps.put("profession", Base64.encode("".getBytes()));
        maps.put("gradeprov", Base64.encode("".getBytes()));
        maps.put("grade", Base64.encode("".getBytes()));
        maps.put("school", Base64.encode("".getBytes()));
        maps.put("openid", Base64.encode("".getBytes()));
        maps.put("platform", Base64.encode("".getBytes()));

        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).register(maps), ((UserLoginActivity) (mView))).subscribe(new HttpRxObserver<TokenResult>() {
            @Override
            protected void onStart(Disposable d) {

            }

            // On failure this shows a fixed toast instead of forwarding the ApiException, and it
            // dismisses the loading that checkUser2Login left showing.
            @Override
            protected void onError(ApiException e) {
                mView.dismissLoading();
                ToastUtils.toast("注册失败");
            }

            @Override
            protected void onSuccess(TokenResult result) {
                if (mView != null) {
                    mView.getTokenSuccess(result);
                }
            }
        });
    }

    /**
     * Logs in with the code: passwd is sent as the Base64 of an empty string and code carries the
     * entered code, the reverse of loginWithPassword.
     */
    public void loginWithAuthCode(String number, String code) {
        String password = "";
        String encodePassword = Base64.encode(password.getBytes());
        // The parameter is overwritten with its Base64 form before it goes into the map.
        code = Base64.encode(code.getBytes());
        Map<String, String> maps = new HashMap<>();
        String needEncode = number;
        String encodeName = Base64.encode(needEncode.getBytes());
        maps.put("number", encodeName);
        maps.put("passwd", encodePassword);
        maps.put("appid", APP_ID);
        maps.put("code", code);
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).login(maps), ((UserLoginActivity) (mView))).subscribe(new HttpRxObserver<TokenResult>() {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(TokenResult result) {
                if (mView != null) {
                    mView.getTokenSuccess(result);
                }
            }
        });
    }

    /**
     * Fetches the current user with no parameters, dismisses any loading still showing, and
     * reports the result through loginSuccess.
     */
    public void getUserInfo() {
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getUser(), ((UserLoginActivity) (mView))).subscribe(new HttpRxObserver<UserLoginResult>() {

            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(UserLoginResult result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.loginSuccess(result);
                }
            }
        });
    }

    public void loginWithPassword(String number, String passwd) {
        String password = passwd;
        String encodePassword = Base64.encode(password.getBytes());
        // The passwd parameter is reused to hold the empty code value, so after this line the
        // password exists only in encodePassword.
        passwd = Base64.encode("".getBytes());
        Map<String, String> maps = new HashMap<>();
        String needEncode = number;
        String encodeName = Base64.encode(needEncode.getBytes());
        maps.put("number", encodeName);
        maps.put("passwd", encodePassword);
        maps.put("appid", APP_ID);
        maps.put("code", passwd);
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).login(maps), ((UserLoginActivity) (mView))).subscribe(new HttpRxObserver<TokenResult>() {

            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(TokenResult result) {
                if (mView != null) {
                    mView.getTokenSuccess(result);
                }
            }
        });
    }
}
