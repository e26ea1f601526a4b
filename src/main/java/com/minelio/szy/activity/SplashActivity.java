/*
 * Launch screen: shows a splash ad image saved on an earlier start, if any, then moves on to the
 * guide or the main screen after a timeout, a skip tap or an ad tap. initView decodes the image
 * named in SPConfigUtil and posts mJumpTask after 3 s with an ad or 1 s without. initData requests
 * a fresh ad and starts InitService's start-up work, and getAdsSuccess hands the first ad to
 * InitService to download for a later start. mJumped makes the timer and the taps lead to a single
 * navigation, and onDestroy cancels a pending timer.
 */
package com.minelio.szy.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.databinding.ActivitySplashBinding;
import com.minelio.szy.mvp.presenter.main.SplashPresenter;
import com.minelio.szy.mvp.view.main.SplashView;
import com.minelio.szy.service.InitService;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.SPConfigUtil;

import java.io.File;

/**
 * Launcher. Shows the splash ad cached by InitService on an earlier start, fetches the next one,
 * then opens the guide on a first run or after an update, and the main screen otherwise.
 */
public class SplashActivity extends BaseMvpActivity<ActivitySplashBinding, SplashPresenter> implements SplashView {

    /** Ad position of the start-up ad. */
    private static final int AD_TYPE_SPLASH = 210;

    /**
     * Set by the first jump; every later call returns at once.
     */
    private boolean mJumped;
    /**
     * A single Runnable instance is kept so that removeCallbacks cancels the same object that
     * postDelayed queued.
     */
    private final Runnable mJumpTask = this::jump;

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected SplashPresenter getPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void initView() {
        String imgName = SPConfigUtil.getAdvImgName();
        Bitmap adv = null;
        // With an empty name, a missing file or a failed decode, adv stays null and the skip
        // button is hidden.
        if (!TextUtils.isEmpty(imgName)) {
            File file = new File(FileUtils.getCacheFilePath(imgName));
            if (file.exists()) adv = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        if (adv != null) {
            viewBinding.ivAdv.setImageBitmap(adv);
            viewBinding.tvJump.setVisibility(View.VISIBLE);
            viewBinding.ivAdv.setOnClickListener(v -> {
                String url = SPRuntimeUtil.getSplashAdvUrl();
                if (TextUtils.isEmpty(url)) return;
                // The main screen follows the link once it is up, so the ad target opens on top of it.
                getIntent().putExtra("advUrl", url);
                jump();
            });
            // Reports the shown ad through adsStatistics along with the image stored in
            // SPRuntimeUtil.
            mPresenter.adsStatistics("1", SPRuntimeUtil.getSplashAdvImg());
        } else {
            viewBinding.tvJump.setVisibility(View.GONE);
        }
        viewBinding.tvJump.setOnClickListener(v -> jump());
        // The ad gets 3000 ms on screen; without one, the jump comes after 1000 ms.
        viewBinding.getRoot().postDelayed(mJumpTask, adv != null ? 3000 : 1000);
    }

    @Override
    protected void initData() {
        mPresenter.getAds(AD_TYPE_SPLASH);
        startService(new Intent(mContext, InitService.class).putExtra("tag", "init_face_emotion_linkme"));
    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult bean) {
        // Only the first list entry is used; a null answer, an empty list or a missing ad leaves
        // the cached ad as it is.
        if (bean == null || ArrayUtil.isEmpty(bean.list) || bean.list.get(0).ad == null) return;
        Intent intent = new Intent(mContext, InitService.class);
        intent.putExtra("tag", "init_download_ads_image");
        intent.putExtra("adv", bean.list.get(0).ad);
        startService(intent);
    }

    @Override
    public void getConfigSuccess(ConfigResult result) {
    }

    private void jump() {
        if (mJumped) return;
        mJumped = true;
        // Needed when the jump comes from a tap, so that the timer cannot fire afterwards.
        viewBinding.getRoot().removeCallbacks(mJumpTask);
        int versionCode = DeviceUtil.getVersionCode();
        // The guide shows on a first start (flag 0) or when the stored version code differs from
        // the installed one, for example 12 stored and 13 installed; both values are then saved so
        // the next start opens the main screen.
        boolean showGuide = SPRuntimeUtil.getStart() == 0 || SPRuntimeUtil.getVersionCode() != versionCode;
        SPRuntimeUtil.setStart(1);
        SPRuntimeUtil.setVersionCode(versionCode);
        Intent intent = new Intent(mContext, showGuide ? GuideActivity.class : MainActivity.class);
        // Push extras ("isPush", "toPage") travel on to the next screen.
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        // Finishing the splash keeps it out of the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so the jump cannot run after the activity is destroyed.
        viewBinding.getRoot().removeCallbacks(mJumpTask);
        super.onDestroy();
    }
}
