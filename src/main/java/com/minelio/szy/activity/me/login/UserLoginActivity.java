/*
 * Drives a phone-number login screen whose pager holds a verification-code page and a password
 * page, and routes the outcome to the next screen. initView sizes the header and connects the
 * pager to MyAdapter, which hands page creation to one ViewManager that inflates each page once,
 * keeps its widgets and checks the input. Page buttons call LoginPresenter, whose callbacks
 * (checkUserInfoSuccess, getTokenSuccess, loginSuccess) return here; loginSuccess stores the user
 * and opens RoleActivity or MainActivity, or posts a LoginSuccessEvent. Closing through finish()
 * posts a LoginCancelEvent, while success paths close through finishSuccess, which does not.
 */
package com.minelio.szy.activity.me.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.base.listener.MOnPageChangeListener;
import com.minelio.szy.base.listener.MTextWatcher;
import com.minelio.szy.bean.CodeResult;
import com.minelio.szy.bean.RefreshControlBean;
import com.minelio.szy.bean.TokenResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.databinding.ActivityUserLoginBinding;
import com.minelio.szy.event.LoginEvent;
import com.minelio.szy.mvp.presenter.LoginPresenter;
import com.minelio.szy.mvp.view.LoginView;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.dialog.PhoneGuideDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class UserLoginActivity extends BaseMvpActivity<ActivityUserLoginBinding, LoginPresenter> implements View.OnClickListener , LoginView {

    /**
     * Package names checked with CommonUtil.checkInstall before the matching third-party login
     * button goes further; a missing package only shows a toast.
     */
    public static final String QQPkgName = "com.tencent.mobileqq";
    public static final String WeiXinPackageName = "com.tencent.mm";

    /**
     * Tab titles, code login first and password login second; this order fixes the page indices
     * used throughout: index 0 is the code page and any other index is the password page. The
     * array length is the page count.
     */
    private final String[] titles = new String[]{"验证码登录", "密码登录"};
    private MyAdapter myAdapter;

    /**
     * Read from the launching intent in initData; when true, a finished login restarts
     * MainActivity instead of posting a LoginSuccessEvent. It is also forwarded to RoleActivity
     * and the forgot-password screen.
     */
    public boolean isFromLogin = false;
    /**
     * Only used when isFromLogin is false: the LoginSuccessEvent then carries the intent's
     * shareIndex (default 0).
     */
    public boolean isFromShare = false;// 是从分享而来的登录，区别于主动登录

    //region 生命周期

    @Override
    protected void initView() {
        View topRl = findViewById(R.id.topRl);
        // The header keeps a 2:1 ratio; for a 1080 px wide screen, 1080 * 400 / 800 gives a height
        // of 540 px.
        int width = DeviceUtil.getScreenWidth();//屏幕宽度
        int height = width * 400 / 800;//实际高度
        // RelativeLayout params with full width, so topRl is expected to sit inside a
        // RelativeLayout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, //宽
                height);//高
        topRl.setLayoutParams(lp);

        // Shows the flag image under the selected tab only; an index other than 0 or 1 hides both.
        viewBinding.viewPager.addOnPageChangeListener(new MOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    viewBinding.firstFlagIv.setVisibility(View.VISIBLE);
                    viewBinding.secondFlagIv.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    viewBinding.firstFlagIv.setVisibility(View.INVISIBLE);
                    viewBinding.secondFlagIv.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.firstFlagIv.setVisibility(View.INVISIBLE);
                    viewBinding.secondFlagIv.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The adapter owns the single ViewManager; setupWithViewPager makes the tab strip read its
        // labels from getPageTitle.
        myAdapter = new MyAdapter(titles);
        viewBinding.viewPager.setAdapter(myAdapter);
        viewBinding.pagerTab.setupWithViewPager(viewBinding.viewPager);

        initOnClick();
    }

    /**
     * Only the close button and the two third-party buttons are wired here; the buttons inside
     * each page are wired in ViewManager.createView.
     */
    private void initOnClick() {
        viewBinding.closeIv.setOnClickListener(this);
        viewBinding.weixinLoginTv.setOnClickListener(this);
        viewBinding.qqLoginTv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both flags default to false when the extra is absent.
        this.isFromLogin = getIntent().getBooleanExtra("isFromLogin", false);
        this.isFromShare = getIntent().getBooleanExtra("isFromShare", false);
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * 是否绑定EventBus状态。true表示注册，false表示不注册
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops any countdown held by ViewManager before the activity is torn down; myAdapter is
        // only set in initView, so that must have run.
        myAdapter.destroy();
        super.onDestroy();
    }

    /**
     * 该方法用于接受登录成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent.LoginSuccessEvent event) {
        // Closes through finishSuccess, so no LoginCancelEvent is posted for a successful login.
        finishSuccess();
    }

    //endregion

    //region MVP

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    public void onForgetPasswordSuccess(UserLoginResult bean) {

    }

    @Override
    public void checkUserInfoSuccess(CodeResult result, String phoneNumber, String text) {
        // The server time from the response is stored in the application object before any branch
        // runs.
        MainApplication.getInstance().serverTime = result.__SERVERTIME__;

        // step picks the next move: 2 opens the phone dialog with auth type 1, 1 opens it with
        // auth type 3, 3 logs in directly with text as the password, and any other value shows
        // result.msg. In both dialogs, a confirmed type of 1 registers and logs in with the code,
        // any other type logs in with the code.
        if (result.step == 2) {
            PhoneGuideDialog dialog = new PhoneGuideDialog();
            dialog.setAuthType(1, phoneNumber);
            dialog.setOnEnsureClickListener((v, type, number, code) -> {
                if (type == 1) {
                    mPresenter.registLoginWithCode(number, code);
                } else {
                    mPresenter.loginWithAuthCode(number, code);
                }
            });
            dialog.show(getSupportFragmentManager(), null);
        } else if (result.step == 1) {
            PhoneGuideDialog dialog = new PhoneGuideDialog();
            dialog.setAuthType(3, phoneNumber);
            dialog.setOnEnsureClickListener((v, type, number, code) -> {
                if (type == 1) {
                    mPresenter.registLoginWithCode(number, code);
                } else {
                    mPresenter.loginWithAuthCode(number, code);
                }
            });
            dialog.show(getSupportFragmentManager(), null);
        } else if (result.step == 3) {
            mPresenter.loginWithPassword(phoneNumber, text);
        } else {
            ToastUtils.toast(result.msg);
        }
    }

    /**
     * Set to true by sendAuthCodeSuccess and read by the code page's confirm button; nothing in
     * this class sets it back to false.
     */
    private boolean loginAuthCodeSend = false;

    @Override
    public void sendAuthCodeSuccess(CodeResult result) {
        loginAuthCodeSend = true;
    }

    @Override
    public void getTokenSuccess(TokenResult result) {
        // The access token is kept in GlobalConstants and persisted through SPRuntimeUtil, then
        // getUserInfo is requested.
        GlobalConstants.Authorization = result.access_token;
        SPRuntimeUtil.setToken(GlobalConstants.Authorization);
        mPresenter.getUserInfo();
    }

    @Override
    public void loginSuccess(UserLoginResult response) {
        // Saves the server time and the user, sets the push alias to the user id and clears
        // notifications before choosing where to go.
        MainApplication.getInstance().serverTime = response.__SERVERTIME__;
        CommonUtil.setLoginUser(response);
        CommonUtil.setJPushAlias(response.userid);
        CommonUtil.clearNotification();

        Logger.log("loginSuccess 0");
        // No user type yet: RoleActivity opens and control falls through to finishSuccess below.
        // Otherwise a type-1 user with an empty grade also goes to RoleActivity, and everyone else
        // goes to MainActivity or gets a success event.
        if (!GlobalConstants.exitUserType()) {//不存在身份
            Logger.log("loginSuccess 1");
            Intent intent = new Intent(mContext, RoleActivity.class);
            intent.putExtra("isFromLogin", this.isFromLogin);
            intent.putExtra("isFromShare", this.isFromShare);
            // The shareIndex extra is passed through unchanged, defaulting to 0.
            intent.putExtra("shareIndex", getIntent().getIntExtra("shareIndex", 0));
            startActivity(intent);
            overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);
        } else {//已有身份
            Logger.log("loginSuccess 2");
            if (GlobalConstants.getUserType() == 1) {
                // Example: usertype 1 with grade "" makes TextUtils.isEmpty true, so RoleActivity
                // opens with selectType 0; a null grade counts as empty too.
                boolean gradeIsEmpty = TextUtils.isEmpty(response.grade);
                if (gradeIsEmpty) {
                    Logger.log("loginSuccess 3");
                    Intent intent = new Intent(mContext, RoleActivity.class);
                    intent.putExtra("isFromLogin", this.isFromLogin);
                    intent.putExtra("isRole", response.usertype);
                    intent.putExtra("selectType", 0);
                    intent.putExtra("isFromShare", this.isFromShare);
                    intent.putExtra("shareIndex", getIntent().getIntExtra("shareIndex", 0));
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);
                    // Returns early, so in this branch the login screen is not finished, unlike
                    // the no-user-type branch, which reaches finishSuccess.
                    return;
                }
            }

            if (isFromLogin){
                Logger.log("loginSuccess 4");
                Intent intent = new Intent(mContext, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the
                // task; the refresh settings travel under the key "mainRefresh".
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                RefreshControlBean refreshControlBean=new RefreshControlBean(3,true,true,false,false,true);
                intent.putExtra("mainRefresh",refreshControlBean);
                startActivity(intent);
            }else {
                Logger.log("loginSuccess 5");
                if (isFromShare){
                    Logger.log("loginSuccess 6");
                    int shareIndex=getIntent().getIntExtra("shareIndex",0);
                    // The event tells subscribers the login finished; in the share case it carries
                    // the share index so they can continue from there.
                    LoginEvent.LoginSuccessEvent loginSuccessEvent=new LoginEvent.LoginSuccessEvent();
                    loginSuccessEvent.shareIndex=shareIndex;
                    EventBus.getDefault().post(loginSuccessEvent);
                }else {
                    Logger.log("loginSuccess 7");
                    EventBus.getDefault().post(new LoginEvent.LoginSuccessEvent());
                }
                // Result code 0 equals Activity.RESULT_CANCELED, and it is set only on this event
                // path, not on the MainActivity or RoleActivity paths.
                setResult(0);
            }
        }
        Logger.log("loginSuccess 8");
        // Every path that does not return early ends here, including the RoleActivity path for
        // users without a type.
        finishSuccess();
    }

    //endregion

    //region 事件响应

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeIv: {
                // Hides the keyboard of the current page's number field, then finish() posts
                // LoginCancelEvent and closes.
                myAdapter.finish(viewBinding.viewPager.getCurrentItem());
                finish();
                break;
            }
            case R.id.weixinLoginTv: {
                // When the package is missing, a toast is shown and the method returns; otherwise
                // the case ends with no further action in this method.
                if (!CommonUtil.checkInstall(mContext, WeiXinPackageName)) {
                    ToastUtils.toast("请先安装微信");
                    return;
                }
                break;
            }
            case R.id.qqLoginTv: {
                if (!CommonUtil.checkInstall(mContext, QQPkgName)) {
                    ToastUtils.toast("请先安装QQ");
                    return;
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    //endregion

    //region 私有方法

    private void finishSuccess() {
        // Closes without posting LoginCancelEvent, which separates success from cancellation for
        // subscribers.
        finishDown();
    }


    @Override
    public void finish() {
        // Every call to finish(), including the close button, announces a cancelled login before
        // finishDown, so success paths must use finishSuccess instead.
        EventBus.getDefault().post(new LoginEvent.LoginCancelEvent());
        finishDown();
    }

    //endregion

    //region viewPager的适配器和handler
    public class MyAdapter extends PagerAdapter {
        private final String[] myTitles;
        /**
         * One ViewManager caches both pages, so instantiateItem hands back the same View object
         * each time a position is created again.
         */
        private final ViewManager viewManager;

        public MyAdapter(String[] myTitles) {
            this.myTitles = myTitles;
            viewManager = new ViewManager();
        }

        public void destroy() {
            viewManager.destroy();
        }

        public void finish(int currentItem) {
            viewManager.finish(currentItem);
        }

        public String getAuthCode(int currentItem) {
            return viewManager.getAuthCode(currentItem);
        }

        public String getPassword(int currentItem) {
            return viewManager.getPassword(currentItem);
        }

        @Override
        public int getCount() {
            // A null title array gives zero pages.
            return myTitles == null ? 0 : myTitles.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            // The page is inflated with no parent and only attached here.
            View view = viewManager.createView(position, context);
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page matches its key by reference, since instantiateItem returns the view itself
            // as the key.
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // No bounds check: position must be below getCount.
            return myTitles[position];
        }

    }

    /**
     * Inflates each page once and keeps its widgets as fields; fields of a page stay null until
     * that page is created, which is why the getters and listener setup check for null.
     */
    public class ViewManager {
        private View loginAuthView;//验证码登录

        private EditText loginAuthNumberEt;

        private TextView sendAuthCodeTv;
        private EditText authCodeEt;

        private TextView loginAuthEnsureTv;

        private TextView agreementTv0;


        private CheckBox agreementCb0;

        private View loginPasswordView;//密码登录
        private EditText numberEt;

        private TextView agreementTv1;


        private CheckBox agreementCb1;
        private EditText passwordEt;

        private TextView loginPasswordEnsureTv;

        private ImageView visiblePasswordIv;
        /**
         * Toggled by the eye icon; the first tap sets it to true and switches the field to masked
         * input.
         */
        private boolean visiblePassword = false;

        private TextView forgetPasswordTv;

        /**
         * Position 0 builds the code page, any other position the password page. setAgreement and
         * checkBoxListener run on every call, so once both pages exist both checkboxes share the
         * same listener.
         */
        public View createView(int position, Context context) {
            if (position == 0) {
                if (loginAuthView == null) {
                    loginAuthView = LayoutInflater.from(context)
                            .inflate(R.layout.item_login_auth, null);

                    loginAuthNumberEt = loginAuthView.findViewById(R.id.loginAuthNumberEt);
                    agreementTv0 = loginAuthView.findViewById(R.id.agreement_login_tv);
                    agreementCb0 = loginAuthView.findViewById(R.id.agreement_login_cb);

                    loginAuthEnsureTv = loginAuthView.findViewById(R.id.loginAuthEnsureTv);

                    // Each edit of the number or code re-evaluates the confirm button's selected
                    // state.
                    loginAuthNumberEt.addTextChangedListener(new MTextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence text, int start, int before, int count) {
                            loginAuthEnsureTvEnable();
                        }
                    });

                    sendAuthCodeTv = loginAuthView.findViewById(R.id.sendAuthCodeTv);
                    authCodeEt = loginAuthView.findViewById(R.id.authCodeEt);
                    authCodeEt.addTextChangedListener(new MTextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence text, int start, int before, int count) {
                            loginAuthEnsureTvEnable();
                        }
                    });
                    // Number check: trimmed, at least 11 characters and starting with '1'. For
                    // example "13800000000" passes, "1380000" fails on length and "23800000000"
                    // fails on the first digit; longer numbers are not rejected. The send button
                    // view goes to checkUserInfo with the number.
                    sendAuthCodeTv.setOnClickListener(view -> {
                        String number = loginAuthNumberEt.getText().toString().trim();
                        if (TextUtils.isEmpty(number)) {
                            ToastUtils.toast("请输入手机号");
                            return;
                        }
                        if (number.length() < 11 || number.charAt(0) != '1') {
                            ToastUtils.toast("手机号不正确");
                            return;
                        }
                        mPresenter.checkUserInfo(sendAuthCodeTv, number);
                    });

                    // Checks run in order: agreement box, code-sent flag, number, then code, and
                    // only when the number and code pass is checkUser2Login called.
                    loginAuthEnsureTv.setOnClickListener(v -> {
                        if (!agreementCb0.isChecked()) {
                            ToastUtils.toast("请先勾选同意相关协议");
                            return;
                        } else {
                            if (!loginAuthCodeSend) {
                                ToastUtils.toast("请先获取验证码");
                            }

                            String number = loginAuthNumberEt.getText().toString().trim();
                            String authCode = authCodeEt.getText().toString().trim();
                            if (TextUtils.isEmpty(number)) {
                                ToastUtils.toast("请输入手机号");
                                return;
                            }
                            if (number.length() < 11 || number.charAt(0) != '1') {
                                ToastUtils.toast("手机号不正确");
                                return;
                            }
                            if (TextUtils.isEmpty(authCode)) {
                                ToastUtils.toast("请输入验证码");
                                return;
                            }
                            mPresenter.checkUser2Login(number, authCode);

                        }
                    });
                }
                setAgreement();
                checkBoxListener();
                return loginAuthView;
            } else {
                if (loginPasswordView == null) {
                    loginPasswordView = LayoutInflater.from(context)
                            .inflate(R.layout.item_login_password, null);

                    agreementTv1 = loginPasswordView.findViewById(R.id.agreement_login_tv);
                    agreementCb1 = loginPasswordView.findViewById(R.id.agreement_login_cb);

                    numberEt = loginPasswordView.findViewById(R.id.numberEt);
                    numberEt.addTextChangedListener(new MTextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence text, int start, int before, int count) {
                            loginPasswordEnsureTvEnable();
                        }
                    });
                    passwordEt = loginPasswordView.findViewById(R.id.passwordEt);
                    passwordEt.addTextChangedListener(new MTextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence text, int start, int before, int count) {
                            loginPasswordEnsureTvEnable();
                        }
                    });
                    visiblePasswordIv = loginPasswordView.findViewById(R.id.visiblePasswordIv);

                    loginPasswordEnsureTv = loginPasswordView.findViewById(R.id.loginPasswordEnsureTv);

                    forgetPasswordTv = loginPasswordView.findViewById(R.id.forgetPasswordTv);

                    // When visiblePassword is true the tap shows plain text with the open-eye icon
                    // and clears the flag; otherwise it masks the field and sets the flag. The
                    // cursor moves to the trimmed text length, which never exceeds the full
                    // length, so setSelection stays in range.
                    visiblePasswordIv.setOnClickListener(view -> {
                        if (visiblePassword) {// 点击后处于明文
                            visiblePassword = false;
                            visiblePasswordIv.setImageResource(R.drawable.icon_eye_open);
                            passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            passwordEt.setSelection(passwordEt.getText().toString().trim().length());
                        } else {// 点击后处于暗文
                            visiblePassword = true;
                            visiblePasswordIv.setImageResource(R.drawable.icon_eye_closed);
                            passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            passwordEt.setSelection(passwordEt.getText().toString().trim().length());
                        }
                    });
                    // Same order as the code page: agreement, number format, non-empty password,
                    // then checkUserInfo with the number and password.
                    loginPasswordEnsureTv.setOnClickListener(view -> {
                        String number = numberEt.getText().toString().trim();
                        String password = passwordEt.getText().toString().trim();
                        if (!agreementCb1.isChecked()) {
                            ToastUtils.toast("请先勾选同意相关协议");
                            return;
                        }
                        if (TextUtils.isEmpty(number)) {
                            ToastUtils.toast("请输入手机号");
                            return;
                        }
                        if (number.length() < 11 || number.charAt(0) != '1') {
                            ToastUtils.toast("手机号不正确");
                            return;
                        }
                        if (TextUtils.isEmpty(password)) {
                            ToastUtils.toast("请输入密码");
                            return;
                        }
                        mPresenter.checkUserInfo(number, password);
                    });

                    forgetPasswordTv.setOnClickListener(view -> {
                        // Opens the reset screen with isLogin true and the number typed so far,
                        // which may be empty.
                        Intent intent = new Intent(context, UserRegditActivity.class);
                        String number = numberEt.getText().toString().trim();
                        intent.putExtra("isFromLogin", UserLoginActivity.this.isFromLogin);
                        intent.putExtra("isLogin", true);
                        intent.putExtra("number", number);
                        startActivity(intent);
                    });

                }
                setAgreement();
                checkBoxListener();
                return loginPasswordView;
            }
        }

        private void checkBoxListener() {
            // The listener refreshes the confirm button of the page currently shown, not of the
            // page that owns the checkbox.
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
                int currentItem = viewBinding.viewPager.getCurrentItem();
                if (currentItem == 0) {
                    loginAuthEnsureTvEnable();
                } else {
                    loginPasswordEnsureTvEnable();
                }
            };
            // A checkbox exists only after its page has been inflated, hence the null checks.
            if (agreementCb0 != null) {
                agreementCb0.setOnCheckedChangeListener(onCheckedChangeListener);
            }
            if (agreementCb1 != null) {
                agreementCb1.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        }

        /**
         * Uses the selected state, not enabled, so the button stays clickable and its click
         * handler repeats the checks. Example: box ticked, number "13800000000" and code "123456"
         * make it selected; clearing the code unselects it.
         */
        private void loginAuthEnsureTvEnable() {
            String number = loginAuthNumberEt.getText().toString().trim();
            String authCode = authCodeEt.getText().toString().trim();
            if (!agreementCb0.isChecked()) {
                loginAuthEnsureTv.setSelected(false);
                return;
            }
            if (TextUtils.isEmpty(number)) {
                loginAuthEnsureTv.setSelected(false);
                return;
            }
            if (number.length() < 11 || number.charAt(0) != '1') {
                loginAuthEnsureTv.setSelected(false);
                return;
            }
            if (TextUtils.isEmpty(authCode)) {
                loginAuthEnsureTv.setSelected(false);
                return;
            }
            loginAuthEnsureTv.setSelected(true);
        }

        /**
         * Same rules as the code page, with a non-empty password in place of the code.
         */
        private void loginPasswordEnsureTvEnable() {
            String number = numberEt.getText().toString().trim();
            String password = passwordEt.getText().toString().trim();
            if (!agreementCb1.isChecked()) {
                loginPasswordEnsureTv.setSelected(false);
                return;
            }
            if (TextUtils.isEmpty(number)) {
                loginPasswordEnsureTv.setSelected(false);
                return;
            }
            if (number.length() < 11 || number.charAt(0) != '1') {
                loginPasswordEnsureTv.setSelected(false);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                loginPasswordEnsureTv.setSelected(false);
                return;
            }
            loginPasswordEnsureTv.setSelected(true);
        }

        /**
         * Applies the same agreement text to whichever page's label exists at the time.
         */
        private void setAgreement() {
            if (agreementTv0 != null) {
                ViewUtil.setAgreement(agreementTv0,
                        "登录即代表您同意",
                        "和",
                        null);
            }
            if (agreementTv1 != null) {
                ViewUtil.setAgreement(agreementTv1,
                        "登录即代表您同意",
                        "和",
                        null);
            }
        }

        /**
         * destroy returns early while this is null.
         */
        LoginHelper.MyCountDownTimer countDownTimer;

        public void destroy() {
            if (countDownTimer == null) {
                return;
            }
            // onFinish is called directly before cancel, so the timer's finish handling runs even
            // when it is stopped early.
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }

        /**
         * Returns "" when the current page has not been inflated.
         */
        public String getNumber(int currentItem) {
            String number = "";
            if (currentItem == 0) {
                if (loginAuthNumberEt != null) {
                    number = loginAuthNumberEt.getText().toString().trim();
                }
            } else {
                if (numberEt != null) {
                    number = numberEt.getText().toString().trim();
                }
            }
            return number;
        }

        /**
         * Only page 0 has a code field; any other index gives "".
         */
        public String getAuthCode(int currentItem) {
            String authCode = "";
            if (currentItem == 0) {
                if (authCodeEt != null) {
                    authCode = authCodeEt.getText().toString().trim();
                }
            }
            return authCode;
        }

        /**
         * Only a non-zero index reads the password field; index 0, or a page not yet inflated,
         * gives "".
         */
        public String getPassword(int currentItem) {
            String password = "";
            if (currentItem != 0) {
                if (passwordEt != null) {
                    password = passwordEt.getText().toString().trim();
                }
            }
            return password;
        }

        /**
         * Hides the keyboard through the current page's number field, skipping it when that page
         * was never inflated.
         */
        public void finish(int currentItem) {
            if (currentItem == 0) {
                if (loginAuthNumberEt != null) {
                    DeviceUtil.hideSoftInput(loginAuthNumberEt);
                }
            } else {
                if (numberEt != null) {
                    DeviceUtil.hideSoftInput(numberEt);
                }
            }

        }
    }
    //endregion
}
