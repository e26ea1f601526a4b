/*
 * Runs app start-up work on a background worker thread, choosing the job from the "tag" string
 * extra of each intent. "init_app" fills device and build values into the static fields of
 * GlobalConstants, refreshes stored user data, configures WebView, push, sharing and crash
 * reporting, and clears a stored error string. "init_download_ads_image" caches the first
 * advertisement image from the "adv" extra. "init_face_emotion_linkme" loads emoji data and a
 * font, then configures deep linking. The jobs share state only through GlobalConstants and the
 * preference helpers SPConfigUtil and SPRuntimeUtil, so the splash ad and push alias logic
 * elsewhere read what is written here.
 */
package com.minelio.szy.service;

import android.app.IntentService;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.minelio.baselibs.base.BaseApplication;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.NoDebuggerUtils;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.linkme.MiddleActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.base.MsbCrashHandler;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.db.CGXDB;
import com.minelio.szy.emoji.CustomFaceConversionUtil;
import com.minelio.szy.emoji.FaceConversionUtil;
import com.minelio.szy.mvp.presenter.main.SplashPresenter;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.SPConfigUtil;
import com.minelio.szy.utils.statistics.StatisticsUtil;
import com.microquation.linkedme.android.LinkedME;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

public class InitService extends IntentService {

    /**
     * The no-argument constructor is what the platform uses to create the service, so it must
     * stay; it passes an empty worker-thread name.
     */
    public InitService() {
        this("");
    }

    /**
     * @param name Used to name the worker thread, important only for debugging.
     */
    public InitService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent ends the call with no work done.
        if (intent == null) {
            return;
        }
        String action = intent.getStringExtra("tag");
        Logger.log(action);
        // A tag matching no case falls through the switch and does nothing.
        switch (action) {
            // The steps run one after another on the single worker thread, so each one finishes
            // before the next begins; the crash handler from initBugly is installed only after the
            // other steps have run.
            case "init_app":
                initGlobalConstants();
                initUser();
                fixWebViewDataDirectoryBug();
                initJpush();
                others();
                initBugly();
                break;
            case "init_download_ads_image":
                // The extra may be missing; downloadAdsImage returns early on a null bean or an
                // empty list.
                AdvertisementBean adv = (AdvertisementBean) intent.getSerializableExtra("adv");
                downloadAdsImage(adv);
                break;
            case "init_face_emotion_linkme":
                //加载表情图片
                initFaceEmotion();
                // initLinkedME does nothing until the user has accepted the agreement stored in
                // SPRuntimeUtil.
                initLinkedME();
                break;
        }
    }

    /**
     * setUncaughtExceptionHandler on Thread.currentThread() covers only this service's worker
     * thread, not the main thread.
     */
    private void initBugly() {
        //在此先初始化
        MsbCrashHandler crashHandler = MsbCrashHandler.getMyCrashHandler();
        crashHandler.init(this);
        Thread.currentThread().setUncaughtExceptionHandler(crashHandler);

        String packageName = getPackageName();
        String processName = DeviceUtil.getProcessName(android.os.Process.myPid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(MainApplication.getInstance());
        // Reports are uploaded only from the main process, meaning the process name equals the
        // package name; an unknown (null) name is treated as the main process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        //注意：第三个参数改为false。第三个参数是：是否开启debug模式。在这种模式下，SDK会输出详细的log，一定要在发布版本中关闭。
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initLinkedME() {
        if (!SPRuntimeUtil.getAgreementAgree()) {
            return;
        }
        // LinkedME.getInstance(Context context, String linkMeAppkey)
        // 第一个参数为Context对象，建议您传递MainApplication.getInstance()的值
        // 第二个参数为您申请的LinkedMe-AppKey
        LinkedME.getInstance(MainApplication.getInstance(), "YOUR_LINKEDME_APP_KEY");
        // LinkedME接入完毕后，默认为预生成模式，这样做的目的是：便于您自己通过subscribe监听数据，以达到如首页条转等按钮的跳转等。
        // 注意，如果您想使用linkedme默认数据（如跳转到商品详情）的跳转，需注释掉下面那行代码。
        LinkedME.getInstance().setImmediate(false);

        String handleActivity = MiddleActivity.class.getName();
        // 开发者所传递的Activity的路径，这样就可以让LinkedME帮助您直接跳转到自己想放置的Activity 中。
        // 您一定要在AndroidManifest.xml中注册您的Activity
        LinkedME.getInstance().setHandleActivity(handleActivity);

    }

    /**
     * 非主进程中为WebView设置单独的数据目录后缀（Android P 及以上）
     */
    private void fixWebViewDataDirectoryBug() {
        // WebView.setDataDirectorySuffix only exists from API 28. A secondary process such as
        // "pkg:push" differs from "pkg" and gets its own WebView data directory, while the main
        // process keeps the default one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = BaseApplication.getProcessName();
            String packageName = MainApplication.getInstance().getPackageName();
            if (!TextUtils.equals(packageName, processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private void initJpush() {
        // Push debug logging follows the app's own debug switch.
        boolean debug = Logger.msbDebug();
        //极光推送
        JPushInterface.setDebugMode(debug);
        JPushInterface.init(MainApplication.getInstance());
        JPushInterface.setSilenceTime(getApplicationContext(), 24, 0, 7, 0);
        BasicPushNotificationBuilder pushNotificationBuilder = new BasicPushNotificationBuilder(MainApplication.getInstance());
        pushNotificationBuilder.statusBarDrawable = R.mipmap.ic_launcher;
        pushNotificationBuilder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //设置为自动消失和呼吸灯闪烁
        pushNotificationBuilder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  // 设置为铃声、震动、呼吸灯闪烁都要
        JPushInterface.setDefaultPushNotificationBuilder(pushNotificationBuilder);
        // One builder instance is registered both as the default and under builder id 1.
        JPushInterface.setPushNotificationBuilder(1, pushNotificationBuilder);
        // A logged-in user is aliased by user id. Otherwise the cached registration id is used,
        // and it is filled from getUdid only when empty, so later runs reuse the same value.
        if (TextUtils.isEmpty(GlobalConstants.getUserId())) {
            if (TextUtils.isEmpty(GlobalConstants.jpushRegistrationID)) {
                GlobalConstants.jpushRegistrationID = JPushInterface.getUdid(MainApplication.getInstance());
            }
            CommonUtil.setJPushAlias(GlobalConstants.jpushRegistrationID);
        } else {
            CommonUtil.setJPushAlias(GlobalConstants.getUserId());
        }

        PlatformConfig platformConfig = new PlatformConfig();
        platformConfig.setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");//微信开放平台申请的APPID和appsecret

        JShareInterface.init(MainApplication.getInstance(), platformConfig);
        //设置认证
        JCollectionAuth.setAuth(MainApplication.getInstance(), true);
    }

    /**
     * The error string is cleared only when non-empty, which avoids a needless preference write;
     * the ad view log is then uploaded with the flag false.
     */
    private void others() {
        //清空引导过的登录错误信息
        if (!TextUtils.isEmpty(SPConfigUtil.getErrorString())) {
            SPConfigUtil.setErrorString("");
        }
        StatisticsUtil.uploadAdViewLog(false);
    }

    private void initUser() {
        //如果登录过则更新installid和隐身
        if (!TextUtils.isEmpty(GlobalConstants.getUserId())) {
            // Runs only when a user id is stored; a logged-out start touches no database.
            CGXDB cgxdb = new CGXDB(MainApplication.getInstance());
            cgxdb.updateAll();
        }
    }

    /**
     * 初始化全局变量
     */
    private void initGlobalConstants() {
        // The debugger check runs before any global value is filled in.
        NoDebuggerUtils.checkDebuggableInNotDebugModel(this);
        GlobalConstants.Check_Net = DeviceUtil.isNetworkAvailable();
        GlobalConstants.PhoneBrand = DeviceUtil.getBrand();
        GlobalConstants.PhoneModel = DeviceUtil.getModel();
        GlobalConstants.PhoneManufacturer = DeviceUtil.getManufacturer();
        GlobalConstants.PhoneResolution = DeviceUtil.getResolution();
        GlobalConstants.PhoneScale = getResources().getDisplayMetrics().density;
        GlobalConstants.NETWORK = DeviceUtil.getNetWork();
        GlobalConstants.SystemVersion = DeviceUtil.getVersion();
        GlobalConstants.ClientVersionCode = String.valueOf(DeviceUtil.getVersionCode());
        GlobalConstants.Sversion = "2.0";

        // 10 × 60 × 60 × 1000 = 36,000,000 ms.
        GlobalConstants.DefaultCacheRefreshTime = 10 * 60 * 60 * 1000;//默认的缓存数据过期时间为10小时
        // 12 × 60 × 60 × 1000 = 43,200,000 ms, that is 12 hours.
        GlobalConstants.DefaultCheckUpdateTime = 12 * 60 * 60 * 1000;//两次检测版本跟新的间隔时间

        try {
            // Missing metaData or a missing key throws here; the exception is caught and logged,
            // and UMENG_CHANNEL keeps whatever value it already had.
            GlobalConstants.UMENG_CHANNEL = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL").toString();
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
    }

    /**
     * Only the first list item is used. Three stored values describe the cached ad: the file name
     * in the cache directory (SPConfigUtil), and the image url and click scheme (SPRuntimeUtil).
     */
    private void downloadAdsImage(AdvertisementBean advertisementBean) {
        if (advertisementBean == null)
            return;
        if (ArrayUtil.isEmpty(advertisementBean.list)) {
            return;
        }
        AdvertisementBean.AdItemBean adv = advertisementBean.list.get(0);

        final Context context = getApplicationContext();
        final String advImgName = SPConfigUtil.getAdvImgName();
        File imgFile = null;
        if (!TextUtils.isEmpty(advImgName)) {
            String filePath = FileUtils.getCacheFilePath(advImgName);
            imgFile = new File(filePath);
        }
        // An empty url means no ad: the cached file is deleted and all three stored values are
        // cleared, so the splash has nothing to show.
        if (TextUtils.isEmpty(adv.url)) {
            if (imgFile != null && imgFile.exists()) {
                imgFile.delete();
            }
            SPConfigUtil.setAdvImgName("");
            SPRuntimeUtil.setSplashAdvImg("");
            SPRuntimeUtil.setSplashAdvUrl("");
            return;
        }

        final String startupAdvImage = SPRuntimeUtil.getSplashAdvImg();
        // If the url matches the one recorded after the last successful save, or there is no
        // network, the existing file and values are kept as they are.
        if (TextUtils.equals(adv.url, startupAdvImage) || !DeviceUtil.isNetworkAvailable()) {
            return;
        }
        // The old file is removed before the new download starts, so a failed download leaves no
        // cached image behind.
        if (imgFile != null && imgFile.exists()) {
            imgFile.delete();
        }
        ImgLoader.downloadBitmap(context, adv.url, new ImgLoader.DownloadImgListener<Bitmap>() {
            @Override
            public void OnDownloadFinish(Bitmap advBitmap) {
                // The saved file gets a millisecond-timestamp name plus ".png". The url is
                // recorded only after the save, so the equality check above skips re-downloading
                // it next time.
                Bitmap m = Bitmap.createBitmap(advBitmap);
                String filename = System.currentTimeMillis() + ".png";
                String filePath = FileUtils.getCacheFilePath(filename);
                FileUtils.saveBitmap(m, new File(filePath));
                SPConfigUtil.setAdvImgName(filename);
                SPRuntimeUtil.setSplashAdvImg(adv.url);
                SPRuntimeUtil.setSplashAdvUrl(adv.scheme);

                Logger.log("OnDownloadFinish:" + adv.url);
            }

            @Override
            public void OnDownloadFailed() {
                // Clearing the recorded url makes the next run try the download again; the
                // statistic sends "0" with the url recorded before this attempt.
                SPRuntimeUtil.setSplashAdvImg("");
                SPRuntimeUtil.setSplashAdvUrl("");
                SplashPresenter presenter = new SplashPresenter(null);
                presenter.adsStatistics("0", startupAdvImage);
                Logger.log("OnDownloadFailed:" + adv.url);
            }
        });
    }

    /**
     * 加载表情图片
     */
    private void initFaceEmotion() {
        // Both emoji tables are loaded before the font, and the Typeface is stored in
        // GlobalConstants.typeFace for later use.
        FaceConversionUtil.getInstace().getFileText(getApplicationContext());
        CustomFaceConversionUtil.getInstace().getFileText(getApplicationContext());
        GlobalConstants.typeFace = Typeface.createFromAsset(getAssets(), "fonts/Kaushanscript.ttf");
    }
}
