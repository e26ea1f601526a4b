/*
 * Second step of the drawing helper. initData requests upload credentials; uploadSelectSuccess
 * decodes the picked image on a worker thread, uploads it, and then, on the UI thread, stores the
 * bitmap and url, shows the photo and calls analyse. analyse picks one of three presenter requests
 * by mMode, and each result callback updates imageView: face landmarks through
 * setFaceListBeanList, body points painted onto a copy of the photo, or a downloaded processed
 * image. Regenerate repeats the analysis with the stored url and does not upload again.
 */
package com.minelio.szy.activity.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.ImageView;

import com.minelio.baselibs.utils.BitmapUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.BaiduFaceBean;
import com.minelio.szy.bean.BodyPointBean;
import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.bean.ShenQiImageResult;
import com.minelio.szy.bean.UpLoadPhotoListResult;
import com.minelio.szy.databinding.ActivityCameraNewSecondBinding;
import com.minelio.szy.mvp.presenter.CameraNewPresenter;
import com.minelio.szy.mvp.view.CameraNewView;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.oss.OssUtils;
import com.mvp.exception.ApiException;

import java.io.InputStream;
import java.util.List;

/**
 * Drawing helpers, second step: uploads the picked photo, asks for the mode's analysis with its
 * URL and shows the result: face landmarks over the photo, body pose points, or the line drawing.
 */
public class CameraNewSecondActivity extends BaseMvpActivity<ActivityCameraNewSecondBinding, CameraNewPresenter> implements CameraNewView {
    /**
     * These values are also what CameraNewFirstActivity passes in as the "mode" extra.
     */
    public static final int MODE_SKETCH = 0, MODE_HEAD = 1, MODE_LINE = 2;

    private int mMode;
    /**
     * The decoded original photo; landmark scaling uses its size, and body points are drawn on
     * copies of it.
     */
    private Bitmap mPhoto;
    /**
     * Stays null until the upload succeeds, which makes analyse a no-op before then.
     */
    private String mUrl;

    public static void start(Context context, int mode, Uri photo) {
        // The photo uri travels as the intent data and is read back with getData in
        // uploadSelectSuccess.
        context.startActivity(new Intent(context, CameraNewSecondActivity.class).putExtra("mode", mode).setData(photo));
    }

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected CameraNewPresenter getPresenter() {
        return new CameraNewPresenter(this);
    }

    @Override
    protected void initView() {
        mMode = getIntent().getIntExtra("mode", MODE_SKETCH);
        // Camera2ImageView scales the landmarks to the whole view, so the photo fills it.
        viewBinding.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        viewBinding.ivCancel.setOnClickListener(v -> finish());
        viewBinding.btnRegenerate.setOnClickListener(v -> analyse());
        // The toast depends only on whether captureView returns a bitmap.
        viewBinding.btnSave.setOnClickListener(v -> ToastUtils.toast(BitmapUtil.captureView(viewBinding.imageView) != null
                ? getString(R.string.toast_save_image) : "保存失败"));
    }

    @Override
    protected void initData() {
        mPresenter.getOssSts("camera");
    }

    /** Reads the picked photo, shows it and uploads it as JPEG off the main thread. */
    @Override
    public void uploadSelectSuccess(OssStsBean.UploadSelectResult result) {
        Uri uri = getIntent().getData();
        // Decoding and uploading block, so they run on a new thread, and view updates are posted
        // back with runOnUiThread.
        new Thread(() -> {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // The object key joins the user id and the current milliseconds, for example
                // camera/42_<millis>.jpg.
                String url = OssUtils.put(result.data, "camera/" + GlobalConstants.getUserId() + "_" + System.currentTimeMillis() + ".jpg", bitmap);
                runOnUiThread(() -> {
                    // The fields are set on the UI thread, the thread on which analyse and the
                    // result callbacks read them.
                    mPhoto = bitmap;
                    mUrl = url;
                    viewBinding.imageView.setImageBitmap(bitmap);
                    analyse();
                });
            } catch (Exception e) {
                // After any failure here, such as an unreadable uri or an upload error, mUrl stays
                // null, so regenerate does nothing.
                Logger.logThrowable(e);
                runOnUiThread(() -> ToastUtils.toast("图片上传失败"));
            }
        }).start();
    }

    private void analyse() {
        if (mUrl == null) {
            return;
        }
        if (mMode == MODE_SKETCH) {
            mPresenter.doSketch(mUrl);
        } else if (mMode == MODE_HEAD) {
            mPresenter.doHead(mUrl);
        } else {
            mPresenter.doStillAndGypsum(mUrl);
        }
    }

    @Override
    public void getFaceData(BaiduFaceBean result) {
        // A null result object is treated like an empty face list, and the server's msg is shown
        // instead.
        List<BaiduFaceBean.FaceListBean> faces = result.getResult() == null ? null : result.getResult().getFace_list();
        if (faces == null || faces.isEmpty()) {
            ToastUtils.toast(result.msg);
            return;
        }
        // The photo's own size is passed so that the view can map landmark coordinates from the
        // photo to its full area.
        viewBinding.imageView.setFaceListBeanList(faces, mPhoto.getWidth(), mPhoto.getHeight());
    }

    /** Draws each person's body points onto a copy of the photo. */
    @Override
    public void getSketchData(BodyPointBean result) {
        if (result.person_info == null || result.person_info.isEmpty()) {
            ToastUtils.toast(result.msg);
            return;
        }
        // A mutable ARGB_8888 copy is needed for a Canvas; mPhoto stays untouched, so a later
        // regenerate draws on the clean photo.
        Bitmap bitmap = mPhoto.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.YELLOW);
        for (BodyPointBean.PersonInfo person : result.person_info) {
            for (BodyPointBean.Point p : person.body_parts.values()) {
                // The radius is 1% of the width but at least 4 px: a 1200 px wide photo gets 12, a
                // 300 px one gets 4.
                canvas.drawCircle((float) p.x, (float) p.y, Math.max(4, bitmap.getWidth() / 100f), paint);
            }
        }
        viewBinding.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void getShenQiImages(ShenQiImageResult result) {
        ImgLoader.downloadBitmap(this, result.url, new ImgLoader.DownloadImgListener<Bitmap>() {
            @Override
            public void OnDownloadFinish(Bitmap data) {
                // The download may finish off the UI thread, so the view is set through
                // runOnUiThread.
                runOnUiThread(() -> viewBinding.imageView.setImageBitmap(data));
            }

            @Override
            public void OnDownloadFailed() {
                runOnUiThread(() -> ToastUtils.toast("图片加载失败"));
            }
        });
    }

    @Override
    public void onError(ApiException e) {
        // The loading indicator is dismissed before the base class handles the error.
        dismissLoading();
        super.onError(e);
    }

    @Override
    public void uploadImageSuccess(UpLoadPhotoListResult.UpLoadPhotoResult bean) {
    }
}
