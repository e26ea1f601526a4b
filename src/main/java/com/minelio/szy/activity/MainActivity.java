/*
 * Main screen that swaps four tab fragments (home, circle, course, me) in one container and offers
 * a post button. Tab clicks, new intents and TabEvent all go through initPage, which creates a
 * fragment on first use, has switchContent hide the shown one and add or show the new one, then
 * has handlerTabView mark the matching tab. loginToPagePosition holds the tab or post action asked
 * for before login, and the EventBus login success and cancel handlers read or reset it. The
 * screen starts in initView and initData: the agreement dialog starts InitService once accepted,
 * and the presenter fetches the announcement config and refreshes the token.
 */
package com.minelio.szy.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.StatusBarUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.me.login.RoleActivity;
import com.minelio.szy.activity.me.login.UserLoginActivity;
import com.minelio.szy.activity.post.ApplyReviewActivity;
import com.minelio.szy.activity.post.StudentPostActivity;
import com.minelio.szy.activity.post.TeacherPostActivity;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.CourseFloatWindowManager;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.base.SingleClick;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.RefreshControlBean;
import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.databinding.ActivityMainBinding;
import com.minelio.szy.db.DB;
import com.minelio.szy.event.Events;
import com.minelio.szy.event.GetCityEvent;
import com.minelio.szy.event.LoginEvent;
import com.minelio.szy.event.TabEvent;
import com.minelio.szy.fragment.CircleFragment;
import com.minelio.szy.fragment.HomeFragment;
import com.minelio.szy.fragment.MainCourseFragment;
import com.minelio.szy.fragment.user.UserInfoFragment;
import com.minelio.szy.guide.NewbieGuide;
import com.minelio.szy.guide.NewbieGuideManager;
import com.minelio.szy.mvp.presenter.main.MainPresenter;
import com.minelio.szy.mvp.view.main.MainView;
import com.minelio.szy.receiver.NetReceiver;
import com.minelio.szy.service.InitService;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.AnimationUtil;
import com.minelio.szy.utils.UpdateChecker;
import com.minelio.szy.utils.VideoPlayUtil;
import com.minelio.szy.widget.centerdrawable.CenterDrawableCheckedTextView;
import com.minelio.szy.widget.dialog.AgreementDialog;
import com.minelio.szy.widget.dialog.AnnouncementDialog;
import com.minelio.szy.widget.dialog.ConfirmDialog;
import com.minelio.szy.widget.dialog.MainSendDialog;
import com.microquation.linkedme.android.LinkedME;
import com.mvp.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MainActivity extends BaseMvpActivity<ActivityMainBinding, MainPresenter> implements View.OnClickListener, MainView {

    public static final String INTENT_MAIN_REFRESH = "mainRefresh";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_MESSAGE = "message";
    public static final String MESSAGE_RECEIVED_ACTION = "com.minelio.MESSAGE_RECEIVED_ACTION";
    /**
     * Values 0 to 3 are tab indices shared by initPage and the tabs array; TO_POST is not a tab
     * and only marks a pending post action in loginToPagePosition.
     */
    public static final int TO_FIRST = 0;
    public static final int TO_CIRCLE = 1;
    public static final int TO_COURSE = 2;
    public static final int TO_ME = 3;
    public static final int TO_POST = 4;

    /**
     * Time of the last back press that showed the exit toast; dispatchKeyEvent finishes only when
     * the next press comes within 2000 ms of it.
     */
    private long backPressTime;
    /**
     * Built in initView in index order 0 to 3, so a position passed to handlerTabView selects the
     * matching tab.
     */
    private CenterDrawableCheckedTextView[] tabs;
    /**
     * Fragment now visible; switchContent hides it before showing another and compares against it
     * to skip no-op switches.
     */
    private Fragment mContent;
    private HomeFragment mFirstFragment;
    private MainCourseFragment mCourseFragment;
    private CircleFragment mCircleFragment;
    private UserInfoFragment mMeFragment;

    /**
     * Starts at -1 so the first initPage(TO_FIRST) creates the home fragment instead of taking the
     * same-tab refresh path.
     */
    private int currentItem = -1;
    /**
     * Target remembered while login is pending; initPage overwrites it on every call,
     * LoginCancelEvent resets it to currentItem, and LoginSuccessEvent reads it.
     */
    private int loginToPagePosition;
    private NetReceiver netReceiver;
    /**
     * Set in initView and cleared in onDestroy, so getMainActivity returns null outside that span.
     */
    private static MainActivity sMainActivity;

    // 每2秒重复一次课程标签上的免费提示动画
    private final Runnable courseFreeAnim = () -> {
        AnimationUtil.courseTabFreeTv(viewBinding.mainCourseFreeTv);
        // The runnable reschedules itself, so the loop only stops when initPage(2) removes it from
        // mHandler.
        mHandler.postDelayed(this.courseFreeAnim, 2000);
    };

    public static MainActivity getMainActivity() {
        return sMainActivity;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_tab_tv_0:
                initPage(0);
                break;
            case R.id.main_tab_tv_1:
                initPage(1);
                break;
            case R.id.main_tab_tv_2:
                initPage(2);
                break;
            case R.id.main_tab_tv_3:
                // A user who is not logged in leaves 3 stored so the LoginSuccessEvent handler
                // opens this tab afterwards.
                if (!ActionUtil.isLogin(mContext, true)) {
                    loginToPagePosition = 3;
                    return;
                }
                // Without a stored user type the role picker opens instead of the tab, with the
                // current type passed along.
                if (!GlobalConstants.exitUserType()) {
                    Intent intent = new Intent(mContext, RoleActivity.class);
                    intent.putExtra("isFromLogin", true);
                    intent.putExtra("isRole", GlobalConstants.getUserType());
                    startActivity(intent);
                } else {
                    Logger.log("切换到我的页面2", Log.INFO, "fkj");
                    initPage(3);
                }
                break;
            case R.id.main_post_iv:
                // An empty user id counts as logged out; TO_POST makes a later login success call
                // startToPost.
                if (TextUtils.isEmpty(GlobalConstants.getUserId())) {
                    Intent intent = new Intent(mContext, UserLoginActivity.class);
                    intent.putExtra("isFromMain", true);
                    startActivityUp(intent);
                    loginToPagePosition = TO_POST;
                } else {
                    startToPost();
                }
                break;
        }
    }

    /**
     * Runs from onStart for logged-in users, so role selection is shown again on every start until
     * a user type is stored.
     */
    private void updateUserData() {
        if (!GlobalConstants.exitUserType()) {
            Intent intent = new Intent();
            intent.setClass(mContext, RoleActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Re-tapping tab 0 refreshes the home fragment; tab 1 refreshes the circle fragment only once
     * it has been created.
     */
    private void simpleClickDetect(View view) {
        int id = view.getId();
        if (id == R.id.main_tab_tv_0) {
            mFirstFragment.refresh();
        } else if (id == R.id.main_tab_tv_1) {
            if (mCircleFragment == null) return;
            mCircleFragment.refresh();
        }
    }

    /**
     * Reselecting the shown tab refreshes tabs 0 and 1 and does nothing for tabs 2 and 3.
     * Otherwise the fragment is made on first use and switched in. Example: currentItem 0, pos 2
     * creates the course fragment, stops the free-label loop, selects tab 2 and sets currentItem
     * to 2. A pos outside 0 to 3 switches no fragment, but it still deselects every tab and is
     * stored as currentItem.
     */
    private void initPage(int pos) {
        loginToPagePosition = pos;
        if (currentItem == pos) {
            if (currentItem == 1) {
                simpleClickDetect(viewBinding.mainTabTv1);
            } else if (currentItem == 0) {
                simpleClickDetect(viewBinding.mainTabTv0);
            }
            return;
        }
        if (pos == 0) {
            if (mFirstFragment == null) {
                mFirstFragment = HomeFragment.getInstance();
            }
            switchContent(mFirstFragment);
        } else if (pos == 1) {
            if (mCircleFragment == null) {
                mCircleFragment = CircleFragment.getInstance();
            }
            switchContent(mCircleFragment);
        } else if (pos == 2) {
            if (mCourseFragment == null) {
                mCourseFragment = MainCourseFragment.getInstance(193);
            }
            switchContent(mCourseFragment);
            // Opening the course tab ends the free-label animation for good, because nothing posts
            // courseFreeAnim again.
            mHandler.removeCallbacks(courseFreeAnim);
            viewBinding.mainCourseFreeTv.setVisibility(View.GONE);
        } else if (pos == 3) {
            if (mMeFragment == null) {
                mMeFragment = UserInfoFragment.getInstance(true, GlobalConstants.getUserId());
            }
            switchContent(mMeFragment);
        }
        handlerTabView(pos);
        currentItem = pos;
    }

    private void handlerTabView(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(index == i);
        }
    }

    /**
     * A fragment that was never added is added, hiding the current one if there is one. An added
     * fragment is only shown, so fragments keep their state between tabs. commitAllowingStateLoss
     * lets the switch commit even after the activity's state was saved. The status bar is red for
     * the user page and white for every other page.
     */
    private void switchContent(Fragment to) {
        // 如果切换的内容和当前的一致不用处理
        if (mContent == to) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            if (mContent == null) {
                ft.add(R.id.fl_content, to).commitAllowingStateLoss();
            } else {
                ft.hide(mContent).add(R.id.fl_content, to).commitAllowingStateLoss();
            }
        } else {
            ft.hide(mContent).show(to).commitAllowingStateLoss();
        }
        // Updated after committing so the next switch hides this fragment.
        mContent = to;
        if (to instanceof UserInfoFragment) {
            StatusBarUtil.setStatusBarColor(this, R.color.msb_red_80);
        } else {
            StatusBarUtil.setStatusBarColor(this, R.color.msb_white);
        }
    }

    private void showAgreeDialog() {
        // A stored agreement skips the dialog, so InitService starts on every launch once the user
        // has agreed.
        boolean isAgree = SPRuntimeUtil.getAgreementAgree();
        if (isAgree) {
            initService();
            return;
        }
        String title = getString(R.string.agreement_title);
        // Button 0 (disagree) opens a second prompt, and button 1 stores agreement and starts the
        // service.
        AgreementDialog.showDialog(mContext, title, "不同意", "同意并继续", which -> {
            switch (which) {
                case 0:
                    showAgreeDialog2();
                    break;
                case 1:
                    SPRuntimeUtil.setAgreementAgree(true);
                    initService();
                    break;
            }
        });
    }

    //不同意的弹框
    private void showAgreeDialog2() {
        // Last chance: button 0 closes the screen through finish, and button 1 behaves like
        // accepting the first dialog.
        String content = getString(R.string.agreement_content2);
        ConfirmDialog.showDialog(mContext, null, content, "不同意并退出", "同意并使用", which -> {
            switch (which) {
                case 0:
                    finish();
                    break;
                case 1:
                    SPRuntimeUtil.setAgreementAgree(true);
                    initService();
                    break;
            }
        });
    }

    private void initService() {
        // The "init_app" tag is passed as the service's task name.
        Intent intent = new Intent(mContext, InitService.class);
        intent.putExtra("tag", "init_app");
        startService(intent);
    }

    /**
     * Only user types 1 and 2 get the send dialog, with type 2 shown the teacher variant. Choice 0
     * opens the teacher or student post screen by type, 1 opens the review application, and 2
     * opens the student post screen with topic choosing on. Any other type is sent to the role
     * picker first.
     */
    public void startToPost() {
        if (GlobalConstants.getUserType() == 2
                || GlobalConstants.getUserType() == 1) {
            MainSendDialog.showDialog(mContext, GlobalConstants.getUserType() == 2, which -> {
                if (which == 0) {
                    startActivity(new Intent(mContext, GlobalConstants.getUserType() == 2
                            ? TeacherPostActivity.class : StudentPostActivity.class));
                } else if (which == 1) {
                    startActivity(new Intent(mContext, ApplyReviewActivity.class));
                } else if (which == 2) {
                    startActivity(new Intent(mContext, StudentPostActivity.class).putExtra("extra_choose_topic", true));
                }
            });
        } else {
            startActivityUp(new Intent(mContext, RoleActivity.class));
        }
    }

    private void registerNetReceiver() {
        // onResume calls this on every resume; the null check keeps the receiver from being
        // registered twice.
        if (netReceiver != null) return;
        netReceiver = new NetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, filter);
    }
    private void unregisterNetReceiver() {
        // Called only from onDestroy, which matches registration lasting for the activity's whole
        // life.
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            // A toTab of -1 means the intent carries no tab to open.
            RefreshControlBean bean = (RefreshControlBean) intent.getSerializableExtra(INTENT_MAIN_REFRESH);
            if (bean != null && bean.toTab != -1)
                initPage(bean.toTab);
            // A push that reaches the running screen opens the same tab as one that starts it.
            if (intent.getBooleanExtra("isPush", false)) viewBinding.mainTabTv2.performClick();
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 17 returns a name that is broadcast as a GetCityEvent for whichever subscriber
        // asked for it.
        if (requestCode == 17) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                EventBus.getDefault().post(new GetCityEvent(name));
            }
        } else if (requestCode == 18) { // 选择年级
            if (resultCode == RESULT_OK) {
                // The chosen grade goes to the server, and updateUserSuccess stores it locally
                // when the call succeeds.
                Map<String, String> map = new HashMap<>();
                map.put("grade", data.getStringExtra("name"));
                mPresenter.updateUser(map, true);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on key down. Example: a press at t=10000 shows the toast, and a press
        // at 11500 (1500 ms later) finishes; one at 12500 instead (2500 ms later) shows the toast
        // again.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - backPressTime > 2000) {
                ToastUtils.toast("再按一次退出程序");
                backPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Nothing is written to outState, not even the framework's default view and fragment state,
     * because super is not called.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is repeated here each resume and guarded against duplicates, but it is
        // undone only in onDestroy.
        registerNetReceiver();
        if (LinkedME.getInstance() != null) {
            // LinkedME is null-checked before its deep-link handling is set to immediate on each
            // resume.
            LinkedME.getInstance().setImmediate(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only logged-in users get the user-type check, so guests never see the forced role
        // picker.
        if (!TextUtils.isEmpty(GlobalConstants.getUserId())) {
            updateUserData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with native_profileBegin in initData, but runs on every stop rather than once.
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared first so getMainActivity does not return a screen that
        // is being torn down.
        sMainActivity = null;
        CourseFloatWindowManager.getInstance().onDestroy();
        unregisterNetReceiver();
        VideoPlayUtil.onDestroy();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Back-to-exit, refusing the agreement, an announcement's close action and CloseAppEvent
        // all end here, so each one also clears the application's activity list.
        super.finish();
        MainApplication.getInstance().clearActivityList();
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected void initView() {
        // The tabs array must exist before initPage, because handlerTabView iterates it.
        tabs = new CenterDrawableCheckedTextView[]{
                viewBinding.mainTabTv0,
                viewBinding.mainTabTv1,
                viewBinding.mainTabTv2,
                viewBinding.mainTabTv3
        };
        sMainActivity = this;
        showAgreeDialog();
        // mHandler is created before the first post and before any initPage(2), which calls
        // removeCallbacks on it.
        mHandler = new Handler();
        mHandler.postDelayed(courseFreeAnim, 2000);
        initPage(TO_FIRST);
        viewBinding.mainTabTv0.setOnClickListener(this);
        viewBinding.mainTabTv1.setOnClickListener(this);
        viewBinding.mainTabTv2.setOnClickListener(this);
        viewBinding.mainTabTv3.setOnClickListener(this);
        viewBinding.mainPostIv.setOnClickListener(this);
        // Listeners are attached first so this click reaches onClick and opens the course tab.
        if (getIntent().getBooleanExtra("isPush", false)) viewBinding.mainTabTv2.performClick();
        // The splash ad's link is followed once this screen is up, so a tab switch reaches it.
        ActionUtil.action(this, getIntent().getStringExtra("advUrl"));
    }

    @Override
    protected void initData() {
        // The player libraries are loaded before profiling starts, and onStop ends that profiling.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        // The result arrives in getConfigSuccess, which decides whether to show the announcement.
        mPresenter.getConfig("announcement");
        if (ActionUtil.isLogin(mContext, false))
            mPresenter.refreshToken();
        SPRuntimeUtil.setVideoTailsContorl(false);
        DB.updateAllStatePause();
        UpdateChecker.getInstance().checkUpdate(mContext);
        // Guide 8 begins the chain; posting to the tab view defers it until the view has been laid
        // out.
        if (NewbieGuideManager.isNeverShowed(8)) {
            viewBinding.mainTabTv1.post(this::showNewbieGuide);
        }
    }

    // 依次显示引导 8 -> 9 -> 7
    private void showNewbieGuide() {
        // Each guide's onRemoved builds the next one, so 9 appears only after 8 is dismissed and 7
        // after 9; the listeners are declared in reverse so each can reference the next. Guide 7
        // uses show without a listener, which ends the chain.
        NewbieGuide.OnGuideChangedListener nextListener = new NewbieGuide.OnGuideChangedListener() {
            @Override
            public void onShowed() {

            }

            @Override
            public void onRemoved() {
                NewbieGuideManager manager = new NewbieGuideManager(mContext, 7);
                manager.addView(viewBinding.mainPostIv, 0, DeviceUtil.dp2px(0), DeviceUtil.dp2px(0)).show(viewBinding.mainTabTv1);
            }
        };
        NewbieGuide.OnGuideChangedListener listener = new NewbieGuide.OnGuideChangedListener() {
            @Override
            public void onShowed() {

            }

            @Override
            public void onRemoved() {
                NewbieGuideManager manager = new NewbieGuideManager(mContext, 9);
                manager.addView(viewBinding.mainPostIv, 0, DeviceUtil.dp2px(0), DeviceUtil.dp2px(0)).showWithListener(viewBinding.mainTabTv1, 0, nextListener);
            }
        };
        NewbieGuideManager guideManager = new NewbieGuideManager(mContext, 8);
        guideManager.addView(viewBinding.mainTabTv1, 0, DeviceUtil.dp2px(0), DeviceUtil.dp2px(0)).showWithListener(viewBinding.mainTabTv1, 0, listener);
    }

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void getConfigSuccess(ConfigResult result) {
        // The announcement appears only when it is active. times above 0 caps how often it
        // appears: with times 3, a stored count of 3 skips it and a count of 2 shows it. A times
        // of 0 or less never skips.
        ConfigResult.AnnouncementBean bean = result.getAnnouncement();
        if (bean != null && bean.active) {
            int showTime = SPRuntimeUtil.getAnnouncementDialog(bean.announcementId);
            if (bean.times > 0 && bean.times <= showTime) return;
            AnnouncementDialog.showDialog(mContext, bean, which -> {
                // Every button counts as one showing. Button 2 with a URL opens the web page; any
                // other press, including 2 with an empty URL, closes the screen when action is 1.
                SPRuntimeUtil.addAnnouncementDialog(bean.announcementId);
                if (which == 2 && !TextUtils.isEmpty(bean.url)) {
                    WebViewActivity.start(mContext, bean.url, bean.title, 0);
                } else if (bean.action == 1) {
                    finish();
                }
            });
        }
    }

    @Override
    public void getUserProfileSuccess(UserInfoResult result) {
    }

    @Override
    public void updateUserSuccess(UserLoginResult result) { // 选择年级返回
        // The in-memory user info is updated first so the saved copy holds the new grade.
        GlobalConstants.userInfo.grade = result.grade;
        SPRuntimeUtil.setUserInfo(GlobalConstants.userInfo);
        ToastUtils.toast(getString(R.string.save_success));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.UserBlockedEvent event) {
        // A blocked account is routed through the shared onError path as an ApiException with code
        // 11000.
        onError(new ApiException(11000, "登录账号被封禁"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent.LoginCancelEvent event) {
        // Resetting to the visible tab stops a later, unrelated login from jumping to a stale
        // target.
        loginToPagePosition = currentItem;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent.LoginSuccessEvent event) {
        // WeChat logins always open the user tab, whatever target is pending.
        if (!ActionUtil.isLogin(mContext, false)) return;
        if (loginToPagePosition == TO_ME || event.isWeChat) {
            Logger.log("切换到我的页面1", Log.INFO, "fkj");
            initPage(TO_ME);
        } else if (loginToPagePosition == TO_POST) {
            startToPost();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.CloseAppEvent event) {
        // finish clears the activity list before the process is killed.
        finish();
        Process.killProcess(Process.myPid());
    }

    /*定位跳转*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabEvent event) {
        int startPage=event.getStartPage();
        initPage(startPage);
        Logger.log("定位圈子--"+startPage, Log.INFO, "fkj");
        // The circle follow list refreshes 1000 ms after switching, on the content view's queue;
        // initPage(1) creates mCircleFragment when it does not exist yet.
        if (startPage==1){
            Logger.log("定位圈子1--", Log.INFO, "fkj");
            viewBinding.flContent.postDelayed(()->{
                Logger.log("定位圈子2--", Log.INFO, "fkj");
                mCircleFragment.refreshFollow();
            },1000);
        }
    }
}
