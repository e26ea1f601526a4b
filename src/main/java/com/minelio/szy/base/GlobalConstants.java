package com.minelio.szy.base;

import android.graphics.Typeface;

import com.minelio.szy.bean.user.UserInfoBean;

/**
 * App-wide state. The login (userInfo, Authorization, loginOpenid) is restored by MainApplication
 * at start; the device and client fields are filled by InitService. String fields start as "" and
 * not null, because several of them go into request headers as they are.
 */
public class GlobalConstants {

    /**
     * 当前登录用户, null when nobody is logged in.
     */
    public static UserInfoBean userInfo;
    public static String Authorization = "";
    public static String loginOpenid = "";

    public static String jpushRegistrationID = "";
    public static String adsrefer = "";
    public static String UMENG_CHANNEL = "";

    public static String Sversion = "2.0";
    public static String ClientVersionCode = "";
    public static String versionCode = "";
    public static String SystemVersion = "";
    public static String PhoneBrand = "";
    public static String PhoneModel = "";
    public static String PhoneManufacturer = "";
    public static String PhoneResolution = "";
    public static float PhoneScale;
    public static String NETWORK = "";
    public static boolean Check_Net = true;

    public static int DefaultCacheRefreshTime;
    public static int DefaultCheckUpdateTime;
    public static boolean forceUpdate;
    public static Typeface typeFace;

    // ViewPager预加载页数
    public static final int VIEW_PAGER_LIMIT = 3;
    // 排名高亮的个数
    public static final int HIGHT_LIGHT_COUNT = 3;
    // 最多可选图片数
    public static final int Limit_Num_Take_Image = 9;

    /**
     * The logged-in user's id, "" when nobody is logged in.
     */
    public static String getUserId() {
        UserInfoBean user = userInfo;
        return user == null || user.mongo_id == null ? "" : user.mongo_id;
    }

    /**
     * 用户身份: 1 and 2 are the two roles, 0 means not logged in or no role chosen yet.
     */
    public static int getUserType() {
        UserInfoBean user = userInfo;
        return user == null ? 0 : user.getType();
    }

    /**
     * 是否已有身份
     */
    public static boolean exitUserType() {
        return getUserType() > 0;
    }
}
