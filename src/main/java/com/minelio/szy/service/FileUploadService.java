/*
 * Each start intent is dispatched on an int extra, either to begin one recording's upload or to
 * stop the service. Starting an upload saves or resets the recording's CGXDB row, then asks a
 * presenter for credentials. The credential callback starts an UploadThread, which first puts the
 * file to object storage if the bean has no URL yet and then submits that URL to the server. The
 * cgxDB field is shared between the service and every worker thread. Only a successful submission
 * deletes the row; failures post an event and leave the row in place.
 */
package com.minelio.szy.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.CgxMsb;
import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.bean.post.TeacherTextReviewBean;
import com.minelio.szy.db.CGXDB;
import com.minelio.szy.event.CgxFailEvent;
import com.minelio.szy.event.CgxOkEvent;
import com.minelio.szy.mvp.model.CommonModel;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.view.abstractView.AbstractUploadView;
import com.minelio.szy.utils.oss.OssUtils;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObserver;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Started service that stores the recording in CGXDB, requests OSS credentials for "audio", then
 * uploads and submits the audio on a worker thread and reports the outcome through EventBus.
 */
public class FileUploadService extends Service {
    /**
     * Key of the int extra that selects the action; any value other than the two handled ones,
     * including the default 0, does nothing.
     */
    public static final String CHECKTYPE = "check_type";
    public static final int CHECKTYPE_START_UPLOADFILE_AUDIO = 0x01;
    public static final int CHECKTYPE_STOP_SERVICE = 0x02;
    public static final int CHECKTYPE_UNKNOW = 0x00;

    private CGXDB cgxDB;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // A sticky service can be restarted with a null intent, which is ignored here while still
        // asking to stay sticky.
        if (null == intent) {
            return START_STICKY;
        }
        // An exception thrown while checking the extras is handled the same way as a missing key.
        try {
            if (!intent.hasExtra(CHECKTYPE)) {
                return START_STICKY;
            }
        } catch (Exception e) {
            return START_STICKY;
        }
        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            return START_STICKY;
        }
        // A missing key reads as 0 (CHECKTYPE_UNKNOW), so neither branch runs.
        int checkNumber = bundle.getInt(CHECKTYPE, 0);
        if (checkNumber == CHECKTYPE_START_UPLOADFILE_AUDIO) {
            startUploadFileAudio(intent);
        } else if (checkNumber == CHECKTYPE_STOP_SERVICE) {
            // Stopping the service does not end an UploadThread that is already running.
            stopSelf();
        }
        return START_STICKY;
    }

    private void startUploadFileAudio(Intent intent) {

        // The recording must arrive as a Serializable under "uploadFile"; without it nothing is
        // stored or uploaded.
        final CgxMsb bean = (CgxMsb) intent.getSerializableExtra("uploadFile");
        if (null == bean) {
            return;
        }
        // Each start replaces the shared cgxDB field. An unknown _id gets a new row with an empty
        // text value and 0 as its last value, while a known _id has that value reset to 0.
        cgxDB = new CGXDB(this);
        if (cgxDB.get(bean._id) == null) {
            cgxDB.add(bean._id, bean.path, "", bean.audioDuration, bean.questid, bean.create_timestamp, 0);
        } else {
            cgxDB.update(bean._id, 0);
        }

        // Only uploadSelectSuccess is overridden here, so an upload thread starts only after the
        // credential request succeeds.
        AbstractUploadView uploadView = new AbstractUploadView() {
            @Override
            public void uploadSelectSuccess(OssStsBean.UploadSelectResult uploadSelectResult) {
                UploadThread thread = new UploadThread(bean, uploadSelectResult.data);
                thread.start();
            }
        };
        BasePresenter<AbstractUploadView> basePresenter = new BasePresenter<AbstractUploadView>(uploadView) {
        };
        basePresenter.getOssSts("audio");
    }


    /**
     * Each thread handles one recording, and the URL is written back into the bean after a put, so
     * a later retry with the same bean skips the upload.
     */
    class UploadThread extends Thread {
        public CgxMsb bean;
        public OssStsBean master;

        public UploadThread(CgxMsb bean, OssStsBean master) {
            this.bean = bean;
            this.master = master;
        }

        @Override
        public void run() {
            if (bean == null) {
                return;
            }
            // Guards the case where the thread runs without the service having created a database
            // helper.
            if (cgxDB == null) {
                cgxDB = new CGXDB(FileUploadService.this);
            }
            // Null and empty URLs both mean the file has not been uploaded yet.
            String audioUrl = "";
            if (bean.audioUrl != null && !bean.audioUrl.equals("")) {
                audioUrl = bean.audioUrl;
            }
            // Not uploaded yet: put the recording into the object store the credentials name.
            if (TextUtils.isEmpty(audioUrl) && null != master) {
                try {
                    // The object key combines the user id and the record id, e.g. user 42 and
                    // record 7 give "audio/42_7.amr".
                    audioUrl = OssUtils.put(master, "audio/" + GlobalConstants.getUserId() + "_" + bean._id + ".amr", new File(bean.path));
                    bean.audioUrl = audioUrl;
                } catch (IOException e) {
                    handleFail("录音文件上传阿里云失败");
                    return;
                }
            }
            // Submission sends the question id, the URL and the duration converted to a string,
            // e.g. 35 becomes "35".
            if (!TextUtils.isEmpty(audioUrl)) {
                String upUrl = audioUrl;
                String audioDu = "" + bean.audioDuration;
                CommonModel.uploadAudioNew(bean.questid, upUrl, audioDu, new HttpRxObserver<TeacherTextReviewBean>() {
                    @Override
                    protected void onSuccess(TeacherTextReviewBean result) {
                        if (result == null) {
                        } else {
                            // With status 0 but no returned id, the code only shows an
                            // under-review toast, so the row stays and no event is posted; a
                            // nonzero status shows the server message instead.
                            if (result.status == 0) {
                                if (result.data == null || TextUtils.isEmpty(result.data.id)) {
                                    ToastUtils.toast("您的回复正在审核中");
                                } else {
                                    handleSuccess(result, UploadThread.this.bean, cgxDB, upUrl);
                                }
                            } else {
                                ToastUtils.toast(result.getMsg());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.toast(e.getMsg());
                        // Any error code except 907 posts a failure event. Code 907 only shows
                        // the toast.
                        if (e.getCode() != 907) {
                            handleFail(e.getMsg());
                        }
                    }
                });
            } else {
                // This branch runs when put returned an empty URL without throwing. With
                // credentials, a new thread retries with the same bean, and this repeats until put
                // returns a URL or throws.
                if (null != master) {
                    UploadThread thread = new UploadThread(bean, master);
                    thread.start();
                } else {
                    handleFail("录音文件上传阿里云失败");
                }
            }
        }
    }

    /**
     * The row is deleted before the event is posted, so listeners that receive CgxOkEvent no
     * longer find the record in CGXDB. The event carries the _id twice, the URL, the duration, the
     * current time in milliseconds as a string, and the question id.
     */
    private void handleSuccess(TeacherTextReviewBean result, CgxMsb bean, CGXDB cgxDB, String url) {
        cgxDB.delete(bean._id);
        String oldPath = FileUtils.getCacheRecordPath(bean._id);
        File checkFile = new File(oldPath);
        if (checkFile.exists()) {
            if (result == null) {
                File note = new File(FileUtils.getCacheRecordPath(bean._id));
                checkFile.renameTo(note);
            } else {
                File note = new File(FileUtils.getCacheRecordPath(bean._id));
                checkFile.renameTo(note);
            }
        }
        EventBus.getDefault().post(new CgxOkEvent(bean._id, bean._id, url, bean.audioDuration, System.currentTimeMillis() + "", bean.questid));
    }

    /**
     * Failure events carry only the message; the CGXDB row is not touched, so the record remains
     * stored.
     */
    private void handleFail(String msg) {
        EventBus.getDefault().post(new CgxFailEvent(msg));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The service is start-only, and returning null means clients cannot bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
