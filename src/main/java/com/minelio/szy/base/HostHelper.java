package com.minelio.szy.base;

import android.text.TextUtils;

/**
 * The hosts the app talks to. Each one can be replaced through a Java system property
 * (szy.api.host, szy.h5.host, szy.img.host); it is read on every call, so a change takes effect
 * for the next URL built. Every host returned ends with "/".
 */
public class HostHelper {

    private static final String DEFAULT_API = "https://app.example/";
    private static final String DEFAULT_H5 = "https://app.example/h5/";
    private static final String DEFAULT_IMG = "http://img.example/";

    private static String host(String property, String def) {
        String value = System.getProperty(property);
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        return value.endsWith("/") ? value : value + "/";
    }

    /**
     * 接口地址
     */
    public static String getApiHost() {
        return host("szy.api.host", DEFAULT_API);
    }

    /**
     * 旧版H5页面地址
     */
    public static String getMsbH5() {
        return host("szy.h5.host", DEFAULT_H5);
    }

    /**
     * 新版H5页面地址 (hash routes under the H5 host)
     */
    public static String getMsbH5New() {
        return getMsbH5() + "#/";
    }

    /**
     * 直播页面
     */
    public static String getMsbLive() {
        return getMsbH5New() + "live";
    }

    /**
     * 图片地址
     */
    public static String getImgHost() {
        return host("szy.img.host", DEFAULT_IMG);
    }
}
