/*
 * Hosts one FansFragment that shows the follow or fan list for the user in "userid", with the
 * title matching "jump_source".
 */
package com.minelio.szy.activity.me;

import android.text.TextUtils;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.databinding.ViewContentFlBinding;
import com.minelio.szy.fragment.FansFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

/**
 * A user's follow list ("jump_source" 0) or fan list (1), shown by FansFragment.
 */
public class AttentionActivity extends BaseMvpActivity<ViewContentFlBinding, BasePresenter> {

    @Override
    protected boolean hasTitleView() {
        return true;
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
        int jumpSource = getIntent().getIntExtra("jump_source", 0);
        String userId = getIntent().getStringExtra("userid");
        mTitleView.setTitle(jumpSource == 1 ? "粉丝" : "关注");
        // The fragment is told whether the list belongs to the logged-in user.
        boolean isMySelf = TextUtils.equals(userId, GlobalConstants.getUserId());
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // the restored one instead of stacking a second.
        if (getSupportFragmentManager().findFragmentById(viewBinding.contentFl.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(viewBinding.contentFl.getId(), FansFragment.getInstance(jumpSource, 0, userId, isMySelf))
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }
}
