/*
 * Checks the follow list and the fan list, both shown by AttentionActivity, against the server
 * data used by these tests. A newly registered user follows five seeded ids. The screen opens in
 * follow mode (jump_source 0) and is paged with load-more, and one row's tap and unfollow button
 * are checked. The same screen then opens in fan mode (jump_source 1) for one of the followed
 * users and must list the new user. The helpers re-read the list each time they are called, so
 * they always see the adapter's current data.
 */
package com.minelio.szy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.activity.me.AttentionActivity;
import com.minelio.szy.activity.user.UserInfoActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FollowListTest extends AccountTestBase {

    private static ListView list(AttentionActivity a) {
        return a.findViewById(R.id.refresh_List_view);
    }

    /**
     * Passing a null convertView makes the adapter build a new row, so the button text read here
     * reflects the adapter's data at this moment.
     */
    private static TextView followButton(AttentionActivity a, int position) {
        return list(a).getAdapter().getView(position, null, list(a)).findViewById(R.id.tv_cancel);
    }

    /** My follow list pages through everyone I follow, a row opens that user, its button unfollows; another user's fan list shows me. */
    @Test
    public void followAndFanLists() {
        registerAndLogin();
        String me = GlobalConstants.getUserId();
        for (String id : new String[]{"10001", "10002", "10003", "10004", "10005"}) call("v1/follow", "followuserid", id);
        AttentionActivity mine = Robolectric.buildActivity(AttentionActivity.class,
                new Intent().putExtra("jump_source", 0).putExtra("userid", me)).setup().get();
        await(() -> list(mine).getCount() == 4);
        ((SmartRefreshLayout) mine.findViewById(R.id.refresh_layout)).autoLoadMore();
        await(() -> list(mine).getCount() == 5);
        // Position 1 is expected to be the second id followed, 10002, so the list is assumed to
        // keep follow order.
        shadowOf(list(mine)).performItemClick(1);
        Intent profile = shadowOf(mine).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10002", profile.getStringExtra("user_id"));
        assertEquals("已关注", followButton(mine, 1).getText().toString());
        followButton(mine, 1).performClick();
        await(() -> "关注Ta".equals(followButton(mine, 1).getText().toString()));
        // Unfollowing must also remove the follow edge from me to 10002 in the server state, not
        // only relabel the button.
        assertTrue(state().getAsJsonArray("follows").asList().stream().noneMatch(f ->
                f.getAsJsonObject().get("from").getAsString().equals(me) && f.getAsJsonObject().get("to").getAsString().equals("10002")));

        AttentionActivity fans = Robolectric.buildActivity(AttentionActivity.class,
                new Intent().putExtra("jump_source", 1).putExtra("userid", "10003")).setup().get();
        await(() -> list(fans).getCount() > 1);
        boolean found = false;
        // Position 0 is not inspected. The wait for more than one row guarantees at least one row
        // is checked.
        for (int i = 1; i < list(fans).getCount(); i++) {
            found |= me.equals(((UserInfoBeanOld) list(fans).getItemAtPosition(i)).getUserid());
        }
        assertTrue(found);
    }
}
