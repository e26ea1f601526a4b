package com.minelio.szy.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the app's activities: keeps MainApplication's activity list, counts started activities
 * to tell whether the app is in the foreground, and remembers the resumed one.
 */
public class MLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private static MLifecycleCallbacks sInstance;

    private int mStartedCount;
    private WeakReference<Activity> mCurrentActivity;

    private MLifecycleCallbacks() {
    }

    public static synchronized MLifecycleCallbacks getInstance() {
        if (sInstance == null) {
            sInstance = new MLifecycleCallbacks();
        }
        return sInstance;
    }

    /**
     * 应用是否在前台: at least one activity is started.
     */
    public boolean isForeground() {
        return mStartedCount > 0;
    }

    /**
     * The activity resumed last, or null once it is paused.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity == null ? null : mCurrentActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        MainApplication.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
        CourseFloatWindowManager.getInstance().attach(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (getCurrentActivity() == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mStartedCount > 0) {
            mStartedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        MainApplication.getInstance().removeActivity(activity);
    }
}
