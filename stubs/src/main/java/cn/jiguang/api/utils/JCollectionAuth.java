/*
 * Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils): whether the user allowed the SDK
 * to collect device data. Only recorded; the stand-in collects nothing.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean sAuth;

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }
}
