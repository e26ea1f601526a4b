/*
 * Stand-in for JShare's JShareInterface (cn.jiguang.share.android.api), a share/sign-in SDK
 * that is not rebuilt here. No platform client can be reached through it, so every client counts
 * as not installed: share, authorize and getUserInfo answer onError with
 * ERROR_CLIENT_NOT_INSTALLED on the main thread, and nothing is ever authorised. Only a test may
 * count the clients as installed (setClientInstalled): a share then completes and is kept.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

public class JShareInterface {
    public static final int ERROR_CLIENT_NOT_INSTALLED = 40009;

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Context sContext;
    private static PlatformConfig sConfig;
    private static boolean sInstalled;
    private static ShareParams sLastShared;

    /** For tests: whether every platform client counts as installed. */
    public static void setClientInstalled(boolean installed) {
        sInstalled = installed;
    }

    /** For tests: what the last completed share sent. */
    public static ShareParams getLastShared() {
        return sLastShared;
    }

    public static void init(Context context, PlatformConfig config) {
        sContext = context.getApplicationContext();
        sConfig = config;
    }

    /**
     * Whether the platform's app can be used: only after a test's setClientInstalled(true).
     */
    public static boolean isClientValid(String platformName) {
        return sInstalled;
    }

    public static boolean isAuthorize(String platformName) {
        return false;
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        if (listener == null) {
            return;
        }
        Platform platform = platform(platformName);
        if (sInstalled) {
            sLastShared = params;
            sHandler.post(() -> listener.onComplete(platform, Platform.ACTION_SHARE, new java.util.HashMap<>()));
            return;
        }
        sHandler.post(() -> listener.onError(platform, Platform.ACTION_SHARE, ERROR_CLIENT_NOT_INSTALLED, notInstalled(platformName)));
    }

    public static void authorize(String platformName, AuthListener listener) {
        fail(platformName, Platform.ACTION_AUTHORIZING, listener);
    }

    public static void getUserInfo(String platformName, AuthListener listener) {
        fail(platformName, Platform.ACTION_USER_INFO, listener);
    }

    private static void fail(String platformName, int action, AuthListener listener) {
        if (listener == null) {
            return;
        }
        Platform platform = platform(platformName);
        sHandler.post(() -> listener.onError(platform, action, ERROR_CLIENT_NOT_INSTALLED, notInstalled(platformName)));
    }

    private static Throwable notInstalled(String platformName) {
        return new IllegalStateException(platformName + " client is not installed");
    }

    private static Platform platform(String name) {
        if (Wechat.Name.equals(name)) {
            return new Wechat();
        }
        if (WechatMoments.Name.equals(name)) {
            return new WechatMoments();
        }
        return new Platform(name);
    }
}
