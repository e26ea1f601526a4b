/*
 * Records camera video with microphone audio into an MP4 file through Android's MediaRecorder,
 * using the camera, preview surface and recording flag that MediaRecorderBase holds. The output
 * path is fixed once, at construction, from a timestamped name in a folder under
 * FileUtils.getVideoDir(), so every recording made by one instance targets that same file.
 * startRecord unlocks the camera and hands it to the recorder, stopRecord stops the recorder and
 * relocks the camera, and release frees the recorder after the base class has released its own
 * resources. Camera unlocks and locks are paired: a failed start relocks at once.
 */
package com.minelio.szy.videorecorder;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implemented system media recorder.
 */
public class MediaRecorderSystem extends MediaRecorderBase implements MediaRecorder.OnErrorListener {

    /**
     * Created on the first startRecord and reused through reset(); release sets it to null, so the
     * next start builds a new one.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * Null when the video directory could not be created.
     */
    private final String videoPath;
    private File videoDirectory = null;

    public MediaRecorderSystem() {
        // The file name's timestamp is taken here, so it reflects when the object was built, not
        // when recording starts.
        File videoFile = getVideoPath();
        videoPath = videoFile == null ? null : videoFile.getAbsolutePath();
    }


    /**
     * 开始录制
     */
    public void startRecord() {
        // With no preview surface yet, the call returns without touching the recorder or the
        // camera.
        if (mSurfaceHolder == null) {
            return;
        }

        // A second start while recording is a no-op.
        if (mRecording) {
            return;
        }

        try {
            // The first call registers this object for recorder errors; later calls reset() the
            // recorder back to its idle state so it can be configured again.
            if (mMediaRecorder == null) {
                mMediaRecorder = new MediaRecorder();
                mMediaRecorder.setOnErrorListener(this);
            } else {
                mMediaRecorder.reset();
            }

            // The camera must be unlocked before setCamera so the recorder can use it; it is
            // locked again below if any step fails, or in stopRecord.
            camera.unlock();

            mMediaRecorder.setCamera(camera);

            //视频源
            mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
            // MediaRecorder requires the sources to be set before setOutputFormat, and the
            // encoders and sizes after it; calls out of this order throw IllegalStateException.
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            //设置封装格式（视频输出格式）
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // The profile supplies only the bitrate and frame rate; the frame size is fixed at
            // 640x480 on the next line.
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);

            mMediaRecorder.setVideoSize(640, 480);

            //设置音频比特率
            mMediaRecorder.setAudioEncodingBitRate(44100);
            // Caps the video bitrate at 2 * 1024 * 1024 = 2,097,152 bps: a 3,000,000 profile rate
            // is lowered to 2,097,152, while a 1,500,000 rate is used as is.
            if (profile.videoBitRate > 2 * 1024 * 1024) {
                mMediaRecorder.setVideoEncodingBitRate(2 * 1024 * 1024);
            } else {
                mMediaRecorder.setVideoEncodingBitRate(profile.videoBitRate);
            }

            //设置视频帧率
            mMediaRecorder.setVideoFrameRate(profile.videoFrameRate);

            //设置音频编码方式
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            //设置视频编码方式
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);

            //设置视频输出文件路径
            mMediaRecorder.setOutputFile(videoPath);
            // mRecording turns true only when prepare and start both succeed, so any exception
            // leaves it false for the cleanup below.
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            mRecording = true;
        } catch (IllegalStateException e) {
            // Each of the three catch branches only logs; control always reaches the cleanup
            // block.
            e.printStackTrace();
            Logger.log("startRecord>>" + e.getMessage(), Log.ERROR, "iwaa");
        } catch (IOException e) {
            e.printStackTrace();
            Logger.log("startRecord>>" + e.getMessage(), Log.ERROR, "iwaa");
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("startRecord>>" + e.getMessage(), Log.ERROR, "iwaa");
        }

        // After a failed start, the recorder is reset and the camera relocked so the app can use
        // the camera again.
        if (!mRecording && camera != null) {
            try {
                if (mMediaRecorder != null) {
                    mMediaRecorder.reset();
                }
                camera.lock();
            } catch (RuntimeException e) {
                Logger.log("startRecord>>" + e.getMessage(), Log.WARN, "iwaa");
            }
        }
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        // The listener is cleared first so an error raised while stopping does not also run
        // onError.
        if (this.mMediaRecorder != null) {
            this.mMediaRecorder.setOnErrorListener(null);
            this.mMediaRecorder.setPreviewDisplay(null);
            try {
                // stop() throws a RuntimeException when no valid data was recorded, for example
                // when it is called right after start; this is only logged.
                mMediaRecorder.stop();
            } catch (IllegalStateException e) {
                Logger.log("stopRecord>>" + e.getMessage(), Log.WARN, "iwaa");
            } catch (RuntimeException e) {
                Logger.log("stopRecord>>" + e.getMessage(), Log.WARN, "iwaa");
            } catch (Exception e) {
                Logger.log("stopRecord>>" + e.getMessage(), Log.WARN, "iwaa");
            }
        }

        // The camera is relocked whether or not stop succeeded.
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException e) {
                Logger.log("stopRecord" + e.getMessage(), Log.WARN, "iwaa");
            }
        }

        // Cleared even when stop failed, so a later startRecord can try again.
        mRecording = false;
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // The base class releases first; the recorder is released afterwards.
        super.release();

        if (this.mMediaRecorder != null) {
            this.mMediaRecorder.setOnErrorListener(null);
            try {
                mMediaRecorder.release();
            } catch (IllegalStateException e) {
                Logger.log("stopRecord>>" + e.getMessage(), Log.WARN, "iwaa");
            } catch (Exception e) {
                Logger.log("stopRecord>>" + e.getMessage(), Log.ERROR, "iwaa");
            }
        }

        // Nulled even when release threw, so no released recorder is ever reused.
        this.mMediaRecorder = null;
    }

    /**
     * Resets the failing recorder to idle; mRecording and the camera lock are left as they are.
     */
    @Override
    public void onError(MediaRecorder recorder, int what, int extra) {
        if (recorder != null) {
            try {
                recorder.reset();
            } catch (IllegalStateException e) {
                Logger.log("stopRecord>>" + e.getMessage(), Log.WARN, "iwaa");
            } catch (Exception e) {
                Logger.log("stopRecord>>" + e.getMessage(), Log.WARN, "iwaa");
            }
        }
    }


    /**
     * No preview callback is installed; frames reach the recorder through setCamera.
     */
    @Override
    protected void setPreviewCallback() {
    }


    /**
     * 获取视频文件路径
     */
    protected File getVideoPath() {
        // mkdir is tried again when mkdirs fails; null is returned only when neither call creates
        // the directory.
        File dir = getVideoDirectory();
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                if (!dir.mkdir()) {
                    return null;
                }
            }
        }

        // Each call builds a new name from the current time, so the result can differ from
        // videoPath.
        return new File(dir, getVideoFilename());
    }

    /**
     * 获取视频存储目录
     */
    protected File getVideoDirectory() {
        // The directory is built on the first call and cached after that.
        if (videoDirectory == null) {
            initVideoDirectory();
        }
        return videoDirectory;
    }


    private void initVideoDirectory() {
        videoDirectory = new File(FileUtils.getVideoDir() + "/Demo/");
    }

    /**
     * 获取视频文件名
     */
    protected String getVideoFilename() {
        // Locale.US keeps the digits ASCII on any device locale; the 15-character stamp yields a
        // name of the form "Video_yyyyMMdd_HHmmss.mp4".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        String date = dateFormat.format(new Date());
        return "Video_" + date + ".mp4";
    }

    /**
     * Returns the same path that startRecord passes to setOutputFile.
     */
    public String getCurrentVideoPath() {
        return videoPath;
    }


    /**
     * 判断文件路径是否可以录制
     */
    public boolean checkFile() {
        // getVideoPath may create the directory as a side effect; if the first check fails, the
        // second call tries once more. The result depends on the directory, not on videoPath.
        if (getVideoPath() != null) {
            return true;
        }
        return getVideoPath() != null;
    }


}
