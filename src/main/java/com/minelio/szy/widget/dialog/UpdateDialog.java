/*
 * Shows an app-update prompt filled from an AppUpdateBean, downloads the package through
 * DownloadQueue and opens it for install when the download reports 100 percent. config reads
 * viewBinding, which onCreate sets, so the dialog has to be created, for example by showing it,
 * before config is called. While attached to a window the dialog is registered on the default
 * EventBus and matches progress and error events against the key of the download it started.
 * Forced mode hides the later button and blocks cancelling; optional mode hides the dialog right
 * after starting the download.
 */
package com.minelio.szy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.AppUpdateBean;
import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.db.DB;
import com.minelio.szy.databinding.DialogUpdateVersionBinding;
import com.minelio.szy.event.DownloadVideoErrEvent;
import com.minelio.szy.event.DownloadVideoEvent;
import com.minelio.szy.utils.DownloadQueue;
import com.minelio.szy.utils.SPConfigUtil;
import com.minelio.szy.utils.UpdateChecker;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateDialog extends Dialog implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {
    private boolean forceUpdate;
    public  UpdateDialog(Context context) {
        super(context, R.style.MvpBaseDialogTheme);
    }
    private DialogUpdateVersionBinding viewBinding;
    private String apkUrl = "";
    private String version_name;
    /**
     * An empty download_url leaves apkUrl as "", so update now then simply cancels the dialog.
     * Both the local flag and the global flag are written on every call.
     */
    public void config(AppUpdateBean bean) {
        this.version_name=bean.version_name;
        if(!TextUtils.isEmpty(bean.download_url)){
            apkUrl = bean.download_url;
        }
        viewBinding.updateLog.setText(Html.fromHtml(TextUtils.isEmpty(bean.upgrade_point)?"":bean.upgrade_point));
        // Only upgrade_type 2 makes the update forced; any other value clears both flags and keeps
        // the later button and cancelling as they are.
        if(bean.upgrade_type==2){
            GlobalConstants.forceUpdate = true;
            forceUpdate = true;
            viewBinding.updateLater.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            GlobalConstants.forceUpdate = false;
            forceUpdate = false;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogUpdateVersionBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Integer division runs first, so a 1080-pixel screen gives 1080 / 4 = 270, then 270 * 3 =
        // 810.
        params.width = DeviceUtil.getScreenWidth() / 4 * 3;
        viewBinding.updateNow.setOnClickListener(this);
        viewBinding.updateLater.setOnClickListener(this);
        viewBinding.cbIgnore.setOnCheckedChangeListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows window attachment, and hide() keeps the dialog attached, so a
        // hidden dialog still receives download events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here pairs with the register call above, so a registration cannot outlive
        // the dialog's window.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stays "" until update now starts a download; while it is empty both event handlers ignore
     * every event.
     */
    private String apkKey = "";
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadVideoEvent event) {
        if(!TextUtils.isEmpty(apkKey)&&event!=null&&!TextUtils.isEmpty(event.key)){
            if(apkKey.equals(event.key)){
                // Progress 100 installs the package. A forced update stays open, so after the
                // install-permission detour it can still only be updated.
                if(event.progress==100){
                    if(!forceUpdate) cancel();
                    OssDownloadInfo info = DB.queryDownloadByKey(apkKey);
                    // The file name is the key with slashes turned into underscores under the
                    // stored folder, so a key "a/b.apk" with path "/c/apk" opens "/c/apk/a_b.apk".
                    UpdateChecker.getInstance().openAPKFile(getContext(), info.path + "/" + apkKey.replace("/", "_"));
                }else {
                    viewBinding.progressBar.setProgress(event.progress);
                    viewBinding.progressText.setText(event.progress+"%");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadVideoErrEvent event) {
        if(!TextUtils.isEmpty(apkKey)&&event!=null&&!TextUtils.isEmpty(event.key)){
            // Events for other downloads in the queue carry other keys and are skipped.
            if(apkKey.equals(event.key)){
                // The bar is hidden but the dialog stays open, so a forced update can still be
                // retried with update now.
                viewBinding.progressBar.setVisibility(View.GONE);
                viewBinding.progressText.setText("下载失败,请重试!");
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id== R.id.update_now){
            if(TextUtils.isEmpty(apkUrl)){
                cancel();
            } else {
                OssDownloadInfo info = new OssDownloadInfo();
                info.setVideoUrl(apkUrl );
                info.url = apkUrl;
                // The apk folder is created before the download starts; a failure here is only
                // logged and the download is still queued.
                info.path = FileUtils.getCacheDir()+"/apk";
                try {
                    File file =new File(info.path);
                    if(!file.exists()){
                        file.mkdirs();
                    }
                }catch (Exception e){
                    Logger.logThrowable(e);
                }
                info.state = 1;
                info.type = 100;
                // The key is read from info after its URL fields are filled, and the event
                // handlers compare incoming keys against it.
                apkKey = info.key;
                DownloadQueue.start(info);
                // A forced update keeps the dialog open to show progress. Otherwise it is hidden at
                // once, still attached, so it hears the finished download and installs it.
                if(forceUpdate){
                    viewBinding.progressContainer.setVisibility(View.VISIBLE);
                    viewBinding.progressBar.setVisibility(View.VISIBLE);
                    viewBinding.progressText.setVisibility(View.VISIBLE);
                    viewBinding.progressText.setText("0%");
                } else {
                    hide();
                }

            }
        }else if(id== R.id.update_later){
            // The version is stored as ignored only when the box is ticked; otherwise this button
            // just cancels.
            if(viewBinding.cbIgnore.isChecked()){
                SPConfigUtil.setUpdateVersion(version_name);
            }
            cancel();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The label follows the box state, so ticking it changes the later button's meaning shown
        // to the user.
        if(isChecked){
            viewBinding.cbIgnore.setText("  点击以后更新,忽略此版");
        }else {
            viewBinding.cbIgnore.setText("  忽略该版");
        }
    }
}
