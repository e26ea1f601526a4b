/*
 * A SurfaceView that registers itself as its holder's callback and drives a camera preview from
 * the surface lifecycle. surfaceCreated opens the default camera, rotates the preview 90 degrees
 * and binds it to the surface; surfaceChanged restarts the preview, switching to
 * continuous-picture focus where supported; surfaceDestroyed releases the camera. A null mCamera
 * means no camera is held, and the callbacks check for it or reset it.
 */
package com.minelio.szy.activity.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.minelio.baselibs.utils.Logger;

/**
 * 相机预览：surface 可用时打开后置摄像头预览，surface 销毁时释放
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // On failure the catch releases what was opened, leaving mCamera null so that
            // surfaceChanged skips.
            mCamera = Camera.open();
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
        } catch (Exception e) {
            Logger.log("open camera>>" + e.getMessage(), Log.ERROR, "CameraSurfaceView");
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null) {
            return;
        }
        try {
            // The preview is stopped before the parameters change and restarted after, whether or
            // not the focus mode was set.
            mCamera.stopPreview();
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            mCamera.startPreview();
        } catch (Exception e) {
            Logger.log("start preview>>" + e.getMessage(), Log.ERROR, "CameraSurfaceView");
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            // Clearing the field makes repeated releases harmless.
            mCamera = null;
        }
    }
}
