/*
 * Stand-in for the LinkedME deep-link SDK (com.microquation.linkedme.android.LinkedME). No
 * links arrive through it: it only records the key and settings. getInstance() is null until
 * getInstance(Context, String) has run.
 */
package com.microquation.linkedme.android;

import android.content.Context;

public class LinkedME {
    private static LinkedME sInstance;

    private final Context mContext;
    private final String mAppKey;
    private boolean mImmediate = true;
    private String mHandleActivity;

    private LinkedME(Context context, String appKey) {
        mContext = context.getApplicationContext();
        mAppKey = appKey;
    }

    public static LinkedME getInstance() {
        return sInstance;
    }

    public static synchronized LinkedME getInstance(Context context, String appKey) {
        if (sInstance == null) {
            sInstance = new LinkedME(context, appKey);
        }
        return sInstance;
    }

    /**
     * true: a link opens the handle activity at once; false: links wait to be fetched.
     */
    public void setImmediate(boolean immediate) {
        mImmediate = immediate;
    }

    /**
     * Class name of the activity that links open.
     */
    public void setHandleActivity(String activityClassName) {
        mHandleActivity = activityClassName;
    }
}
