package com.minelio.szy.base;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception with the thread it came from, then hands it on to the handler that
 * was the default when init ran, so the normal crash handling still happens.
 */
public class MsbCrashHandler implements Thread.UncaughtExceptionHandler {

    private static MsbCrashHandler sInstance;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private MsbCrashHandler() {
    }

    public static synchronized MsbCrashHandler getMyCrashHandler() {
        if (sInstance == null) {
            sInstance = new MsbCrashHandler();
        }
        return sInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Never chain to itself, or a crash would loop.
        if (current != this) {
            mDefaultHandler = current;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String info = "crash in thread " + thread.getName()
                + (mContext == null ? "" : " of " + mContext.getPackageName());
        Log.e("msb_crash", info, throwable);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
