/*
 * Shows a centered dialog saying that a phone number cannot use password login, and asks for an
 * SMS verification code instead. The caller sets the number and auth type with setAuthType before
 * the dialog is shown. initView reads both to pick the title, and later sends them with the code
 * request and to the ensure listener. Tapping send requests a code through LoginHelper and hands
 * it a countdown timer bound to the send button. Tapping ensure passes the entered code to the
 * registered OnEnsureClickListener, and the timer is cancelled when the view is destroyed.
 */
package com.minelio.szy.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.me.login.LoginHelper;
import com.minelio.szy.base.listener.MTextWatcher;
import com.minelio.szy.databinding.DialogPhoneGuideBinding;
import com.mvp.base.MvpDialog;

public class PhoneGuideDialog extends MvpDialog<DialogPhoneGuideBinding> {

    private String number;
    /**
     * Defaults to 3 when setAuthType is never called; only 1 selects the "not registered" title,
     * and every other value selects the "no password set" title.
     */
    private int authType = 3;

    private LoginHelper.MyCountDownTimer countDownTimer;
    private OnEnsureClickListener onEnsureClickListener;

    public PhoneGuideDialog() {
        setGravity(Gravity.CENTER);
    }

    /**
     * Must run before the dialog's view is created, because initView writes these values into the
     * title once and the click handlers read them later.
     */
    public void setAuthType(int authType, String number) {
        this.number = number;
        this.authType = authType;
    }

    public void setOnEnsureClickListener(OnEnsureClickListener onEnsureClickListener) {
        this.onEnsureClickListener = onEnsureClickListener;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleScale;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        viewBinding.getRoot().setBackgroundResource(R.drawable.shape_corner_white);
        if (authType == 1) {
            viewBinding.titleTv.setText(number + " 手机号尚未注册，请进行验证码登录");
        } else {
            viewBinding.titleTv.setText(number + " 手机号尚未设置密码，请进行验证码登录");
        }
        // Keeps the ensure button in step with the input: a code that is empty after trimming,
        // such as only spaces, leaves it unclickable and gray, while any other text makes it
        // clickable and red.
        viewBinding.codeEt.addTextChangedListener(new MTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = viewBinding.codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    viewBinding.ensureTv.setClickable(false);
                    viewBinding.ensureTv.setBackgroundResource(R.drawable.shape_corner_gray_dark_8);
                } else {
                    viewBinding.ensureTv.setClickable(true);
                    viewBinding.ensureTv.setBackgroundResource(R.drawable.shape_corner_red);
                }
            }
        });
        viewBinding.closeIv.setOnClickListener(v -> {
            dismiss();
        });
        viewBinding.ensureTv.setOnClickListener(v -> {
            String code = viewBinding.codeEt.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.toast("请输入验证码");
                return;
            }
            // The dialog is not dismissed here, so after a valid code it stays open unless the
            // listener or the close icon closes it.
            if (onEnsureClickListener != null) {
                onEnsureClickListener.onClick(v, authType, number, code);
            }
        });
        // Set after the click listener because setOnClickListener makes a view clickable again;
        // without this line the button would start enabled with an empty code.
        viewBinding.ensureTv.setClickable(false);
        viewBinding.sendCodeTv.setOnClickListener(v -> {
            // The timer is created once per view and bound to the send button, so repeated taps
            // reuse the same timer.
            if (countDownTimer == null) {
                countDownTimer = new LoginHelper.MyCountDownTimer(viewBinding.sendCodeTv);
            }
            LoadingDialog.loading((FragmentActivity) mContext, "", true);
            // The auth type goes out as a string, e.g. "1", together with the timer; both
            // callbacks only close the loading dialog shown just before.
            LoginHelper.getRequestCoeData(number, authType + "", countDownTimer, new LoginHelper.OnSendRequestCodeListener() {
                @Override
                public void onSuccess() {
                    LoadingDialog.dismissLoadingDialog();
                }

                @Override
                public void onFailure() {
                    LoadingDialog.dismissLoadingDialog();
                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels any running countdown and drops the timer so it stops touching this view's
        // button; a re-created view builds a new timer on its first send tap.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    public interface OnEnsureClickListener {
        void onClick(View view, int authType, String phone, String code);
    }
}
