/*
 * Answers device questions mostly through the Context that BaseApplication holds: display metrics
 * for dp conversion and screen size, system services for the clipboard, connectivity and running
 * processes, and the package manager for version data. Every method is static and reads from the
 * system again on each call, so nothing is cached between calls. Methods that go through context()
 * need BaseApplication.onCreate to have run first. The soft-keyboard methods use the view's own
 * Context, and the Build getters need no Context at all.
 */
package com.minelio.baselibs.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.minelio.baselibs.base.BaseApplication;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Screen, input, network and package facts of this device, read through the application Context.
 */
public class DeviceUtil {

    /**
     * The application Context from BaseApplication. It is null until BaseApplication.onCreate has
     * set the instance, and then every caller here fails with a NullPointerException.
     */
    private static Context context() {
        return BaseApplication.getInstance();
    }

    private static DisplayMetrics metrics() {
        return context().getResources().getDisplayMetrics();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast. At density 2.75, 8dp gives
     * 22.0 + 0.5 = 22.5, which becomes 22, and 3dp gives 8.25 + 0.5 = 8.75, which becomes 8. A
     * negative dp rounds toward zero instead, because the cast truncates: -3dp gives -7.75, which
     * becomes -7.
     */
    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp8() {
        return dp2px(8);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * "width*height" in pixels, e.g. "1080*1920".
     */
    public static String getResolution() {
        return getScreenWidth() + "*" + getScreenHeight();
    }

    /**
     * Status bar height in pixels, 0 when the system does not define it.
     */
    public static int getStatusHeight() {
        // Looks up the framework dimen by name at run time. getIdentifier returns 0 when no such
        // resource exists, which is why a positive id is checked first.
        int id = context().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context().getResources().getDimensionPixelSize(id) : 0;
    }

    public static void showSoftInput(View view) {
        // Focus is requested first so the view is the one the input method attaches to.
        // SHOW_IMPLICIT leaves the system free to decline.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Only the view's window token is passed, so any view in the same window can be used
            // to close the keyboard.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Puts text on the clipboard and toasts the message when there is one.
     */
    public static void copyToClipBoard(String text, String toast) {
        ClipboardManager cm = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        // The label "text" only describes the clip; the clipboard holds the plain text.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        if (!TextUtils.isEmpty(toast)) {
            ToastUtils.toast(toast);
        }
    }

    /**
     * Shared by getVersionCode and getVersionName. A failed lookup is logged and turned into null,
     * so both methods fall back to their defaults.
     */
    private static PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (Exception e) {
            Logger.logThrowable(e);
            return null;
        }
    }

    /**
     * The app's versionCode, 0 when the package cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The app's versionName, "" when unknown.
     */
    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The Android release, e.g. "14".
     */
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork() {
        // Null when there is no connectivity service or no active network; the callers treat null
        // as offline.
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /**
     * The connection kind: "wifi", "2g", "3g", "4g", "5g", another type's name in lower case, or
     * "none" when offline.
     */
    @SuppressWarnings("deprecation")
    public static String getNetWork() {
        NetworkInfo info = activeNetwork();
        // A network that is reported but not connected, for example while it is still connecting,
        // counts as "none".
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        // Other non-mobile types come back as their type name, lower-cased with Locale.ROOT so the
        // result does not vary with the device language: a type name "ETHERNET" becomes
        // "ethernet".
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return info.getTypeName().toLowerCase(java.util.Locale.ROOT);
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            // Any other mobile subtype, including UMTS, HSPA and NETWORK_TYPE_UNKNOWN, is reported
            // as 3g.
            default:
                return "3g";
        }
    }

    /**
     * The name of the process with this pid, or null when it cannot be found.
     */
    public static String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        // ActivityManager is asked first. If it has no entry for this pid, the method falls back
        // to reading the kernel's command line for that process.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        // /proc/<pid>/cmdline holds NUL-separated arguments, so only the bytes before the first
        // NUL are kept, which is the process name. At most 256 bytes are read.
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buffer = new byte[256];
            int len = in.read(buffer);
            int end = 0;
            // read returns -1 on an empty file, which ends the loop at once and yields null. A
            // buffer that starts with a NUL also yields null.
            while (end < len && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end, StandardCharsets.UTF_8).trim() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
