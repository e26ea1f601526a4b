package com.minelio.szy.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.databinding.ActivityUserInfoBinding;
import com.minelio.szy.fragment.user.UserInfoFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

/**
 * Another user's profile page: hosts UserInfoFragment for the given user id. The title shows the
 * nickname once the header has scrolled away.
 */
public class UserInfoActivity extends BaseMvpActivity<ActivityUserInfoBinding, BasePresenter> {

    private String mNickname = "";

    /**
     * @param type user type of the profile owner (1 user, 2 teacher)
     */
    public static Intent getIntent(Context context, int type, String userId) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("user_id", userId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void start(Context context, int type, String userId) {
        context.startActivity(getIntent(context, type, userId));
    }

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        viewBinding.titleView.setTitle("");
        UserInfoFragment fragment = UserInfoFragment.getInstance(false, getIntent().getStringExtra("user_id"));
        // 0 carries the loaded profile, 1 means the header collapsed and 2 that it expanded.
        fragment.setDataCallback((from, object) -> {
            if (from == 0 && object instanceof UserInfoResult && ((UserInfoResult) object).data != null) {
                mNickname = ((UserInfoResult) object).data.nickname;
            } else if (from == 1) {
                viewBinding.titleView.setTitle(mNickname);
            } else if (from == 2) {
                viewBinding.titleView.setTitle("");
            }
        });
        getSupportFragmentManager().beginTransaction().add(viewBinding.contentFl.getId(), fragment).commit();
    }

    @Override
    protected void initData() {
    }
}
