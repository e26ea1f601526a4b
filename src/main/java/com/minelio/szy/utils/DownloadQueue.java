package com.minelio.szy.utils;

import android.text.TextUtils;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.db.DB;
import com.minelio.szy.event.DownloadVideoErrEvent;
import com.minelio.szy.event.DownloadVideoEvent;
import com.minelio.szy.event.Events;
import com.minelio.szy.mvp.model.CommonModel;
import com.minelio.szy.mvp.view.abstractView.AbstractDownloadView;
import com.mvp.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Runs a row of the download table: the file is fetched with CommonModel.downloadFile into
 * path/key (every "/" of the key as "_"), its progress kept in DB and posted as DownloadVideoEvent;
 * a finished row has progress 100 and state 3, a failed one goes back to state 0. Only videos
 * (type 0) tell the user with a toast.
 */
public class DownloadQueue {

    public static void start(OssDownloadInfo info) {
        if (TextUtils.isEmpty(info.path)) info.path = FileUtils.getVideoDir();
        info.state = 1;
        final String key = info.key;
        final boolean video = info.type == 0;
        if (DB.queryDownloadByKey(key) == null) {
            DB.insertDownload(info);
        } else {
            DB.updateDownloadState(key, 1);
        }
        File file = new File(info.path, key.replace("/", "_"));
        CommonModel.downloadFile(info.url, file.getPath(), new AbstractDownloadView() {
            private int mLast = -1;

            @Override
            public void downloadProgress(float progress, boolean done) {
                // 100 is kept for the saved file (downloadSuccess).
                int percent = Math.min(99, (int) (progress * 100));
                if (percent == mLast) return;
                mLast = percent;
                DB.updateDownloadProgress(key, percent);
                EventBus.getDefault().post(new DownloadVideoEvent(key, percent));
            }

            @Override
            public void downloadSuccess() {
                DB.updateDownloadProgress(key, 100);
                DB.updateDownloadState(key, 3);
                DB.saveDownloadSize(key, file.length());
                DB.saveDownloadedSize(key, file.length());
                EventBus.getDefault().post(new DownloadVideoEvent(key, 100));
                EventBus.getDefault().post(new Events.DownloadVideoSuccessEvent());
                if (video) ToastUtils.toast("视频下载完成");
            }

            @Override
            public void onError(ApiException e) {
                DB.updateDownloadState(key, 0);
                EventBus.getDefault().post(new DownloadVideoErrEvent(key));
                if (video) ToastUtils.toast("视频下载失败");
            }
        });
    }
}
