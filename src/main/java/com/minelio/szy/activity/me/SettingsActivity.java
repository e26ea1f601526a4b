/*
 * Settings screen whose rows for phone, agreements, cache, downloads, about and logout all pass
 * through one click handler that branches on view id. initData measures the image disk cache on a
 * background thread and posts the formatted size back to the UI thread. The cache row clears
 * images on another thread and then resets the label. Changing the phone number uses a result
 * request, and its reply writes the stored user info again. Logout runs only after the user
 * confirms it in a dialog.
 */
package com.minelio.szy.activity.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.activity.me.login.UpdatePhoneActivity;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.databinding.ActivitySettingsBinding;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.ImgLoader;
import com.mvp.base.MvpPresenter;

import java.io.File;

public class SettingsActivity extends BaseMvpActivity<ActivitySettingsBinding, MvpPresenter>
        implements View.OnClickListener {
    /**
     * Byte total of the image cache, written on the worker thread and read on the UI thread; it
     * stays 0 when external storage is not mounted, so the label then shows the formatted zero
     * size.
     */
    private long size;
    /**
     * Request code that links the phone-number screen's reply back to onActivityResult.
     */
    private static final int REQUEST_MOBILE = 20;


    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("设置");
        initOnClick();
    }

    @Override
    protected void initData() {
        new Thread(() -> {
            //由于计算缓存大小是耗时操作，所以放在子线程操作
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Only this one folder under the app's external cache directory is measured.
                File file = new File(getExternalCacheDir() + "/image_manager_disk_cache");
                size=FileUtils.getFolderSize(file);
            }
            // Views may only be touched on the main thread, so the label update is posted back
            // there.
            runOnUiThread(() -> {
                //切换到UI线程处理，当前正处于子线程中
                viewBinding.tvCache.setText(FileUtils.getFormatSize(size));
            });
        }).start();
    }

    private void initOnClick() {
        viewBinding.rlMobile.setOnClickListener(this);
        viewBinding.rlServices.setOnClickListener(this);
        viewBinding.rlPrivpolicy.setOnClickListener(this);
        viewBinding.rlMessageSetting.setOnClickListener(this);
        viewBinding.videoDownloadKv.setOnClickListener(this);
        viewBinding.videoDraftKv.setOnClickListener(this);
        viewBinding.rlCache.setOnClickListener(this);
        viewBinding.rlAboutMe.setOnClickListener(this);
        viewBinding.tvExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id; an id with no branch falls through and nothing
        // happens.
        int id = v.getId();
        if (id == R.id.rl_mobile) {
            // Sends the current number under "number" together with isFromUserInfo set to true,
            // and waits for the reply under REQUEST_MOBILE.
            startActivityForResult(new Intent(mContext, UpdatePhoneActivity.class)
                    .putExtra("isFromUserInfo", true).putExtra("number", GlobalConstants.userInfo.mobile), REQUEST_MOBILE);
        } else if (id == R.id.rl_services) {
            WebViewActivity.start(mContext, "https://app.example/h5/#/pages/subs/user-agreement/user-agreement", getString(R.string.user_agreement), 2);
        } else if (id == R.id.rl_privpolicy) {
            WebViewActivity.start(mContext, "https://app.example/h5/#/pages/subs/privacy-agreement/privacy-agreement", getString(R.string.user_privacy), 2);
        } else if (id == R.id.rl_cache) {
            // Clearing runs off the main thread; afterwards the label is set to "0MB" directly and
            // the folder is not measured again.
            new Thread(() -> {
                ImgLoader.clear();
                runOnUiThread(() -> {
                    ToastUtils.toast("清理成功");
                    viewBinding.tvCache.setText("0MB");
                });
            }).start();
        } else if (id == R.id.video_download_kv) {
            startActivity(new Intent(mContext, DownloadListActivity.class));
        } else if (id == R.id.rl_about_me) {
            startActivity(new Intent(mContext, AboutActivity.class));
        } else if (id == R.id.tv_exit) {
            // Logout runs only from the positive button; the negative button just closes the
            // dialog.
            new AlertDialog.Builder(mContext)
                    .setMessage("确定退出当前账号？")
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        CommonUtil.doLoginOut(mContext);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        //什么都不做 取消即可
                    })
                    .show();
        }

    }

    /**
     * Saving happens only for a REQUEST_MOBILE reply that carries an Intent, whatever its result
     * code; replies without data leave the stored info alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UpdatePhoneActivity has already saved the new number; the stored login keeps it.
        if (requestCode == REQUEST_MOBILE && data != null) SPRuntimeUtil.setUserInfo(GlobalConstants.userInfo);
    }

    @Override
    protected MvpPresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
