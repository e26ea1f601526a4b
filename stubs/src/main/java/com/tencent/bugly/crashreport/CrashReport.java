/*
 * Stand-in for Bugly's crash-report SDK (com.tencent.bugly.crashreport.CrashReport). The served SDK
 * sends reports to its own servers, which cannot be reached from here; this one records its settings
 * and sends nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String sAppId;

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        sAppId = appId;
    }

    public static class UserStrategy {
        private boolean mUploadProcess = true;

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            mUploadProcess = uploadProcess;
            return this;
        }
    }
}
