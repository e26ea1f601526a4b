/*
 * Drives the circle tab of the main screen under Robolectric and checks its channels, its two ads
 * and the recommended-video page. Each test starts from startMain and opens the circle through
 * openCircle. It then polls with await until the fragment found through the base class's fragment
 * look-up has a view and loaded data, because lists and ads fill from the server after setup.
 * Results are read from shadowed started intents and from server records counted with count. The
 * video test rewrites the server's posts and puts the saved array back in finally, so later tests
 * see the feed unchanged.
 */
package com.minelio.szy.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.activity.me.AreaSchoolActivity;
import com.minelio.szy.activity.video.RecommendVideoActivity;
import com.minelio.szy.activity.video.VideoFeedActivity;
import com.minelio.szy.fragment.CircleFragment;
import com.minelio.szy.fragment.CircleItemFragment;
import com.minelio.szy.fragment.CircleRecommendFragment;
import com.minelio.szy.fragment.CircleRecommendItemFragment;
import com.minelio.szy.fragment.RecommendVideoItemFragment;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.SPConfigUtil;
import com.minelio.szy.widget.ad.AdIconListView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CircleFeedTest extends CircleTestBase {

    /**
     * Searches the fragment's view tree depth first, root included, and takes the first
     * RecyclerView of any kind, so a fragment holding nested lists yields the outermost or
     * earliest one.
     */
    private static RecyclerView list(androidx.fragment.app.Fragment f) {
        return view(f.getView(), RecyclerView.class, r -> true);
    }

    /**
     * Clicks the circle tab, then waits twice: first for the CircleFragment to be attached, then
     * for its tabs.
     */
    private static CircleFragment openCircle(MainActivity main) {
        main.findViewById(R.id.main_tab_tv_1).performClick();
        await(() -> fragment(main, CircleFragment.class, f -> true) != null);
        CircleFragment circle = fragment(main, CircleFragment.class, f -> true);
        TabLayout tabs = circle.getView().findViewById(R.id.tabs);
        // The tabs are built after the fragment exists, so the test waits for at least four tabs
        // with index 1 selected. Tests then select index 0 or 2 directly, which would race the tab
        // setup without this wait.
        await(() -> tabs.getTabCount() >= 4 && tabs.getSelectedTabPosition() == 1);
        return circle;
    }

    // The circle tab shows the configured channels, opens on 推荐 and lists its posts
    @Test
    public void circleTabListsRecommendedPosts() {
        MainActivity main = startMain();
        CircleFragment circle = openCircle(main);
        TabLayout tabs = circle.getView().findViewById(R.id.tabs);
        assertEquals("推荐", tabs.getTabAt(1).getText().toString());
        // A view alone is not enough here: the adapter only gets items once the recommend list's
        // server answer is bound, so the wait checks for at least one item.
        await(() -> {
            CircleRecommendItemFragment f = fragment(main, CircleRecommendItemFragment.class, x -> x.getView() != null);
            return f != null && list(f).getAdapter().getItemCount() > 0;
        });
    }

    // The follow channel needs a login; without one the login screen opens and the pager stays
    @Test
    public void followChannelAsksForLogin() {
        MainActivity main = startMain();
        CircleFragment circle = openCircle(main);
        TabLayout tabs = circle.getView().findViewById(R.id.tabs);
        tabs.getTabAt(0).select();
        // The login screen is started asynchronously after the selection, so the test waits for it
        // before reading it off the shadow.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("com.minelio.szy.activity.me.login.UserLoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After the login screen starts, the selection must return to index 1, so the follow
        // channel is not left selected.
        await(() -> tabs.getSelectedTabPosition() == 1);
    }

    // With no province known the local channel offers the picker; the pick reloads it
    @Test
    public void localChannelPicksProvince() {
        // Clears the stored province with -1, the same value getLocalCode takes as its default at
        // the end, so the local channel starts with no province.
        SPConfigUtil.setLocalCode(-1);
        MainActivity main = startMain();
        CircleFragment circle = openCircle(main);
        ((TabLayout) circle.getView().findViewById(R.id.tabs)).getTabAt(2).select();
        await(() -> {
            // Picks the CircleItemFragment whose type is 133, the one behind tab 2. It waits for
            // its change-area button, which shows only while no province is set.
            CircleItemFragment f = fragment(main, CircleItemFragment.class, x -> x.getType() == 133 && x.getView() != null);
            return f != null && f.getView().findViewById(R.id.bt_changearea) != null;
        });
        CircleItemFragment local = fragment(main, CircleItemFragment.class, x -> x.getType() == 133);
        local.getView().findViewById(R.id.bt_changearea).performClick();
        // The picker is started for a result, so the recorded pair supplies both the intent to
        // build the picker from and the request that receiveResult answers.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AreaSchoolActivity.class.getName(), pick.getComponent().getClassName());
        AreaSchoolActivity area = Robolectric.buildActivity(AreaSchoolActivity.class, pick).setup().get();
        ListView lv = area.findViewById(R.id.mListView);
        // The row to tap is the position of 北京 in DataUtil.getProvinceItems, so the test follows
        // that list's order rather than a fixed index.
        int bj = java.util.Arrays.asList(com.minelio.szy.utils.DataUtil.getProvinceItems()).indexOf("北京");
        shadowOf(lv).performItemClick(bj);
        assertTrue(area.isFinishing());
        // Robolectric does not pass results between activities, so the picker's result intent is
        // handed to main by hand; this is what makes the local list reload.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(area).getResultIntent());
        await(() -> list(local).getAdapter().getItemCount() > 1);
        assertEquals(11, SPConfigUtil.getLocalCode(-1));
    }

    // The recommend channel's icon ad opens its link; its tap and the items shown are recorded on the server under its page
    @Test
    public void adTapOpensLinkAndIsRecorded() {
        MainActivity main = startMain();
        openCircle(main);
        await(() -> {
            CircleRecommendFragment f = fragment(main, CircleRecommendFragment.class, x -> x.getView() != null);
            // The ad icons sit in a grid RecyclerView inside an AdIconListView. The wait needs at
            // least two children because the tap below uses child index 1.
            return f != null && view(f.getView(), AdIconListView.class, v -> true) != null
                    && view(view(f.getView(), AdIconListView.class, v -> true), RecyclerView.class,
                    r -> r.getChildCount() > 1 && r.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager) != null;
        });
        CircleRecommendFragment rec = fragment(main, CircleRecommendFragment.class, x -> true);
        RecyclerView icons = view(view(rec.getView(), AdIconListView.class, v -> true), RecyclerView.class,
                r -> r.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
        int before = count("records", r -> "ad_event".equals(s(r, "kind")) && state().toString().contains("a5i2"));
        icons.getChildAt(1).performClick();
        assertEquals(com.minelio.szy.activity.found.ThemeRelatedActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The tap's ad_event is sent in the background, so the test polls the records for the
        // event key that the tap produces.
        await(() -> count("records", r -> "ad_event".equals(s(r, "kind")) && r.toString().contains("2_132_a5_a5i2_2")) > 0);
        // the views go up with the next upload: the icons shown from the first (a5i1), none for the item not counted
        com.minelio.szy.utils.statistics.StatisticsUtil.uploadAdViewLog(true);
        await(() -> count("records", r -> "ad_event".equals(s(r, "kind")) && r.toString().contains("2_132_a5_a5i1_1")) > 0);
        // No record may hold either piece of text, so a view counted for the tapped item or a key
        // starting with null_ fails the test.
        assertEquals(0, count("records", r -> r.toString().contains("_a5_a5i2_1") || r.toString().contains("null_")));
    }

    // The circle's popup ad opens its link when tapped, and is shown once only
    @Test
    public void popupAdOpensLinkOnce() {
        MainActivity main = startMain();
        openCircle(main);
        // The popup is a dialog fragment that is shown after the circle opens, so the test waits
        // until its dialog exists.
        await(() -> fragment(main, com.minelio.szy.widget.dialog.AdImageDialog.class, d -> d.getDialog() != null) != null);
        fragment(main, com.minelio.szy.widget.dialog.AdImageDialog.class, d -> true).getDialog()
                .findViewById(R.id.ad_image_iv).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After the tap, the flag read through getAdImageDialogShow(211) is set; the second main
        // screen below must then not show the popup.
        assertTrue(com.minelio.baselibs.utils.SPRuntimeUtil.getAdImageDialogShow(211));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        openCircle(again);
        // The absence of a dialog cannot be awaited as a condition, so the test waits a fixed 1.5
        // s and only then checks that no popup appeared.
        long t0 = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() > t0 + 1500);
        assertEquals(null, fragment(again, com.minelio.szy.widget.dialog.AdImageDialog.class, d -> true));
    }

    // Link type 7 opens the recommended-video page, where a video without a cover shows the
    // frame the object store cuts; a tap on a video opens the video feed
    @Test
    public void recommendedVideoPageOpensFeed() {
        // Keeps the posts array so the finally block can put it back whatever the test does in
        // between.
        com.google.gson.JsonArray old = state().getAsJsonArray("posts");
        server.edit(db -> db.getAsJsonArray("posts").forEach(p -> {
            com.google.gson.JsonObject video = p.getAsJsonObject().getAsJsonObject("video");
            // Posts without a video object are left as they are.
            if (video == null) return;
            video.addProperty("cover", ""); // an uploaded video, as a teacher's post has
            // With an empty cover, the row has to show a frame fetched from the server's oss/video
            // path for that post's id.
            video.addProperty("url", server.baseUrl() + "oss/video/" + p.getAsJsonObject().get("id").getAsString() + ".mp4");
        }));
        try {
            MainActivity main = startMain();
            ActionUtil.action(main, "msb://7");
            // ActionUtil only records the start of the page, so the test builds
            // RecommendVideoActivity itself from the started intent.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(RecommendVideoActivity.class.getName(), intent.getComponent().getClassName());
            RecommendVideoActivity page = Robolectric.buildActivity(RecommendVideoActivity.class, intent).setup().get();
            await(() -> {
                // Several item fragments can exist in the page's pager; isVisible picks the one on
                // screen.
                RecommendVideoItemFragment f = fragment(page, RecommendVideoItemFragment.class, x -> x.getView() != null && x.isVisible());
                return f != null && list(f).getChildCount() > 0;
            });
            RecommendVideoItemFragment f = fragment(page, RecommendVideoItemFragment.class, x -> x.getView() != null && x.isVisible());
            android.widget.ImageView frame = list(f).getChildAt(0).findViewById(R.id.video_iv);
            // A BitmapDrawable only appears once the fetched frame is bound, so the placeholder
            // does not satisfy the wait.
            await(() -> frame.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); // loaded, not the placeholder
            list(f).getChildAt(0).performClick();
            assertEquals(VideoFeedActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.edit(db -> db.add("posts", old));
        }
    }
}
