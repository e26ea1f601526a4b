/*
 * Reads and writes app settings in one SPHelper store named "config", each value under its own
 * fixed key. Two of the getters also clear a first-launch flag, so their result depends on whether
 * they were called before. Defaults differ by key: empty string, null or true.
 */
package com.minelio.szy.utils;

import com.minelio.baselibs.utils.SPHelper;

/**
 * 存储用户的配置信息
 */
public class SPConfigUtil {
    private static final String NAME = "config";
    private static final String IS_FIRST_LAUNCH_ANSWER_ACTIVITY = "isFirstLauncheAnswerActivity";
    private static final String IS_FIRST_LAUNCH_Problem_ACTIVITY = "isFirstLauncheProblemActivity";
    private static final String ERROR = "error";
    private static final String LOCAL_CODE = "localCode";
    private static final String UPDATE_IGNORED_VERSION = "update_ignored_version_name";
    private static final String SHARED_PREF_RUNTIME_GUIDE_BOOKS = "guide_books";
    private static final String DEVICE_ID = "device_id";
    private static final String AVD_IMG_NAME = "avd_img_name";

    /**
     * The store is looked up on each call rather than held in a field; every accessor goes through
     * it.
     */
    private static SPHelper getSp() {
        return SPHelper.getInstance(NAME);
    }

    /**
     * The generic keys share the store with the fixed keys above, so passing one of those names
     * reads or overwrites that setting.
     */
    public static int getInt(String key, int defaullt) {
        return getSp().getInt(key, defaullt);
    }

    public static void setInt(String key, int value) {
        getSp().putInt(key, value);
    }

    public static boolean isFirstLaunchAnswerActivity() {
        // Read, then clear: the first call ever returns the default true, and false is stored
        // before returning, so every later call returns false.
        boolean isFirstLanch = getSp().getBoolean(IS_FIRST_LAUNCH_ANSWER_ACTIVITY, true);
        getSp().putBoolean(IS_FIRST_LAUNCH_ANSWER_ACTIVITY, false);
        return isFirstLanch;
    }

    public static boolean isFirstLauncheProblemActivity() {
        // The same one-shot flag as the answer-activity check, kept under its own key.
        boolean isFirstLauncheProblemActivity = getSp().getBoolean(IS_FIRST_LAUNCH_Problem_ACTIVITY, true);
        getSp().putBoolean(IS_FIRST_LAUNCH_Problem_ACTIVITY, false);
        return isFirstLauncheProblemActivity;
    }

    public static String getErrorString() {
        // Returns an empty string when nothing has been stored.
        return getSp().getString(ERROR, "");
    }

    public static void setErrorString(String error) {
        getSp().putString(ERROR, error);
    }

    public static int getLocalCode(int defaultCode) {
        return getSp().getInt(LOCAL_CODE, defaultCode);
    }

    public static void setLocalCode(int code) {
        getSp().putInt(LOCAL_CODE, code);
    }

    public static String getUpdateVersion() {
        return getSp().getString(UPDATE_IGNORED_VERSION, "");
    }

    public static void setUpdateVersion(String version) {
        getSp().putString(UPDATE_IGNORED_VERSION, version);
    }

    /**
     * @return 是否是首次进入APP
     */
    public static boolean getGuideBook() {
        // Unlike the one-shot flags, this only reads; it stays true until setGuideBook(false) is
        // called.
        return getSp().getBoolean(SHARED_PREF_RUNTIME_GUIDE_BOOKS, true);
    }

    public static void setGuideBook(boolean isFirstIn) {
        getSp().putBoolean(SHARED_PREF_RUNTIME_GUIDE_BOOKS, isFirstIn);
    }

    public static String getDeviceId() {
        // Returns null rather than an empty string when no id has been stored, so callers can tell
        // an unset id apart.
        return getSp().getString(DEVICE_ID, null);
    }

    public static void setDeviceId(String deviceId) {
        getSp().putString(DEVICE_ID, deviceId);
    }

    public static String getAdvImgName() {
        return getSp().getString(AVD_IMG_NAME, "");
    }

    public static void setAdvImgName(String value) {
        getSp().putString(AVD_IMG_NAME, value);
    }
}
