/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api), a push service that is not
 * rebuilt here: nothing is sent or received over the network; deliver() plays an arriving push.
 * Settings are only recorded; alias and tag calls are recorded and their result (error code 0)
 * is broadcast to the app's JPushMessageReceiver, as the SDK reports them.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    // Broadcasts to plain receivers (MyReceiver).
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    /** The one action JPushMessageReceiver listens to; EXTRA_EVENT names the event it carries. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    // Further events that only JPushMessageReceiver gets.
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String ACTION_COMMAND_RESULT = "cn.jpush.android.intent.COMMAND_RESULT";
    public static final String ACTION_TAG_RESULT = "cn.jpush.android.intent.TAG_RESULT";
    public static final String ACTION_CHECK_TAG_RESULT = "cn.jpush.android.intent.CHECK_TAG_RESULT";
    public static final String ACTION_ALIAS_RESULT = "cn.jpush.android.intent.ALIAS_RESULT";
    public static final String ACTION_MOBILE_NUMBER_RESULT = "cn.jpush.android.intent.MOBILE_NUMBER_RESULT";
    public static final String ACTION_NOTIFICATION_SETTINGS_CHECK = "cn.jpush.android.intent.NOTIFICATION_SETTINGS_CHECK";

    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFICATION_ACTION_EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_TAGS = "cn.jpush.android.TAGS";

    private static boolean sDebug;
    private static boolean sInited;
    private static int[] sSilenceTime;
    private static BasicPushNotificationBuilder sDefaultBuilder;
    private static final SparseArray<BasicPushNotificationBuilder> sBuilders = new SparseArray<>();
    private static String sAlias;
    private static final Set<String> sTags = new LinkedHashSet<>();

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        sInited = true;
    }

    /**
     * Pushes arriving between start and end (hour, minute) would be silent.
     */
    public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        sSilenceTime = new int[]{startHour, startMinute, endHour, endMinute};
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        sDefaultBuilder = builder;
    }

    public static void setPushNotificationBuilder(int builderId, BasicPushNotificationBuilder builder) {
        sBuilders.put(builderId, builder);
    }

    /**
     * A random id made on first use and kept in the app's preferences, so it stays the same for
     * this install.
     */
    public static synchronized String getUdid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        String udid = sp.getString("udid", null);
        if (udid == null) {
            udid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("udid", udid).apply();
        }
        return udid;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        sendResult(context, ACTION_ALIAS_RESULT, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
        sendResult(context, ACTION_ALIAS_RESULT, sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        synchronized (sTags) {
            sTags.clear();
            if (tags != null) {
                sTags.addAll(tags);
            }
        }
        sendResult(context, ACTION_TAG_RESULT, sequence);
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        synchronized (sTags) {
            if (tags != null) {
                sTags.addAll(tags);
            }
        }
        sendResult(context, ACTION_TAG_RESULT, sequence);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        synchronized (sTags) {
            if (tags != null) {
                sTags.removeAll(tags);
            }
        }
        sendResult(context, ACTION_TAG_RESULT, sequence);
    }

    /**
     * Plays the push service receiving a push: broadcasts it as the SDK does, with its plain action
     * (ACTION_MESSAGE_RECEIVED, ACTION_NOTIFICATION_RECEIVED or ACTION_NOTIFICATION_OPENED) to
     * receivers such as MyReceiver, then as the EXTRA_EVENT of ACTION_RECEIVE_MESSAGE to the
     * JPushMessageReceiver. text is the message of a custom message, else the notification alert.
     */
    public static void deliver(Context context, String action, int id, String title, String text, String extra) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        intent.putExtra(EXTRA_EXTRA, extra);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, text);
        intent.putExtra(EXTRA_NOTIFICATION_ID, id);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_ALERT, text);
        context.sendBroadcast(intent);
        context.sendBroadcast(new Intent(intent).setAction(ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_EVENT, action));
    }

    /**
     * Broadcasts a successful operation result, with the alias and tags now recorded, to this
     * app's JPushMessageReceiver.
     */
    private static void sendResult(Context context, String event, int sequence) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        intent.putExtra(EXTRA_EVENT, event);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        intent.putExtra(EXTRA_ALIAS, sAlias);
        synchronized (sTags) {
            intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(sTags));
        }
        context.sendBroadcast(intent);
    }
}
