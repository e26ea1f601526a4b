package com.minelio.szy.activity.post;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.RxPermissionsUtils;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.bean.CgxMsb;
import com.minelio.szy.service.FileUploadService;
import com.minelio.szy.widget.MediaReviewBottomMenu;

/**
 * A teacher's audio review of a post (ReviewTypePop "audio"): the record button of the bottom menu
 * starts the microphone, a second tap (after at least 2 s) or the maximum record time stops it, and
 * the recording goes to FileUploadService, which uploads it and answers the post.
 */
public class AudioReviewActivity extends AppCompatActivity implements MediaReviewBottomMenu.MenuBottomClickListener {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaReviewBottomMenu mMenu;
    private MediaRecorder mRecorder;
    private String mId;
    private int mSeconds;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds++;
            mMenu.setRecordTime(mSeconds);
            mMenu.setRecordProgress(mSeconds);
            if (mSeconds >= 2) mMenu.recordBtnClick(true, -1);
            if (mSeconds >= SPRuntimeUtil.getRecordMaxTime()) stopRecord();
            else mHandler.postDelayed(this, 1000);
        }
    };

    public static void start(Context context, String questid) {
        context.startActivity(new Intent(context, AudioReviewActivity.class).putExtra("extra_questid", questid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMenu = new MediaReviewBottomMenu(this);
        mMenu.setMenuBottomItemClickListener(this);
        setContentView(mMenu);
    }

    @Override
    public void record(View v) {
        if (mRecorder != null) {
            stopRecord();
            return;
        }
        RxPermissionsUtils.permissionRecordAudio(this, new RxPermissionsUtils.PermissionCallback() {
            @Override
            public void hasPermission() {
                startRecord();
            }

            @Override
            public void noPermission() {
                ToastUtils.toast("请在设置中开启录音权限");
            }
        });
    }

    private void startRecord() {
        mId = String.valueOf(System.currentTimeMillis());
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(FileUtils.getCacheRecordPath(mId));
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            mRecorder.release();
            mRecorder = null;
            ToastUtils.toast("录音失败");
            return;
        }
        mSeconds = 0;
        mMenu.changStatus(3);
        mMenu.setRecordBtnStatus(1, 0);
        mMenu.setRecordTime(0);
        mMenu.setFlahPonit(0);
        mMenu.recordBtnClick(false, 101);
        mHandler.postDelayed(mTick, 1000);
    }

    /** Stops the microphone and hands the recording to FileUploadService. */
    private void stopRecord() {
        mHandler.removeCallbacks(mTick);
        try {
            mRecorder.stop();
        } catch (RuntimeException ignored) {
        }
        mRecorder.release();
        mRecorder = null;
        mMenu.setFlahPonit(1);
        CgxMsb bean = new CgxMsb(mId, String.valueOf(System.currentTimeMillis()), FileUtils.getCacheRecordPath(mId), "",
                mSeconds, getIntent().getStringExtra("extra_questid"), 0);
        startService(new Intent(this, FileUploadService.class)
                .putExtra(FileUploadService.CHECKTYPE, FileUploadService.CHECKTYPE_START_UPLOADFILE_AUDIO)
                .putExtra("uploadFile", bean));
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mTick);
        if (mRecorder != null) mRecorder.release();
        super.onDestroy();
    }

    // Look back, delete, retry and play belong to the segment video review; they stay hidden here.
    @Override
    public void lookBack(View v) {
    }

    @Override
    public void deleteBack(View v) {
    }

    @Override
    public void returnBack(View v) {
    }

    @Override
    public void retryRecord(View v) {
    }

    @Override
    public void play(View v) {
    }
}
