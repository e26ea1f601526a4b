package com.minelio.szy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.activity.user.NotificationActivity;
import com.minelio.szy.push.MyReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

public class NotificationTest extends AccountTestBase {

    /** Delivers a message push from sender as JPush hands it to the app's receiver. */
    private static void push(String sender, String desc) {
        String extra = "{\"pushtype\":100,\"pushtime\":" + System.currentTimeMillis() + ",\"uuid\":\"" + sender + desc
                + "\",\"user\":{\"userid\":\"" + sender + "\",\"nickname\":\"N" + sender + "\"},\"info\":{\"desc\":\"" + desc + "\"}}";
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra).putExtra(JPushInterface.EXTRA_ALERT, desc));
    }

    /** The row of the message list whose name starts with prefix, or -1; its name in name[0]. */
    private static int row(NotificationActivity a, String prefix, String[] name) {
        ListView list = a.findViewById(R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            name[0] = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.name)).getText().toString();
            if (name[0].startsWith(prefix)) return i;
        }
        return -1;
    }

    /** Pushed messages are stored; the list shows each sender with the unread count, a sender's page marks them read. */
    @Test
    public void pushedMessagesAreListedBySender() {
        String sender = newPhone();
        push(sender, "回复了你");
        push(sender, "赞了你");
        NotificationActivity all = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        String[] name = new String[1];
        int row = row(all, "N" + sender, name);
        assertEquals("N" + sender + " (2)", name[0]);
        shadowOf((ListView) all.findViewById(R.id.list)).performItemClick(row);
        NotificationActivity one = next(all);
        assertEquals(2, ((ListView) one.findViewById(R.id.list)).getCount());
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertTrue(row(again, "N" + sender, name) >= 0);
        assertEquals("N" + sender, name[0]);
    }
}
