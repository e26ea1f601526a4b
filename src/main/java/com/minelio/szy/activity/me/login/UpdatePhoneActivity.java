/*
 * Screen where the user types a mobile number and a verification code to bind a phone or change
 * the one on their account. initView picks the title from the intent extras, then initDisplay
 * hooks both input fields so the submit view is enabled only when the trimmed number has at least
 * 11 characters and the code is not empty. Tapping the request view sends the number to the
 * presenter, and the countdown starts only once getCodeSuccess accepts the reply. Submitting sends
 * the mobile number and code. onUpdateUserSuccess then writes the new number into the shared
 * GlobalConstants.userInfo, returns it to the caller through setResult and finishes.
 */
package com.minelio.szy.activity.me.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.listener.MTextWatcher;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.databinding.ActivityUpdatePhoneBinding;
import com.minelio.szy.mvp.presenter.UpdatePhonePresenter;
import com.minelio.szy.mvp.view.UpdatePhoneView;
import com.minelio.szy.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class UpdatePhoneActivity extends BaseMvpActivity<ActivityUpdatePhoneBinding, UpdatePhonePresenter> implements UpdatePhoneView, View.OnClickListener {
    /**
     * Both constants hold 200, the same result code the success path uses when the screen was not
     * opened from user info.
     */
    public static final int UPDATE_PHONE_SUCCESS = 200;
    public static final int GO_UPDATE_PHONE = 200;
    /**
     * Read from the "isFromUserInfo" extra, which defaults to true, and chooses result code 5 or
     * 200 on success.
     */
    boolean isFromUserInfo = true;
    /**
     * Set once in initView and reused in the success toast, for example "修改手机号成功".
     */
    private String title;
    /**
     * Created on the first code request but started only after a successful send; cleared in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Written by modify and read by onUpdateUserSuccess, so the saved and returned number is the
     * one that was actually submitted, not whatever the field holds later.
     */
    private String mNumber = null;

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void initView() {
        Logger.log("修改手机号代码调整", Log.INFO, "dev_user");
        isFromUserInfo = getIntent().getBooleanExtra("isFromUserInfo", true);
        // A missing or empty "number" extra means no phone is bound yet, so the bind title is used
        // instead of the change title.
        if (TextUtils.isEmpty(getIntent().getStringExtra("number"))) {
            title = "绑定手机号";
        } else {
            title = "修改手机号";
        }

        // Must run after title is assigned, because initDisplay puts it in the title bar.
        initDisplay();
        initOnClick();
    }

    private void initOnClick() {
        viewBinding.requestCodeView.setOnClickListener(this);
        viewBinding.regiestView.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so it does not keep running after the activity is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected UpdatePhonePresenter getPresenter() {
        return new UpdatePhonePresenter(this);
    }

    private void initDisplay() {
        mTitleView.setTitle(title).setCallback(null);

        // Example: "1380013800" has 10 characters and keeps the submit view grey; an 11-character
        // number plus code "1234" turns it red and clickable.
        viewBinding.etMobile.addTextChangedListener(new MTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mobileStr = viewBinding.etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobileStr)) {
                    //手机号不能为空
                    viewBinding.regiestView.setClickable(false);
                    viewBinding.regiestView.setBackgroundResource(R.drawable.shape_corner_gray_dark_8);
                } else {
                    if (mobileStr.length() < 11) {
                        viewBinding.regiestView.setClickable(false);
                        viewBinding.regiestView.setBackgroundResource(R.drawable.shape_corner_gray_dark_8);
                        // A short number disables submit without looking at the code field.
                        return;
                    }
                    String checkStr = viewBinding.etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(checkStr)) {
                        viewBinding.regiestView.setClickable(false);
                        viewBinding.regiestView.setBackgroundResource(R.drawable.shape_corner_gray_dark_8);
                    } else {
                        viewBinding.regiestView.setClickable(true);
                        viewBinding.regiestView.setBackgroundResource(R.drawable.shape_corner_red);
                    }
                }
            }
        });
        // Repeats the same check, so finishing either field in any order re-evaluates the submit
        // view.
        viewBinding.etCode.addTextChangedListener(new MTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mobileStr = viewBinding.etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobileStr)) {
                    //手机号不能为空
                    viewBinding.regiestView.setClickable(false);
                    viewBinding.regiestView.setBackgroundResource(R.drawable.shape_corner_gray_dark_8);
                } else {
                    if (mobileStr.length() < 11) {
                        viewBinding.regiestView.setClickable(false);
                        viewBinding.regiestView.setBackgroundResource(R.drawable.shape_corner_gray_dark_8);
                        return;
                    }
                    String checkStr = viewBinding.etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(checkStr)) {
                        viewBinding.regiestView.setClickable(false);
                        viewBinding.regiestView.setBackgroundResource(R.drawable.shape_corner_gray_dark_8);
                    } else {
                        viewBinding.regiestView.setClickable(true);
                        viewBinding.regiestView.setBackgroundResource(R.drawable.shape_corner_red);
                    }
                }
            }
        });
        // Starts disabled because no text change has fired yet on the empty fields.
        viewBinding.regiestView.setClickable(false);
        viewBinding.regiestView.setBackgroundResource(R.drawable.shape_corner_gray_dark_8);
    }

    //请求验证码
    private void getCode() {
        // This local shadows the mNumber field, so requesting a code never changes the number that
        // a later submit reports.
        String mNumber = this.viewBinding.etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mNumber)) {
            ToastUtils.toast("请输入手机号");
            return;
        }
        // The timer is bound to the request view and is reused on later requests instead of being
        // rebuilt.
        if (null == countDownTimer) {
            countDownTimer = new LoginHelper.MyCountDownTimer(viewBinding.requestCodeView);
        }
        loading("正在处理中...");
        Map<String, String> params = new HashMap<>();
        params.put("number", mNumber);
        params.put("type", "3");
        mPresenter.requestCodeUpdatePhone(params);
    }

    /**
     * Only emptiness is checked here; the 11-character minimum is applied only through the
     * watchers that enable the submit view.
     */
    private void modify() {
        mNumber = viewBinding.etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mNumber)) {
            ToastUtils.toast("请输入手机号");
            return;
        }
        String codeStr = viewBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(codeStr)) {
            ToastUtils.toast("请输入验证码");
            return;
        }
        loading("正在处理中...");
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mNumber);
        params.put("code", codeStr);
        mPresenter.updateUserPhone(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.request_code_view:
                getCode();
                break;
            case R.id.regiest_view:
                modify();
                break;
        }
    }

    @Override
    public void onParams() {
        // Closes the loading dialog opened by getCode or modify before the error toast.
        dismissLoading();
        ToastUtils.toast("参数出错，请确认");
    }

    @Override
    public void getCodeSuccess(BaseResult baseResult) {
        // A reply with an empty msg counts as a failure even when its status is 0.
        if (null == baseResult || TextUtils.isEmpty(baseResult.msg)) {
            ToastUtils.toast("获取验证码出错，请确认");
            return;
        }
        // A nonzero status shows the server's message and leaves the timer idle, so the user can
        // request again right away.
        if (null != baseResult && baseResult.status != 0) {
            ToastUtils.toast(baseResult.msg);
            return;
        }
        ToastUtils.toast("发送验证码成功");
        // countDownTimer is normally set already, because getCode creates it before sending the
        // request.
        if (null != countDownTimer) {
            countDownTimer.start();
        }
    }

    @Override
    public void onNetError() {
        ToastUtils.toast("网络连接有问题，请确认");
    }

    @Override
    public void onUpdateUserSuccess(UserLoginResult userLoginResult) {
        // Same pattern as getCodeSuccess: a null reply or empty msg is a generic failure, and a
        // nonzero status shows the server's text.
        if (userLoginResult == null || TextUtils.isEmpty(userLoginResult.msg)) {
            ToastUtils.toast("手机信息修改失败，请确认");
            return;
        }
        if (userLoginResult.status != 0) {
            ToastUtils.toast(userLoginResult.msg);
            return;
        }
        // Updates the shared user record in place, so any other screen that reads
        // GlobalConstants.userInfo sees the new id and mobile.
        GlobalConstants.userInfo.mongo_id = userLoginResult.userid;
        GlobalConstants.userInfo.mobile = mNumber;
        //直接设置极光ID
        CommonUtil.setJPushAlias(GlobalConstants.getUserId());
        ToastUtils.toast(title + "成功");
        // Both branches put the new number under "name"; only the result code differs: 5 for the
        // user-info caller, 200 otherwise.
        if (isFromUserInfo) {
            Intent intent = new Intent();
            intent.putExtra("name", mNumber);
            setResult(5, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", mNumber);
            setResult(200, intent);
        }
        // Closes the screen only on success; every failure path above returns early and leaves it
        // open.
        finish();
    }
}
