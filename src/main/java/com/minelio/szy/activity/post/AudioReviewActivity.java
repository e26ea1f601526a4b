/*
 * Records a spoken review of a post with the microphone and hands the file to FileUploadService. A
 * first tap on the record button asks for the record-audio permission, then starts an AMR-NB
 * recording into a cache file named by the start time, and the base class's clock. A second tap,
 * or the clock reaching the maximum record time, calls stopRecord. stopRecord ends and releases
 * the recorder, packs the file path, the clock's seconds and the post id into a CgxMsb, starts the
 * upload service and closes the screen. A non-null mRecorder is what marks a recording in
 * progress.
 */
package com.minelio.szy.activity.post;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.RxPermissionsUtils;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.bean.CgxMsb;
import com.minelio.szy.service.FileUploadService;

/**
 * A teacher's audio review of a post (ReviewTypePop "audio"): the record button of the bottom menu
 * starts the microphone, a second tap (after at least 2 s) or the maximum record time stops it, and
 * the recording goes to FileUploadService, which uploads it and answers the post.
 */
public class AudioReviewActivity extends BaseRecordReviewActivity {

    private MediaRecorder mRecorder;
    /**
     * Start time in milliseconds as text; it names the cache file in startRecord and finds the
     * same file again in stopRecord, so it must stay unchanged between the two.
     */
    private String mId;

    /**
     * The post id travels as extra_questid and is read back only when the recording is handed to
     * the upload service.
     */
    public static void start(Context context, String questid) {
        context.startActivity(new Intent(context, AudioReviewActivity.class).putExtra("extra_questid", questid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the base onCreate creates mMenu, which is added to the page below.
        super.onCreate(savedInstanceState);
        // The page says what it records and how, above the record menu at the bottom.
        FrameLayout page = new FrameLayout(this);
        TextView hint = new TextView(this);
        hint.setText("语音点评\n\n点击下方按钮开始录音，再次点击结束（至少2秒）");
        hint.setGravity(Gravity.CENTER);
        page.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.addView(mMenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(page);
    }

    @Override
    public void record(View v) {
        // A recorder exists only between a successful start and its stop, so a tap while it is set
        // ends the recording instead of starting a second one.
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
            // Any failure in setup or start releases the half-built recorder and clears the field,
            // so the next tap starts afresh and the clock is not started.
            mRecorder.release();
            mRecorder = null;
            ToastUtils.toast("录音失败");
            return;
        }
        startClock();
    }

    /** Stops the microphone and hands the recording to FileUploadService. */
    @Override
    protected void stopRecord() {
        stopClock();
        try {
            // MediaRecorder.stop throws a RuntimeException when stopped too soon after start; it
            // is ignored so that release and the hand-off below still run.
            mRecorder.stop();
        } catch (RuntimeException ignored) {
        }
        mRecorder.release();
        mRecorder = null;
        // mSeconds is the base clock's count of whole seconds, so a recording stopped after 3.5 s
        // goes out with 3.
        CgxMsb bean = new CgxMsb(mId, String.valueOf(System.currentTimeMillis()), FileUtils.getCacheRecordPath(mId), "",
                mSeconds, getIntent().getStringExtra("extra_questid"), 0);
        startService(new Intent(this, FileUploadService.class)
                .putExtra(FileUploadService.CHECKTYPE, FileUploadService.CHECKTYPE_START_UPLOADFILE_AUDIO)
                .putExtra("uploadFile", bean));
        // The upload goes on in the service after this screen closes.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases a recorder still running when the screen is destroyed mid-recording; nothing is
        // sent in that case.
        if (mRecorder != null) mRecorder.release();
        super.onDestroy();
    }
}
