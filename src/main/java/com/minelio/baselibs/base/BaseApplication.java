package com.minelio.baselibs.base;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.minelio.baselibs.utils.DeviceUtil;

/**
 * The app's Application base: keeps the running instance so the library utilities can reach a
 * Context without being handed one.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        sInstance = this;
        super.onCreate();
    }

    /**
     * Name of the current process; the main process carries the package name. Null when it
     * cannot be found.
     */
    public static String getProcessName() {
        String name = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }
        if (TextUtils.isEmpty(name)) {
            name = DeviceUtil.getProcessName(Process.myPid());
        }
        return name;
    }
}
