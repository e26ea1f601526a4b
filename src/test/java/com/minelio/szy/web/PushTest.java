/*
 * Push messages reach the app through JPushInterface.deliver, and the main looper is idled
 * afterwards so that work the receivers posted has run before anything is checked. An opened
 * notification is judged by the activity the application started next, read with
 * WebTestBase.started(null). A received message is judged by what PushCache holds or by the login
 * being cleared. The last test sets a different active network on the shadow ConnectivityManager,
 * broadcasts CONNECTIVITY_ACTION, and checks the toast and GlobalConstants.Check_Net after each
 * change.
 */
package com.minelio.szy.web;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.activity.found.ThemeRelatedActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.cache.PushCache;
import com.minelio.szy.push.model.NewPushMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** Pushes through MyReceiver and MyJPushMessageReceiver; connectivity changes (NetReceiver). */
public class PushTest extends WebTestBase {
    /**
     * The Robolectric application for the running test; pushes and broadcasts go to it, and
     * started(null) reads the activities it started.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    private void push(String action, String text, String extra) {
        // Every push uses the same fixed int and the same title; only the action, the text and the
        // JSON extra differ from call to call.
        JPushInterface.deliver(mApp, action, 7, "通知", text, extra);
        shadowOf(getMainLooper()).idle();
    }

    // Opening a notification of type 12 opens its page in the in-app browser
    @Test
    public void openedNotificationOpensItsPage() {
        // The page URL is built on the local server, so the URL the WebView loads can be compared
        // exactly.
        String url = server.baseUrl() + "h5/notice.html";
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "新公告",
                "{\"pushtype\":12,\"url\":\"" + url + "\",\"title\":\"公告\"}");
        // open() fails unless the application started WebViewActivity, and then builds that
        // activity so the load of its WebView can be read.
        WebViewActivity web = open(started(null), WebViewActivity.class);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // A push of type 1 opens the course tab, also on the main screen that is already running
    @Test
    public void pushReachesTheRunningMainScreen() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "新课程", "{\"pushtype\":1}");
        // The intent the push started is handed to the running MainActivity through newIntent, and
        // after idling that instance's main_tab_tv_2 must be selected.
        main.newIntent(started(null));
        shadowOf(getMainLooper()).idle();
        assertTrue(main.get().findViewById(R.id.main_tab_tv_2).isSelected());
        main.destroy();
    }

    @Test
    public void topicPushOpensTopicsAndBadPushOpensNothing() {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "话题", "{\"pushtype\":15}");
        Intent topics = started(null);
        assertEquals(ThemeRelatedActivity.class.getName(), topics.getComponent().getClassName());
        // Type 15 must start ThemeRelatedActivity with the isPush extra set to true.
        assertTrue(topics.getBooleanExtra("isPush", false));

        // Malformed JSON in the extra must start nothing; started(null) can return null here only
        // because getNextStartedActivity already consumed the type 15 intent.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "坏消息", "{pushtype:");
        assertNull(started(null));
    }

    // Opening an expert push of opentype 3 (article) or 12 (none) opens nothing instead of crashing
    @Test
    public void expertPushWithoutAPageOpensNothing() {
        // With checkActivities(true), Robolectric throws when a started intent resolves to no
        // declared activity, so a push that tried to open such a screen would fail here.
        shadowOf(mApp).checkActivities(true);
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "专家文章", "{\"pushtype\":13,\"opentype\":3}");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "专家动态", "{\"pushtype\":13,\"opentype\":12}");
        assertNull(started(null));
    }

    @Test
    public void friendPostMessageIsStoredUnread() {
        // A nanoTime-based uuid lets the match below find only this message among the entries in
        // the shared PushCache instance.
        String uuid = "u" + System.nanoTime();
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "好友发帖", "{\"pushtype\":102,\"uuid\":\"" + uuid
                + "\",\"pushtime\":1,\"user\":{\"userid\":\"10002\"},\"info\":{\"desc\":\"新帖子\"}}");
        List<NewPushMessage.ListEntity> list = PushCache.getInstance().getMsgListByType(102);
        // getRead() == 0 is the unread state expected for a message that has just arrived.
        assertTrue(list.stream().anyMatch(e -> uuid.equals(e.getExtra().getUuid()) && e.getRead() == 0));
    }

    @Test
    public void blockedUserIsLoggedOut() {
        login("13800000001", "123456");
        // After a login, a received message whose text is 11000 must clear
        // GlobalConstants.userInfo and start MainActivity; the extra is null because only the text
        // is used here.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "11000", null);
        assertNull(GlobalConstants.userInfo);
        assertEquals(MainActivity.class.getName(), started(null).getComponent().getClassName());
    }

    // On a mobile network the app warns about data use; without a network it notes it is offline
    @Test
    public void connectivityChange() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ConnectivityManager cm = mApp.getSystemService(ConnectivityManager.class);
        // A connected TYPE_MOBILE network is set as the active one before the broadcast, so the
        // receiver sees mobile data, shows the warning toast and sets Check_Net.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertEquals("当前为非WI-FI环境，请注意流量消耗", ShadowToast.getTextOfLatestToast());
        assertTrue(GlobalConstants.Check_Net);

        // A null active network then counts as offline and must clear Check_Net; no toast is
        // checked for this case.
        shadowOf(cm).setActiveNetworkInfo(null);
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertFalse(GlobalConstants.Check_Net);
        main.destroy();
    }
}
