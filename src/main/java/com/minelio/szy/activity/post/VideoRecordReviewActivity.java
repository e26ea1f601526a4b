package com.minelio.szy.activity.post;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.minelio.baselibs.utils.RxPermissionsUtils;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.bean.video.VideoReplyResult;
import com.minelio.szy.event.CgxOkEvent;
import com.minelio.szy.mvp.model.CommonModel;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.view.abstractView.AbstractUploadView;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.videorecorder.MediaRecorderSystem;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObserver;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

/**
 * A teacher's video review of a post (ReviewTypePop "video"): the camera previews on a surface, the
 * record button of the bottom menu starts MediaRecorderSystem, a second tap (after at least 2 s) or
 * the maximum record time stops it; the clip is then uploaded and answers the post (v2/videoanswer).
 */
public class VideoRecordReviewActivity extends BaseRecordReviewActivity {

    private FrameLayout mRoot;
    private MediaRecorderSystem mRecorder;
    private boolean mRecording;

    public static void start(Context context, String questid) {
        context.startActivity(new Intent(context, VideoRecordReviewActivity.class).putExtra("extra_questid", questid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecorder = new MediaRecorderSystem();
        mRoot = new FrameLayout(this);
        mRoot.addView(mMenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(mRoot);
        RxPermissionsUtils.permissionCameraAudioStorage(this, new RxPermissionsUtils.PermissionCallback() {
            @Override
            public void hasPermission() {
                // The surface is created once its view shows; the recorder then opens the camera preview on it.
                SurfaceView surface = new SurfaceView(VideoRecordReviewActivity.this);
                mRecorder.setSurfaceHolder(surface.getHolder());
                mRoot.addView(surface, 0);
            }

            @Override
            public void noPermission() {
                ToastUtils.toast("请在设置中开启相机和录音权限");
                finish();
            }
        });
    }

    @Override
    public void record(View v) {
        if (mRecording) {
            stopRecord();
            return;
        }
        mRecorder.startRecord();
        mRecording = true;
        startClock();
    }

    /** Stops the camera recording and uploads the clip with the credentials for "video". */
    @Override
    protected void stopRecord() {
        stopClock();
        mRecorder.stopRecord();
        mRecording = false;
        mMenu.recordBtnClick(false, 102);
        int duration = mSeconds;
        new BasePresenter<AbstractUploadView>(new AbstractUploadView() {
            @Override
            public void uploadSelectSuccess(OssStsBean.UploadSelectResult result) {
                new Thread(() -> send(result.data, duration)).start();
            }
        }) {
        }.getOssSts("video");
    }

    /** On a worker thread: puts the clip into the object store, then answers the post with it. */
    private void send(OssStsBean sts, int duration) {
        String url;
        String path = mRecorder.getCurrentVideoPath();
        if (path == null) {
            ToastUtils.toast("视频上传失败");
            return;
        }
        File clip = new File(path);
        try {
            url = OssUtils.put(sts, "video/" + GlobalConstants.getUserId() + "_" + System.currentTimeMillis() + ".mp4", clip);
        } catch (IOException e) {
            ToastUtils.toast("视频上传失败");
            return;
        }
        String questid = getIntent().getStringExtra("extra_questid");
        CommonModel.videoAnswer(questid, url, String.valueOf(clip.length()), String.valueOf(duration), new HttpRxObserver<VideoReplyResult>() {
            @Override
            protected void onSuccess(VideoReplyResult result) {
                EventBus.getDefault().post(new CgxOkEvent(result.result._id, result.result._id, url, duration,
                        result.result.create_timestamp, questid));
                finish();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.toast(e.getMsg());
            }
        });
    }

    @Override
    protected void onDestroy() {
        mRecorder.release();
        super.onDestroy();
    }
}
