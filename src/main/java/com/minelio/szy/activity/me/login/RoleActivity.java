/*
 * Lets the user pick one role label from two groups of text views, students with user type 1 and
 * teachers with user type 2. A tap records the view and its type, clears the previous pick across
 * both groups and enables the confirm button. save sends usertype plus the label as grade or title
 * through updateUser. On success the same values go into GlobalConstants.userInfo and are
 * persisted. The screen then either returns to MainActivity or posts LoginSuccessEvent, depending
 * on how it was opened.
 */
package com.minelio.szy.activity.me.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.RefreshControlBean;
import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.databinding.ActivityRoleSelectBinding;
import com.minelio.szy.event.LoginEvent;
import com.minelio.szy.mvp.presenter.BaseUserPresenter;
import com.minelio.szy.mvp.view.common.BaseUserView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks the user's role after login: a student grade (user type 1) or a kind of teacher (user
 * type 2). With "selectType" 0 only the grades are offered.
 */
public class RoleActivity extends BaseMvpActivity<ActivityRoleSelectBinding, BaseUserPresenter<BaseUserView>> implements BaseUserView {

    /**
     * The arrays only serve to attach the same listener to each label of a group.
     */
    private TextView[] mStudentTvs, mTeacherTvs;
    /**
     * One selection shared by both groups. Its text is the value sent and stored.
     */
    private TextView mSelected;
    /**
     * Always set together with mSelected: 1 for a student label, 2 for a teacher label.
     */
    private int mUserType;

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected BaseUserPresenter<BaseUserView> getPresenter() {
        return new BaseUserPresenter<>(this);
    }

    @Override
    protected void initView() {
        mStudentTvs = new TextView[]{viewBinding.juniorTv, viewBinding.seniorOneTv, viewBinding.seniorTowTv,
                viewBinding.seniorThreeTv, viewBinding.undergraduateTv, viewBinding.fanTv};
        mTeacherTvs = new TextView[]{viewBinding.studioTeacherTv, viewBinding.collegeTeacherTv, viewBinding.artistTv};
        // A missing extra reads as -1, so both groups are offered. Only an explicit 0 hides the
        // teacher group.
        boolean gradeOnly = getIntent().getIntExtra("selectType", -1) == 0;
        viewBinding.titleTv.setText(gradeOnly ? "选择年级" : "选择身份");
        viewBinding.teacherLl.setVisibility(gradeOnly ? View.GONE : View.VISIBLE);
        for (TextView tv : mStudentTvs) tv.setOnClickListener(v -> select((TextView) v, 1));
        for (TextView tv : mTeacherTvs) tv.setOnClickListener(v -> select((TextView) v, 2));
        // Stays disabled until the first tap, and the guard in save covers any call without a
        // pick.
        viewBinding.ensureTv.setEnabled(false);
        viewBinding.ensureTv.setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
    }

    private void select(TextView tv, int userType) {
        // Deselects the old view before marking the new one, so only one label looks selected.
        if (mSelected != null) mSelected.setSelected(false);
        mSelected = tv;
        mUserType = userType;
        tv.setSelected(true);
        viewBinding.ensureTv.setEnabled(true);
    }

    private void save() {
        if (mSelected == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("usertype", mUserType + "");
        // Students store their grade; teachers store the kind of teacher as their title.
        map.put(mUserType == 1 ? "grade" : "title", mSelected.getText().toString());
        mPresenter.updateUser(map, true);
    }

    @Override
    public void updateUserSuccess(UserLoginResult userLogin) {
        // If no user is loaded, the server-side change is kept but nothing local is updated. The
        // toast and navigation still happen.
        if (GlobalConstants.userInfo != null) {
            GlobalConstants.userInfo.setType(mUserType);
            if (mUserType == 1) {
                // The label is read again from the view, the same text save sent.
                GlobalConstants.userInfo.grade = mSelected.getText().toString();
            } else {
                GlobalConstants.userInfo.title = mSelected.getText().toString();
            }
            SPRuntimeUtil.setUserInfo(GlobalConstants.userInfo);
        }
        ToastUtils.toast("保存成功");
        if (getIntent().getBooleanExtra("isFromLogin", false)) {
            // As after a login from the main screen: back to it on the "me" tab.
            Intent intent = new Intent(mContext, MainActivity.class);
            // CLEAR_TOP removes the screens above an existing MainActivity instead of stacking a
            // new one over them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(MainActivity.INTENT_MAIN_REFRESH, new RefreshControlBean(3, true, true, false, false, true));
            startActivity(intent);
        } else {
            LoginEvent.LoginSuccessEvent event = new LoginEvent.LoginSuccessEvent();
            // The share index is read only when opened from a share, and defaults to 0 when the
            // extra is absent.
            if (getIntent().getBooleanExtra("isFromShare", false)) {
                event.shareIndex = getIntent().getIntExtra("shareIndex", 0);
            }
            EventBus.getDefault().post(event);
        }
        // Both branches finish this screen once their navigation is started.
        finish();
    }

    @Override
    public void getUserProfileSuccess(UserInfoResult userProfile) {
    }
}
