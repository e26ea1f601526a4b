/*
 * Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service): the receiver the SDK
 * reports its events to. onReceive takes an intent whose EXTRA_EVENT (or else its action) is one
 * of the stand-in's JPushInterface.ACTION_* names and calls the matching callback; every callback
 * does nothing unless overridden.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(JPushInterface.EXTRA_EVENT);
        if (event == null) {
            event = intent.getAction();
        }
        if (event == null) {
            return;
        }
        switch (event) {
            case JPushInterface.ACTION_REGISTRATION_ID:
                onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
                break;
            case JPushInterface.ACTION_CONNECTION_CHANGE:
                onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
                break;
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                onMessage(context, new CustomMessage(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE),
                        intent.getStringExtra(JPushInterface.EXTRA_EXTRA)));
                break;
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
                onNotifyMessageArrived(context, notification(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, notification(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION:
                onMultiActionClicked(context, intent);
                break;
            case JPushInterface.ACTION_COMMAND_RESULT:
                onCommandResult(context, new CmdMessage(intent.getIntExtra("cmd", 0),
                        intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0), intent.getStringExtra(JPushInterface.EXTRA_MESSAGE)));
                break;
            case JPushInterface.ACTION_TAG_RESULT:
                onTagOperatorResult(context, result(intent));
                break;
            case JPushInterface.ACTION_CHECK_TAG_RESULT:
                onCheckTagOperatorResult(context, result(intent));
                break;
            case JPushInterface.ACTION_ALIAS_RESULT:
                onAliasOperatorResult(context, result(intent));
                break;
            case JPushInterface.ACTION_MOBILE_NUMBER_RESULT:
                onMobileNumberOperatorResult(context, result(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_SETTINGS_CHECK:
                onNotificationSettingsCheck(context, intent.getBooleanExtra("isOn", false), intent.getIntExtra("source", 0));
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        return new NotificationMessage(intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0),
                intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE),
                intent.getStringExtra(JPushInterface.EXTRA_ALERT),
                intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
    }

    private static JPushMessage result(Intent intent) {
        ArrayList<String> tags = intent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS);
        return new JPushMessage(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0),
                intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                tags == null ? null : new LinkedHashSet<>(tags));
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
