/*
 * First step of the drawing helper: each of four tiles picks an analysis mode, opens the gallery
 * picker, and passes the chosen image uri with that mode to CameraNewSecondActivity. The mode is
 * held in mMode between the picker launch and its result callback.
 */
package com.minelio.szy.activity.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.databinding.ActivityCameraNewFirstBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.utils.ImageUtils;

/**
 * Drawing helpers, first step: the user picks a mode (figure sketch, head, gypsum, still life)
 * and then a photo from the album; CameraNewSecondActivity analyses it.
 */
public class CameraNewFirstActivity extends BaseMvpActivity<ActivityCameraNewFirstBinding, BasePresenter> {

    /**
     * Mode of the last tapped tile, read when the picker result arrives.
     */
    private int mMode;
    private ActivityResultLauncher<Boolean> mPick;

    public static void start(Context context) {
        Intent intent = new Intent(context, CameraNewFirstActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("绘画助手");
        // The launcher is registered in initView, during creation; a null uri, as from a cancelled
        // pick, opens nothing.
        mPick = registerForActivityResult(new ImageUtils.GalleryResultContract(), uri -> {
            if (uri != null) CameraNewSecondActivity.start(mContext, mMode, uri);
        });
        viewBinding.ivSketch.setOnClickListener(v -> pick(CameraNewSecondActivity.MODE_SKETCH));
        viewBinding.ivHead.setOnClickListener(v -> pick(CameraNewSecondActivity.MODE_HEAD));
        // Gypsum and still life both use MODE_LINE and so get the same analysis.
        viewBinding.ivGypsum.setOnClickListener(v -> pick(CameraNewSecondActivity.MODE_LINE));
        viewBinding.ivStillLife.setOnClickListener(v -> pick(CameraNewSecondActivity.MODE_LINE));
    }

    private void pick(int mode) {
        // The mode must be stored before launch because the result callback has no other way to
        // learn it.
        mMode = mode;
        mPick.launch(true);
    }

    @Override
    protected void initData() {
    }
}
