/*
 * Resets a password with an SMS code. initView prefills the number, wires the clear and
 * show-password toggles, and binds the code and submit buttons. requestCode checks the number,
 * creates the countdown on first use and asks LoginHelper for a code with optype "2". submit
 * checks the number, the code and the password length, encodes the fields and calls forgetpw.
 * onForgetPw toasts and closes the screen. onDestroy cancels any running countdown.
 */
package com.minelio.szy.activity.me.login;

import android.text.InputType;
import android.text.TextUtils;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.pay.aliyun.utils.Base64;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.CodeResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.databinding.ActivityUserRegditBinding;
import com.minelio.szy.mvp.presenter.UserRegditPresenter;
import com.minelio.szy.mvp.view.UserRegditView;

import java.util.HashMap;
import java.util.Map;

/**
 * Resets a forgotten password with an SMS code. The number typed on the login page comes in
 * "number".
 */
public class UserRegditActivity extends BaseMvpActivity<ActivityUserRegditBinding, UserRegditPresenter> implements UserRegditView {

    /** optype of the code request for resetting a password. */
    private static final String OPTYPE_FORGET_PASSWORD = "2";

    /**
     * Created on the first code request and reused for later ones. Stays null if no code was ever
     * requested.
     */
    private LoginHelper.MyCountDownTimer mCountDownTimer;
    /**
     * Flipped on each tap. It drives both the icon's selected state and the field's input type.
     */
    private boolean mShowPassword;

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected UserRegditPresenter getPresenter() {
        return new UserRegditPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("找回密码");
        String number = getIntent().getStringExtra("number");
        // An empty or missing extra leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(number)) viewBinding.numberView.setText(number);
        viewBinding.ivClear.setOnClickListener(v -> viewBinding.numberView.setText(""));
        viewBinding.ivShowPwd.setOnClickListener(v -> {
            mShowPassword = !mShowPassword;
            viewBinding.ivShowPwd.setSelected(mShowPassword);
            viewBinding.passwdView.setInputType(InputType.TYPE_CLASS_TEXT | (mShowPassword
                    ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
            // Puts the cursor back at the end of the password after the input type changes.
            viewBinding.passwdView.setSelection(viewBinding.passwdView.length());
        });
        viewBinding.requestCodeView.setOnClickListener(v -> requestCode());
        viewBinding.regiestView.setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
    }

    private String getNumber() {
        String number = viewBinding.numberView.getText().toString().trim();
        // Only the length and the first digit are checked: "13800000000" passes, "23800000000"
        // fails, and longer strings starting with 1 also pass. A null return tells callers to
        // stop, as the toast is already shown.
        if (number.length() < 11 || number.charAt(0) != '1') {
            ToastUtils.toast("手机号不正确");
            return null;
        }
        return number;
    }

    private void requestCode() {
        String number = getNumber();
        if (number == null) return;
        if (mCountDownTimer == null) mCountDownTimer = new LoginHelper.MyCountDownTimer(viewBinding.requestCodeView);
        // No listener is passed. LoginHelper starts the timer only when the code was actually
        // sent.
        LoginHelper.getRequestCoeData(number, OPTYPE_FORGET_PASSWORD, mCountDownTimer, null);
    }

    private void submit() {
        String number = getNumber();
        if (number == null) return;
        String code = viewBinding.codeView.getText().toString().trim();
        String password = viewBinding.passwdView.getText().toString().trim();
        // The code is only checked for presence here. Its validity is left to the server.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toast("请输入验证码");
            return;
        }
        // The length is measured after trimming, so "  abc12  " counts as 5 characters and is
        // refused.
        if (password.length() < 6) {
            ToastUtils.toast("密码不能少于6位");
            return;
        }
        // Every field is sent Base64-encoded, as the login requests do.
        Map<String, String> map = new HashMap<>();
        map.put("number", Base64.encode(number.getBytes()));
        map.put("code", Base64.encode(code.getBytes()));
        map.put("passwd1", Base64.encode(password.getBytes()));
        // The form has one password field, so both confirmation fields carry the same encoded
        // value.
        map.put("passwd2", Base64.encode(password.getBytes()));
        mPresenter.forgetpw(map);
    }

    @Override
    public void onParamsError() {
        // Reports a rejected request from the presenter with a generic toast and leaves the form
        // as it is.
        ToastUtils.toast("参数错误");
    }

    @Override
    public void onGetCodeSuccess(CodeResult result) {
    }

    @Override
    public void onForgetPw(UserLoginResult result) {
        ToastUtils.toast("密码修改成功，请重新登录");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button of a destroyed screen.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        super.onDestroy();
    }
}
