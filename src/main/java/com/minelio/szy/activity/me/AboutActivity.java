/*
 * Settings screen showing the app version, opening the introduction page in WebViewActivity, and
 * closing the account through AboutPresenter after a confirmation; closeAccountSuccess then logs
 * out and closes the screen.
 */
package com.minelio.szy.activity.me;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.databinding.ActivityAboutMsbBinding;
import com.minelio.szy.mvp.presenter.AboutPresenter;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.mvp.view.AboutView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.widget.dialog.ConfirmDialog;

/**
 * About page: version, introduction page and closing the account.
 */
public class AboutActivity extends BaseMvpActivity<ActivityAboutMsbBinding, AboutPresenter> implements AboutView {

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected AboutPresenter getPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("关于我们");
        // Shows the version name prefixed with "V".
        viewBinding.aboutHeaderTv.setText("V" + DeviceUtil.getVersionName());
        viewBinding.aboutDescKvv.setOnClickListener(v ->
                WebViewActivity.start(mContext, H5Service.ABOUT_DESC, "关于我们", 2));
        viewBinding.closeAccountKvv.setOnClickListener(v -> {
            // Closing the account needs a login, then a confirmation; only the right button,
            // "确定注销", sends the request.
            if (!ActionUtil.isLogin(mContext, true)) return;
            ConfirmDialog.showDialog(mContext, null, "注销后账号的所有数据将无法恢复，确定注销吗？", "取消", "确定注销", which -> {
                if (which == ConfirmDialog.RIGHT_BTN) mPresenter.closeAccount();
            });
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void closeAccountSuccess(BaseResult baseResult) {
        ToastUtils.toast("账号已注销");
        // Logging out clears the stored user and returns to the main screen.
        CommonUtil.doLoginOut(mContext);
        finish();
    }
}
