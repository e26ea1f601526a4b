/*
 * Receives JPush SDK callbacks, and in most overrides does its own work before calling the base
 * implementation. Tag, tag-check, alias and mobile-number results go to the TagAliasOperatorHelper
 * singleton. Connection, registration, command and most notification events are only logged.
 * Custom messages go through processCustomMessage. It logs the user out on code 11000, and
 * otherwise rebroadcasts the message inside the app, but only while the app is in the foreground.
 * Taps on notification buttons are told apart by their action extra, but each tap is only logged.
 */
package com.minelio.szy.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.base.MLifecycleCallbacks;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.StringUtils;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * Tag passed to every Logger call in this receiver.
     */
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //tag增删查改的操作会在此方法中回调结果。
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        // The helper receives the result before the base class does.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //查询某个tag与当前用户的绑定状态的操作会在此方法中回调结果。
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        //alias相关的操作会在此方法中回调结果。
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        // Alias results follow the same pattern: the helper handles them first, then the base
        // class.
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        //通知被清除时会回调此方法。
        Logger.log("[onNotifyMessageDismiss] " + notificationMessage, Log.ERROR, TAG);
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        //手机号码相关的操作会在此方法中回调结果。
        Logger.log("[onMobileNumberOperatorResult] " + jPushMessage, Log.ERROR, TAG);
        // Unlike the tag and alias callbacks, this one also logs the raw result before delegating.
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // The app handles the custom message first and calls super afterwards.
        processCustomMessage(context, customMessage);
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Nothing app-specific happens when a notification is opened. Only the base class runs.
        super.onNotifyMessageOpened(context, notificationMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.log("[onMultiActionClicked] 用户点击了通知栏按钮", Log.ERROR, TAG);
        // Reads the action extra that JPush attaches to the tapped notification button. This
        // override never calls super.
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_ACTION_EXTRA);

        //开发者根据不同Action区分按钮点击
        if (nActionExtra == null) {
            // With no action extra there is nothing to match, so the method returns early.
            Logger.log("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null", Log.DEBUG, TAG);
            return;
        }
        // Each branch only logs. The values compared are the literal extras my_extra1 to
        // my_extra3, and any other value falls into the final branch. Calling equals on
        // nActionExtra is fine here because the null case has already returned.
        if (nActionExtra.equals("my_extra1")) {
            Logger.log("[onMultiActionClicked] 用户点击通知栏按钮一", Log.ERROR, TAG);
        } else if (nActionExtra.equals("my_extra2")) {
            Logger.log("[onMultiActionClicked] 用户点击通知栏按钮二", Log.ERROR, TAG);
        } else if (nActionExtra.equals("my_extra3")) {
            Logger.log("[onMultiActionClicked] 用户点击通知栏按钮三", Log.ERROR, TAG);
        } else {
            Logger.log("[onMultiActionClicked] 用户点击通知栏按钮未定义", Log.ERROR, TAG);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // The arrived notification is logged before the base class handles it.
        Logger.log("[onNotifyMessageArrived] " + notificationMessage, Log.ERROR, TAG);
        String result = notificationMessage.notificationExtras;
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        // The registration id passed in as s is written to the log.
        Logger.log("[onRegister] " + s, Log.ERROR, TAG);
        super.onRegister(context, s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Logger.log("[onConnected] " + b, Log.ERROR, TAG);
        super.onConnected(context, b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.log("[onCommandResult] " + cmdMessage, Log.ERROR, TAG);
        super.onCommandResult(context, cmdMessage);
    }

    private void processCustomMessage(Context context, CustomMessage customMessage) {
        // message holds the payload text, and extra holds an optional string that is forwarded
        // unchanged.
        String message = customMessage.message;
        String extra = customMessage.extra;
        // The message body is treated as a numeric code. A body such as 11000 turns into the
        // integer 11000.
        int code = StringUtils.string2Int(message);
        // Code 11000 logs the user out through CommonUtil with the application instance and skips
        // the broadcast. Unlike MyReceiver, this path posts no UserBlockedEvent.
        if (code == 11000) {
            //code=11000 表示该用户已被拉黑停封
            CommonUtil.doLoginOut(MainApplication.getInstance());
            return;
        }
        // This action string is the same literal that MyReceiver.processCustomMessage broadcasts,
        // so both paths reach the same in-app listeners.
        String action = "com.minelio.MESSAGE_RECEIVED_ACTION";
        // Messages that arrive while the app is in the background are dropped, not queued.
        if (MLifecycleCallbacks.getInstance().isForeground()) {
            Intent msgIntent = new Intent(action);
            // Setting the package limits delivery to components of this app.
            msgIntent.setPackage(context.getPackageName());
            msgIntent.putExtra("message", message);
            // The extras key is added only for non-empty text, so listeners find no extras key
            // when extra is null or "".
            if (!TextUtils.isEmpty(extra)) {
                msgIntent.putExtra("extras", extra);
            }
            context.sendBroadcast(msgIntent);
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        // Unlike the other overrides, this one calls super before logging.
        super.onNotificationSettingsCheck(context, b, i);
        Logger.log("[onNotificationSettingsCheck] isOn:" + b + ",source:" + i, Log.ERROR, TAG);
    }
}
