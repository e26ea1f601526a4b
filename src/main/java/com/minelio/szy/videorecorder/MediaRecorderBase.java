/*
 * Runs a camera session for recording. A registered SurfaceHolder's creation opens the back camera
 * and starts the preview, while the surface's destruction, or any failure while opening, releases
 * it. Subclasses install their frame callback in setPreviewCallback, which is called once per open
 * between setting the preview display and starting the preview. mPreviewing stops a second open
 * while a preview runs. release runs stopPreview first and then nulls the camera, so later release
 * calls do nothing.
 */
package com.minelio.szy.videorecorder;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import com.minelio.baselibs.utils.Logger;

/**
 * 录制基类：管理摄像头与预览，具体录制由子类完成
 */
public abstract class MediaRecorderBase implements SurfaceHolder.Callback {
    protected Camera camera;
    protected SurfaceHolder mSurfaceHolder;
    /**
     * Set by the subclass while it records.
     */
    protected volatile boolean mRecording;
    protected boolean mPreviewing;

    /**
     * 设置预览输出，预览在 surface 创建后开始
     */
    public void setSurfaceHolder(SurfaceHolder holder) {
        if (holder != null) {
            // Registering before the surface exists lets surfaceCreated start the preview. A null
            // holder keeps the current one.
            holder.addCallback(this);
            mSurfaceHolder = holder;
        }
    }

    /**
     * 打开后置摄像头并开始预览；没有 surface 或已在预览时不做任何事
     */
    public void startPreview() {
        if (mPreviewing || mSurfaceHolder == null) {
            return;
        }
        try {
            camera = Camera.open();
            // Turns the preview 90 degrees for portrait display.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous video focus is set only when the camera lists it, since setParameters
            // throws on an unsupported value.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(mSurfaceHolder);
            setPreviewCallback();
            camera.startPreview();
            mPreviewing = true;
        } catch (Exception e) {
            Logger.log("startPreview>>" + e.getMessage(), Log.ERROR, "iwaa");
            // Any failure, such as the camera being in use, releases whatever was opened so a
            // later startPreview can start over.
            release();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            try {
                camera.stopPreview();
                // Clearing the frame callback stops the subclass from receiving frames after the
                // preview ends.
                camera.setPreviewCallback(null);
            } catch (Exception e) {
                Logger.log("stopPreview>>" + e.getMessage(), Log.WARN, "iwaa");
            }
        }
        // Cleared even when there is no camera so that startPreview is not blocked afterwards.
        mPreviewing = false;
    }

    /**
     * 停止预览并释放摄像头
     */
    public void release() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Called with the camera open, before the preview starts.
     */
    protected abstract void setPreviewCallback();

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mSurfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The holder is dropped first, so a startPreview after destruction returns without opening
        // the camera.
        mSurfaceHolder = null;
        release();
    }
}
