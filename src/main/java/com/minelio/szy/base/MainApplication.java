package com.minelio.szy.base;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.minelio.baselibs.base.BaseApplication;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.bean.user.UserInfoBean;
import com.minelio.szy.mvp.MHeaderInterceptor;
import com.mvp.utils.RetrofitUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up what every process needs before the first screen: activity tracking, the HTTP
 * clients and the saved login. The SDKs start later in InitService ("init_app"), once the user
 * has accepted the agreement.
 */
public class MainApplication extends BaseApplication {

    private static MainApplication sInstance;

    /**
     * Server time of the last login response, used to sign the next login request.
     */
    public long serverTime;
    /**
     * 当前用户的编号
     */
    public String id;

    private final List<Activity> mActivityList = new ArrayList<>();

    static {
        // The pull-to-refresh header and load-more footer of every list.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MainApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        sInstance = this;
        super.onCreate();
        registerActivityLifecycleCallbacks(MLifecycleCallbacks.getInstance());
        RetrofitUtils.init(HostHelper.getApiHost(), HostHelper.getMsbH5(), new MHeaderInterceptor());
        // ImgLoader's disk cache lies in the external cache folder, where Settings measures and clears it.
        Glide.init(this, new GlideBuilder().setDiskCache(new ExternalPreferredCacheDiskCacheFactory(this)));
        restoreLogin();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            GlobalConstants.versionCode = String.valueOf(info.versionCode);
        } catch (Exception e) {
            Logger.logThrowable(e);
        }
    }

    /**
     * Puts the login saved by the last session back into GlobalConstants.
     */
    private void restoreLogin() {
        try {
            UserInfoBean user = SPRuntimeUtil.getUserInfo();
            GlobalConstants.userInfo = user;
        } catch (ClassCastException e) {
            // A saved object of another type is dropped and the user counts as logged out.
            GlobalConstants.userInfo = null;
            Logger.logThrowable(e);
        }
        GlobalConstants.Authorization = SPRuntimeUtil.getToken();
        GlobalConstants.loginOpenid = SPRuntimeUtil.getLoginOpenId();
    }

    void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * Finishes every open activity and empties the list.
     */
    public void clearActivityList() {
        List<Activity> activities = new ArrayList<>(mActivityList);
        mActivityList.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
