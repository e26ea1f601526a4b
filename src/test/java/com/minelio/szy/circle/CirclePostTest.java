/*
 * Checks the "more" menu on a post row and the row's author link, in the circle's recommend list
 * and on a user page. Each test logs in through the server call and creates the post with newPost.
 * It then finds the row by its text and walks the ShareBoardDialog, and for deletes the
 * DeletePostDialog. Outcomes are awaited as toasts and checked as counts in the server's posts or
 * blocks collections. The recreate test restores the saved posts array at its end.
 */
package com.minelio.szy.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.user.UserInfoActivity;
import com.minelio.szy.fragment.CircleRecommendItemFragment;
import com.minelio.szy.widget.dialog.DeletePostDialog;
import com.minelio.szy.widget.dialog.ShareBoardDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class CirclePostTest extends CircleTestBase {

    /** The circle's recommend list (a channel that shows every new post), showing a row with text. */
    private static View row(MainActivity main, String text) {
        // Clicks the circle tab every time, so the helper also works on a main screen that has
        // just been built.
        main.findViewById(R.id.main_tab_tv_1).performClick();
        await(() -> {
            CircleRecommendItemFragment f = fragment(main, CircleRecommendItemFragment.class, x -> x.getView() != null && x.isVisible());
            // Matching uses contains, so a row whose text view holds more than the post text still
            // counts.
            return f != null && view(f.getView(), TextView.class, t -> t.getText().toString().contains(text)) != null;
        });
        CircleRecommendItemFragment f = fragment(main, CircleRecommendItemFragment.class, x -> x.getView() != null && x.isVisible());
        RecyclerView rv = view(f.getView(), RecyclerView.class, r -> true);
        // Only rows attached to the RecyclerView are scanned; a post outside the laid-out rows
        // ends in the AssertionError below.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (view(rv.getChildAt(i), TextView.class, t -> t.getText().toString().contains(text)) != null) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static DialogFragment dialog(FragmentActivity main, Class<?> c) {
        // A non-null getDialog means the fragment has been shown. The fragment is looked up again
        // afterwards because await only yields a boolean.
        await(() -> fragment(main, DialogFragment.class, d -> c.isInstance(d) && d.getDialog() != null) != null);
        return fragment(main, DialogFragment.class, d -> c.isInstance(d) && d.getDialog() != null);
    }

    private static String newPost(String text) {
        // Creates the post as whoever is logged in at the time and returns the id from the
        // server's answer.
        return call("v1/topic/addTopics", "text", text).get("id").getAsString();
    }

    // The author deletes a post of their own from its "more" menu
    @Test
    public void deleteOwnPost() {
        login("13800000001", "123456");
        String id = newPost("要删除的帖子");
        MainActivity main = startMain();
        row(main, "要删除的帖子").findViewById(R.id.item_post_more_iv).performClick();
        dialog(main, ShareBoardDialog.class).getDialog().findViewById(R.id.share_delete_tv).performClick();
        dialog(main, DeletePostDialog.class).getDialog().findViewById(R.id.btn_call).performClick();
        toastIs("删除成功");
        // The server's posts collection must no longer hold the id after the confirm.
        assertEquals(0, count("posts", p -> s(p, "id").equals(id)));
    }

    /** The row of the page's post list that shows the text, once it shows. */
    private static View pageRow(FragmentActivity page, String text) {
        await(() -> view(page.getWindow().getDecorView(), TextView.class, t -> t.getText().toString().contains(text)) != null);
        // Climbs from the matching text view up its parents until one contains the more button,
        // which takes it to the post row.
        View row = view(page.getWindow().getDecorView(), TextView.class, t -> t.getText().toString().contains(text));
        while (row.findViewById(R.id.item_post_more_iv) == null) row = (View) row.getParent();
        return row;
    }

    // The author's page re-created (a restore) while the share board, then the delete question,
    // is shown: each, having lost what it was opened for, closes and the post stays
    @Test
    public void shareBoardAndDeleteQuestionCloseWhenThePageIsRecreated() {
        login("13800000001", "123456");
        com.google.gson.JsonElement posts = state().get("posts");
        String id = newPost("重建时的帖子");
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class,
                UserInfoActivity.getIntent(RuntimeEnvironment.getApplication(), 1, "10001")).setup();
        pageRow(controller.get(), "重建时的帖子").findViewById(R.id.item_post_more_iv).performClick();
        dialog(controller.get(), ShareBoardDialog.class);
        // recreate destroys and rebuilds the activity with its saved state. Idling the main looper
        // lets the restored dialog's pending work run before the check.
        UserInfoActivity page = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment(page, ShareBoardDialog.class, d -> true));

        pageRow(page, "重建时的帖子").findViewById(R.id.item_post_more_iv).performClick();
        dialog(page, ShareBoardDialog.class).getDialog().findViewById(R.id.share_delete_tv).performClick();
        dialog(page, DeletePostDialog.class);
        UserInfoActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment(recreated, DeletePostDialog.class, d -> true));
        // Closing the delete question by recreate must not delete anything, so exactly one record
        // with the id remains.
        assertEquals(1, count("posts", p -> s(p, "id").equals(id)));
        server.edit(db -> db.add("posts", posts));
    }

    // Deleting someone else's post is refused by the server and the post stays
    @Test
    public void deleteOthersPostIsRefused() {
        login("13800000002", "123456");
        String id = newPost("老师的帖子");
        // The post belongs to the other account, so the server answers the delete with the refusal
        // toast checked below.
        login("13800000001", "123456");
        MainActivity main = startMain();
        row(main, "老师的帖子").findViewById(R.id.item_post_more_iv).performClick();
        dialog(main, ShareBoardDialog.class).getDialog().findViewById(R.id.share_delete_tv).performClick();
        dialog(main, DeletePostDialog.class).getDialog().findViewById(R.id.btn_call).performClick();
        toastIs("只能删除自己的帖子");
        assertEquals(1, count("posts", p -> s(p, "id").equals(id)));
    }

    // A report hides the post for the reporter (offline, none is sent and none is shown as sent);
    // the author's avatar opens their profile
    @Test
    public void reportPostAndOpenAuthor() {
        login("13800000005", "abcdef");
        String id = newPost("被举报的帖子");
        login("13800000001", "123456");
        MainActivity main = startMain();
        View row = row(main, "被举报的帖子");
        row.findViewById(R.id.student_icon).performClick();
        assertEquals(UserInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Saves the active network so it can be put back, then clears it so the app sees no
        // connection when reporting.
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        row.findViewById(R.id.item_post_more_iv).performClick();
        dialog(main, ShareBoardDialog.class).getDialog().findViewById(R.id.share_report_tv).performClick();
        // Offline, the report shows only the network failure toast; the success toast comes only
        // after the network is restored.
        toastIs("网络连接失败，请检查网络");
        shadowOf(cm).setActiveNetworkInfo(online);
        row.findViewById(R.id.item_post_more_iv).performClick();
        dialog(main, ShareBoardDialog.class).getDialog().findViewById(R.id.share_report_tv).performClick();
        toastIs("举报成功");
        // The report is sent in the background, so the test waits for exactly one blocks record
        // tying the post id to user 10001.
        await(() -> count("blocks", b -> s(b, "questid").equals(id) && s(b, "userid").equals("10001")) == 1);
    }
}
