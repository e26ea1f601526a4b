package com.minelio.szy.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.GsonBuilder;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.SplashActivity;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.activity.found.ThemeRelatedActivity;
import com.minelio.szy.activity.user.UserInfoActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.MLifecycleCallbacks;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.cache.PushCache;
import com.minelio.szy.event.Events;
import com.minelio.szy.event.PushMsgEvent;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.push.model.NewPushMessage;
import com.minelio.szy.push.model.PushMessage;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Handles JPush broadcast intents in three stages. First it tries the newer JSON format in
 * EXTRA_EXTRA; a payload with both info and user is stored on arrival, or routed by
 * unLoginPushJump on open, and onReceive returns. Otherwise it parses the older PushMessage format
 * into instance fields. For logged-in users, pushtype 103 is turned into two stored entries.
 * Finally it dispatches on the intent action: custom messages go to processCustomMessage, and
 * opened notifications start a screen chosen by pushtype. The instance fields carry parsed values
 * from the parse stage to the dispatch stage within one call.
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * One shared builder, with create() called for each parse. The date pattern applies only to
     * Date fields of the parsed classes.
     */
    private static final GsonBuilder gsonBuilder = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss");// 创建了一个GsonBuilder
    private String id;// 问题id
    private int pushtype; // 推送类型
    /**
     * Used as the web address for pushtype 12, and for opentype 4 under pushtype 13.
     */
    private String url; // 跳转路径
    private String name; // 专家小集显示的内容 以及作为标题显示
    private String title; // 用户主页显示标题 专家页面显示标题
    private String weburl;
    private int usertype; // 1.普通用户；2.专家；3.官方
    private int cateid; // 问题分类id；-1表示全部
    private String contentid; // 内容uuid
    /**
     * Sent to the opened screen as the pid extra.
     */
    private int _id; //  提问id
    private int opentype; //    1.专家回答：；2.普通用户回答：；3.学习-专家问答；4.web；5官方问答：；6普通用户提问：；7专家提问：；9课程；10服务；11专家工作室；12提问
    /**
     * This class only ever sets the flag to true, just before it starts MainActivity from a push.
     */
    public static boolean gatoMainPage2;// 标记是否由推送通知进入主页

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Without extras there is nothing to parse or route. Actions such as the registration id
        // or a connection change are then not even logged.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Resetting pushtype to 0 matters: if parsing fails later, an opened notification matches
        // none of the pushtype branches and starts nothing.
        pushtype = 0;
        weburl = "";
        title = "";
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        NewPushMessage.ExtraEntity extraEntity = null;
        try {
            // Gson returns null for null input, and malformed JSON throws. That throw is caught
            // below and leaves extraEntity null, so the legacy path runs.
            extraEntity = gsonBuilder.create().fromJson(extras, NewPushMessage.ExtraEntity.class);
        } catch (Exception e) {
            Logger.logThrowable(e, Log.WARN);
        }
        // The newer format is accepted only when both the info and user objects are present. Any
        // other payload falls through to the legacy parse.
        if (extraEntity != null && extraEntity.getInfo() != null && extraEntity.getUser() != null) {
            NewPushMessage.ListEntity listEntity = new NewPushMessage.ListEntity();
            listEntity.setRead(0);
            // The notification id is stored as text when the bundle has one, and null otherwise.
            // For example, id 42 becomes "42".
            listEntity.set_id(bundle.containsKey(JPushInterface.EXTRA_NOTIFICATION_ID)
                    ? String.valueOf(bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID)) : null);
            listEntity.setAlert(bundle.getString(JPushInterface.EXTRA_ALERT));
            listEntity.setTitle(bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
            listEntity.setExtra(extraEntity);
            // Received messages are stored without the send flag, and opened notifications are
            // routed. Any other action is ignored, and the return below skips the logging
            // dispatch.
            if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) || JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                savePushMsg(listEntity, false);
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                unLoginPushJump(context, extraEntity);
            }
            return;
        }
        PushMessage msg = null;
        // For a logged-in user (userType other than 0) with no extra, the message body becomes the
        // JSON source. With userType 0 the source stays empty and msg stays null.
        if (GlobalConstants.getUserType() != 0 && TextUtils.isEmpty(extras)) {
            extras = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        }
        String alert = extras;
        try {
            // A plain body such as "11000" is not a JSON object, so this throws and msg stays
            // null. The received-message branch below still passes that body to
            // processCustomMessage.
            msg = gsonBuilder.create().fromJson(alert, PushMessage.class);
        } catch (Exception e) {
            Logger.logThrowable(e, Log.WARN);
        }
        // Copies the parsed values into fields that the action dispatch below reads.
        if (msg != null) {
            id = msg.id;
            pushtype = msg.pushtype;
            url = msg.url;
            title = msg.title;
            usertype = msg.usertype;
            cateid = msg.cateid;
            contentid = msg.contentid;
            opentype = msg.opentype;
            _id = msg._id;
            name = msg.name;
            // Type 103 gets extra handling only for logged-in users.
            if (GlobalConstants.getUserType() != 0 && 103 == pushtype) {
                if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) || JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                    // The first entry keeps type 103, uses useid as its uuid and takes its
                    // description from msg.info. It belongs to the current user.
                    NewPushMessage.ListEntity newEntity = new NewPushMessage.ListEntity();
                    NewPushMessage.ExtraEntity tempExtra;
                    tempExtra = new NewPushMessage.ExtraEntity();
                    tempExtra.setInfo(new NewPushMessage.InfoEntity());
                    tempExtra.setUser(new NewPushMessage.UserEntity());
                    tempExtra.setPushtype(pushtype);
                    tempExtra.setPushtime(System.currentTimeMillis());
                    tempExtra.setUuid(msg.useid);
                    tempExtra.getUser().setUserid(GlobalConstants.getUserId());
                    tempExtra.getInfo().setDesc(msg.info);
                    newEntity.setExtra(tempExtra);
                    newEntity.setRead(0);
                    // isSend is true for both synthesized entries, unlike entries built from the
                    // newer format.
                    savePushMsg(newEntity, true);

                    // The second entry is filed as type 102 with the same user. Its uuid is the
                    // suffixed useid, so useid "u7" becomes "u7tag_friend".
                    newEntity = new NewPushMessage.ListEntity();
                    tempExtra = new NewPushMessage.ExtraEntity();
                    tempExtra.setInfo(new NewPushMessage.InfoEntity());
                    tempExtra.setUser(new NewPushMessage.UserEntity());
                    // The 102 entry gets no description. It carries only the type, the user, the
                    // time and the uuid.
                    tempExtra.setPushtype(102);
                    tempExtra.getUser().setUserid(GlobalConstants.getUserId());
                    tempExtra.setPushtime(System.currentTimeMillis());
                    tempExtra.setUuid(msg.useid + "tag_friend");
                    newEntity.setExtra(tempExtra);
                    newEntity.setRead(0);
                    savePushMsg(newEntity, true);
                } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                    // On open, the app clears notifications and brings up MainActivity. The
                    // dispatch below has no branch for 103, so this is the only navigation.
                    CommonUtil.clearNotification();
                    Intent mIntent = new Intent(context, MainActivity.class);
                    // NEW_TASK is needed because the start comes from a receiver context rather
                    // than an activity, and CLEAR_TOP removes screens stacked above MainActivity.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    gatoMainPage2 = true;
                    context.startActivity(mIntent);
                }
            }
        }

        // This dispatch runs for every legacy or unparsed payload, even when msg is null.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Logger.log("[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID), Log.DEBUG, TAG);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Logger.log("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE), Log.DEBUG, TAG);
            // Every legacy custom message goes through processCustomMessage, whatever was parsed
            // above.
            processCustomMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Logger.log("[MyReceiver] 接收到推送下来的通知", Log.DEBUG, TAG);
            // getInt returns 0 when the notification id key is absent.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Logger.log("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId, Log.DEBUG, TAG);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            if (pushtype == 1) {
                // 问答详情
                final Intent push_intent = new Intent(context, MainActivity.class);
                // id carries the question id into MainActivity under questid.
                push_intent.putExtra("questid", id);
                // CLEAR_TOP is added only when no MainActivity instance exists. An existing
                // instance gets NEW_TASK alone.
                if (null == MainActivity.getMainActivity()) {
                    push_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    push_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                push_intent.putExtra("isPush", true);
                context.startActivity(push_intent);
            } else if (pushtype == 3) {
                // 首页
                if (null == MainActivity.getMainActivity()) {
                    // Type 3 starts the app from SplashActivity, but only when no MainActivity
                    // exists. Otherwise the tap does nothing.
                    Intent mIntent = new Intent(context, SplashActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }
            } else if (pushtype == 6) {
                // 个人主页
                UserInfoActivity.start(context, usertype, id);
            } else if (pushtype == 5 || pushtype == 10 || pushtype == 9 || pushtype == 7) {
                // 服务界面/服务界面/服务界面/获取积分
            } else if (pushtype == 12) { //H5界面
                // The web screen receives the pushed url and title.
                WebViewActivity.start(context, url, title, 1, 2);
            } else if (pushtype == 13) {  //专属于专家小集的动态推送
                // opentype 1 and 2 replace this intent, so these flags only apply to opentypes 4
                // and 11.
                Intent mIntent = new Intent();
                // The pushtype 13 branch works as a nested switch on opentype. Types 3 and 12 and
                // any unknown opentype return without starting anything.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // Types 1 and 2 differ only in the user type passed to UserInfoActivity (2 and 1)
                // for the same contentid.
                if (opentype == 1) {
                    //1.专家提问：
                    mIntent = UserInfoActivity.getIntent(context, 2, contentid);
                } else if (opentype == 2) {
                    //2.用户提问
                    mIntent = UserInfoActivity.getIntent(context, 1, contentid);
                } else if (opentype == 3) {
                    //3.专家文章
                    return;
                } else if (opentype == 4) {
                    //4.web -->跳转到独立浏览器
                    mIntent.putExtra("weburl", url);
                    // Opentype 4 opens the pushed url in the app's WebViewActivity under the
                    // weburl extra.
                    mIntent.setClass(context, WebViewActivity.class);
                } else if (opentype == 11) {
                    //11.专家工作室-->跳转到专家工作室中对应的文章
                    mIntent.putExtra("weburl", H5Service.STUDIO_URL_PREFIX + contentid);
                    // Opentype 11 adds contentid to the studio prefix, so contentid "abc" gives
                    // STUDIO_URL_PREFIX followed by "abc".
                    mIntent.setClass(context, WebViewActivity.class);
                } else if (opentype == 12) {
                    //12.无-->打开
                    return;
                } else {
                    return;
                }
                // The extras are added to whichever intent was chosen above, including the intents
                // returned by getIntent.
                mIntent.putExtra("pid", _id); // 提问id
                mIntent.putExtra("title", title);
                mIntent.putExtra("isPush", true); // 用来判断是否是推送  true表示推送传过来的
                context.startActivity(mIntent);
            } else if (pushtype == 14) {
                //14.启动APP
                if (null == MainActivity.getMainActivity()) {
                    // Like type 3, type 14 acts only when no MainActivity exists. It also passes
                    // isPush and toPage 4 to SplashActivity.
                    Intent mIntent = new Intent(context, SplashActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("isPush", true); // 用来判断是否是推送  true表示推送传过来的
                    mIntent.putExtra("toPage", 4);
                    context.startActivity(mIntent);
                }

            } else if (pushtype == 15) {//15.专家主题课程
                // Type 15 always opens ThemeRelatedActivity. It passes only the isPush marker and
                // no content id.
                Intent mIntent = new Intent(context, ThemeRelatedActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.putExtra("isPush", true); // 用来判断是否是推送  true表示推送传过来的
                context.startActivity(mIntent);
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Logger.log("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA), Log.DEBUG, TAG);

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // A missing connection extra is read as disconnected.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Logger.log("[MyReceiver]" + intent.getAction() + " connected state change to " + connected, Log.ERROR, TAG);
        } else {
            // Any action not listed above is only logged.
            Logger.log("[MyReceiver] Unhandled intent - " + intent.getAction(), Log.ERROR, TAG);
        }
    }

    // 处理自定义消息
    private void processCustomMessage(Context context, Bundle bundle) {
        // Mirrors MyJPushMessageReceiver.processCustomMessage, but reads from the broadcast
        // bundle. Code 11000 also posts a UserBlockedEvent to EventBus before logging out.
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        // extra 是个字符串，需要自己定义解析方法
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        // A body such as "11000" becomes 11000 and takes the blocked-user path below.
        int code = StringUtils.string2Int(message);

        if (code == 11000) {
            //code=11000 表示该用户已被拉黑停封
            EventBus.getDefault().post(new  Events.UserBlockedEvent());
            // Logout starts after the event is posted, and no in-app broadcast follows.
            CommonUtil.doLoginOut(MainApplication.getInstance());
            return;
        }
        // This action literal must stay equal to the one in MyJPushMessageReceiver, because
        // listeners receive both through it.
        String action = "com.minelio.MESSAGE_RECEIVED_ACTION";
        // While the app is in the background the message is not rebroadcast.
        if (MLifecycleCallbacks.getInstance().isForeground()) {
            Intent msgIntent = new Intent(action);
            msgIntent.setPackage(context.getPackageName());
            msgIntent.putExtra("message", message);
            // The extras key is set only for non-empty text.
            if (!TextUtils.isEmpty(extras)) {
                msgIntent.putExtra("extras", extras);
            }
            context.sendBroadcast(msgIntent);
        }
    }

    /**
     * 存储推送信息
     *
     * @param entity entity
     * @param isSend isSend
     */
    private void savePushMsg(NewPushMessage.ListEntity entity, boolean isSend) {
        // Stores push types 100 to 103 and ignores all others. Any exception, such as from an
        // empty list below, is caught and dropped, and no event is posted.
        try {
            int type = entity.getExtra().getPushtype();
            //先存储表数据
            if (100 == type || 101 == type ||
                    102 == type || 103 == type) {
                // The entry is always stored before the early return, so a logged-in user's type
                // 100 or 101 message is saved but posts no event.
                boolean isInsert = PushCache.getInstance().insertMsg(entity, 0, isSend);
                // Types 100 and 101 reach the event only when no user id is set.
                if (!TextUtils.isEmpty(GlobalConstants.getUserId()) && (100 == type ||
                        101 == type)) {
                    return;
                }
                //最后发送广播
                if (isInsert) {
                    NewPushMessage.ListEntity pushEntity;
                    // Types 102 and 103 post the first cached entry of that type. Type 100 or 101
                    // posts the first entry cached for the message's user.
                    if (102 == type || 103 == type) {
                        List<NewPushMessage.ListEntity> list = PushCache.getInstance().getMsgListByType(type);
                        pushEntity = list.get(0);
                    } else {
                        String userId = entity.getExtra().getUser().getUserid();
                        List<NewPushMessage.ListEntity> list = PushCache.getInstance().getMsgListByUserId(userId);
                        pushEntity = list.get(0);
                    }
                    // Subscribers get the entry read back from PushCache, not the entity that was
                    // passed in.
                    EventBus.getDefault().post(new PushMsgEvent(pushEntity));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 未登录时自定义跳转
     */
    private void unLoginPushJump(Context context, NewPushMessage.ExtraEntity extraEntity) {
        // Notifications are cleared first, whatever the type.
        CommonUtil.clearNotification();
        int type = extraEntity.getPushtype();
        // getUser() is non-null here, because onReceive only calls this method after checking it.
        String userId = extraEntity.getUser().getUserid();
        // Type 100 never navigates, and type 101 does not navigate when it names a user. For
        // example, type 101 with user id "" opens MainActivity, and so does type 102.
        if (type == 100 || (type == 101 &&
                !TextUtils.isEmpty(userId))) {
            return;
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The flag is set before the start, so it is already true when MainActivity comes up.
            gatoMainPage2 = true;
            context.startActivity(intent);
        }
    }

}
