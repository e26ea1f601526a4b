package com.minelio.szy.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minelio.szy.R;
import com.minelio.szy.activity.CollegeItemListActivity;
import com.minelio.szy.activity.found.CollegeListActivity;
import com.minelio.szy.activity.me.MySubscribeActivity;
import com.minelio.szy.base.HostHelper;
import com.minelio.szy.bean.subscribe.SubscribeListBean;
import com.minelio.szy.web.WebTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Colleges, their feature lists and subscribing; my subscriptions. */
public class CollegeTest extends WebTestBase {

    private static ListView colleges(CollegeListActivity a) {
        // The list is the first child of `content_fl`. Both province links used here are expected
        // to yield exactly two rows.
        ListView lv = (ListView) ((ViewGroup) a.findViewById(R.id.content_fl)).getChildAt(0);
        await(() -> lv.getAdapter().getCount() == 2);
        return lv;
    }

    private static int rowOf(ListView lv, String relate) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // The row's data comes from the adapter, not the view, so a row is found even if it
            // has never been drawn.
            if (relate.equals(((SubscribeListBean.SubscribeList) lv.getAdapter().getItem(i)).relate_id)) return i;
        }
        // -1 means the list holds no row for that relate id.
        return -1;
    }

    private static JsonObject subscription(String user, String relate) {
        for (JsonElement e : state().getAsJsonArray("subscribes")) {
            JsonObject x = e.getAsJsonObject();
            // Both ids are compared as strings. A null result means the server holds no
            // subscription for that pair.
            if (x.get("userid").getAsString().equals(user) && x.get("relate_id").getAsString().equals(relate)) return x;
        }
        return null;
    }

    private static void subscribeToBeijingStudio() {
        CollegeListActivity a = open(followLink("msb://31?_id=北京"), CollegeListActivity.class);
        ListView lv = colleges(a);
        // Row 1 is the studio. Row 0, the college, has its subscribe button hidden.
        TextView button = lv.getAdapter().getView(1, null, lv).findViewById(R.id.subscribe);
        click(button);
        // The button text changes only after the server answers, hence the wait.
        await(() -> "取消".contentEquals(button.getText()));
        // The login used by the callers must map to user id 10001 for this lookup to find the
        // record.
        assertNotNull(subscription("10001", "3"));
    }

    // The colleges link lists the province's colleges and studios; a college opens its page
    @Test
    public void collegesLinkListsTheProvincesColleges() {
        CollegeListActivity a = open(followLink("msb://31?_id=北京"), CollegeListActivity.class);
        ListView lv = colleges(a);
        assertEquals("中央美术学院", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.name)).getText().toString());
        // College rows do not offer subscribing.
        assertEquals(View.GONE, lv.getAdapter().getView(0, null, lv).findViewById(R.id.subscribe).getVisibility());
        lv.performItemClick(null, 0, 0);
        // The college page URL is built from the H5 base URL plus "colleges/" and the college id.
        assertEquals(HostHelper.getMsbH5New() + "colleges/1", started(a).getStringExtra("weburl"));
    }

    @Test
    public void subscribingNeedsALoginAndCanBeUndone() {
        // The id link lists the same two entries as the name link, since a subscription made
        // through the name link shows as cancellable on row 1 here.
        CollegeListActivity a = open(followLink("msb://31?_id=11"), CollegeListActivity.class);
        ListView lv = colleges(a);
        click(lv.getAdapter().getView(1, null, lv).findViewById(R.id.subscribe));
        // Without a login, tapping subscribe opens the login screen instead of calling the server.
        assertEquals(".activity.me.login.UserLoginActivity", target(started(a)));

        login("13800000001", "123456");
        subscribeToBeijingStudio();
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        CollegeListActivity b = open(followLink("msb://31?_id=11"), CollegeListActivity.class);
        ListView lv2 = colleges(b);
        TextView button = lv2.getAdapter().getView(1, null, lv2).findViewById(R.id.subscribe);
        assertEquals("取消", button.getText().toString());
        click(button);
        // Unsubscribing deletes the server record rather than flagging it.
        await(() -> subscription("10001", "3") == null);
    }

    // A college's feature link lists its items; an item opens its page
    @Test
    public void featureLinkListsTheCollegesItems() {
        // The `url` parameter points the screen at the server's feature endpoint, and `title`
        // becomes the header text.
        CollegeItemListActivity a = open(followLink("msb://795?_id=1&title=招生信息&classid=1&url="
                + server.baseUrl() + "v1/colleges/feature"), CollegeItemListActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        await(() -> count(rv) == 2);
        assertEquals("招生信息", ((TextView) a.findViewById(R.id.title_center_tv)).getText().toString());
        // The RecyclerView needs a measure and layout pass before view holders exist to look up
        // and click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Item 1's page URL ends in its score fragment.
        assertTrue(started(a).getStringExtra("weburl").endsWith("#/college/1/score"));
    }

    // My subscriptions list what I subscribed to; reading one clears its news and opens it
    @Test
    public void mySubscriptionsListAndOpen() {
        login("13800000001", "123456");
        subscribeToBeijingStudio();
        MySubscribeActivity a = Robolectric.buildActivity(MySubscribeActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.mListView);
        await(() -> lv.getAdapter().getCount() >= 1);
        int row = rowOf(lv, "3");
        // The visible point marks a subscription with unread news.
        assertEquals(View.VISIBLE, lv.getAdapter().getView(row, null, lv).findViewById(R.id.point).getVisibility());
        lv.performItemClick(null, row, row);
        assertEquals(HostHelper.getMsbH5New() + "colleges/3", started(a).getStringExtra("weburl"));
        // The read mark's answer reloads the list: wait until it shows the row read, so that reload is not in flight below.
        await(() -> {
            int r = rowOf(lv, "3");
            return r >= 0 && lv.getAdapter().getView(r, null, lv).findViewById(R.id.point).getVisibility() == View.GONE;
        });
        // Reading the subscription sets its `msg_status` to 0 on the server.
        assertEquals(0, subscription("10001", "3").get("msg_status").getAsInt());

        click(a.findViewById(R.id.title_right_tv));
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the studio filter reloads the list. The test expects it empty and the title to
        // show the chosen filter.
        click(filter.getContentView().findViewById(R.id.studioLl));
        await(() -> lv.getAdapter().getCount() == 0);
        assertEquals("画室", ((TextView) a.findViewById(R.id.title_right_tv)).getText().toString());
    }

    @Test
    public void mySubscriptionsNeedALogin() {
        // Without a login, opening the screen shows the server's login message as a toast.
        Robolectric.buildActivity(MySubscribeActivity.class).setup();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
