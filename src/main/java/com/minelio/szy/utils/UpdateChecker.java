/*
 * Checks for an app update and installs a downloaded APK through a lazily created singleton.
 * checkUpdate only runs from a BaseMvpActivity. It gives an anonymous BasePresenter a CommonView
 * whose only active callback is checkUpdateSuccess, so loading, failure and error results are
 * ignored. A response with a download URL goes on to showUpdateDialog. Any other response deletes
 * the cached apk directory. openAPKFile hands a file path to the system installer, first sending
 * the user to the install-permission settings when the app may not install packages.
 */
package com.minelio.szy.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.AppUpdateBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.view.main.CommonView;
import com.minelio.szy.widget.dialog.UpdateDialog;
import com.mvp.exception.ApiException;

import java.io.File;
import java.util.List;

public class UpdateChecker {

    private static UpdateChecker instance;

    private UpdateChecker() {
    }

    /**
     * Creates the instance on first call; there is no locking, so this relies on being called from
     * one thread.
     */
    public static UpdateChecker getInstance() {
        if (instance == null) {
            instance = new UpdateChecker();
        }
        return instance;
    }

    public void checkUpdate(final Context context) {
        if (!(context instanceof BaseMvpActivity)) {
            return;
        }
        CommonView view = new CommonView() {
            @Override
            public void loading(String requestId, boolean isStartRequest) {

            }

            @Override
            public void dismissLoading() {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onError(ApiException ex) {

            }

            @Override
            public void checkUpdateSuccess(AppUpdateBean.AppUpdateResult bean) {
                // A missing data block or an empty download URL means no update is offered, so
                // leftover APKs in the cache's apk folder are deleted; a failed delete is only
                // logged.
                if (bean.data != null && !TextUtils.isEmpty(bean.data.download_url)) {
                    showUpdateDialog(context, bean.data);
                } else {
                    try {
                        FileUtils.delete(new File(FileUtils.getCacheDir() + "/apk"));
                    } catch (Exception e) {
                        Logger.logThrowable(e);
                    }
                }
            }

            @Override
            public void logPub(BaseResult baseResult) {

            }
        };
        // The empty anonymous subclass is needed so the presenter can be instantiated; checkUpdate
        // reports back through the view above.
        new BasePresenter<CommonView>(view) {
        }.checkUpdate();
    }

    private void showUpdateDialog(Context context, AppUpdateBean bean) {
        // The dialog is skipped when the stored version equals this version_name, unless
        // upgrade_type is 2, in which case it is shown anyway.
        if (TextUtils.equals(SPConfigUtil.getUpdateVersion(), bean.version_name) && bean.upgrade_type != 2) {
            return;
        }

        UpdateDialog updateDialog = new UpdateDialog(context);
        updateDialog.show();
        updateDialog.config(bean);
    }

    public void openAPKFile(Context context, String filepath) {
        if (filepath == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filepath);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android O, installing needs the unknown-sources permission. Without it
                    // the user is sent to settings and this call returns without installing, so
                    // the caller must invoke it again after the permission is granted.
                    if (!context.getPackageManager().canRequestPackageInstalls()) {//先判断是否有安装未知来源应用的权限
                        startInstallPermissionSettingActivity(context);
                        return;
                    }
                }

            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // Starting the activity only when some app resolves the intent avoids an
            // ActivityNotFoundException. Any other failure, such as a FileProvider error, is
            // logged at WARN.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
            if (resInfoList.size() > 0) {
                context.startActivity(intent);
            }
        } catch (Throwable e) {
            Logger.logThrowable(e, Log.WARN);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // NEW_TASK lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
