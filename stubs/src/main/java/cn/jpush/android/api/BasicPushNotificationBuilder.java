/*
 * Stand-in for JPush's BasicPushNotificationBuilder (cn.jpush.android.api): holds the look of
 * push notifications. The stand-in receives no pushes, so it builds none.
 */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
