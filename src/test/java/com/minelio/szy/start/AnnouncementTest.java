/*
 * Checks the announcement dialog that the main screen shows from the server's config: its texts
 * and buttons, the showing count stored per announcement in SPRuntimeUtil, and the image variant
 * with its link and closing action. The second test rewrites the announcement in the server's data
 * with server.edit. A finally block then restores the saved copy, so later tests see the original
 * announcement even after a failure.
 */
package com.minelio.szy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.widget.dialog.AnnouncementDialog;

import org.junit.Test;

/** The server's announcement on the main screen. */
public class AnnouncementTest extends StartTestBase {

    /**
     * The dialog appears only after the server answers, so it is awaited and then looked up again
     * to return it.
     */
    private static AnnouncementDialog announcement(MainActivity main) {
        await(() -> dialog(main, AnnouncementDialog.class) != null);
        return dialog(main, AnnouncementDialog.class);
    }

    private static String text(AnnouncementDialog d, int id) {
        return ((TextView) d.getDialog().findViewById(id)).getText().toString();
    }

    // The announcement shows its title and text with one close button; closing it counts one
    // showing, and an announcement limited to one showing does not come back.
    @Test
    public void announcementShownOnce() {
        AnnouncementDialog d = announcement(main());
        assertEquals("公告", text(d, R.id.confirm_title_tv));
        assertEquals("欢迎使用", text(d, R.id.confirm_content_tv));
        assertEquals("关闭", text(d, R.id.confirm_right_btn));
        assertEquals(View.GONE, d.getDialog().findViewById(R.id.confirm_left_btn).getVisibility());
        d.getDialog().findViewById(R.id.confirm_right_btn).performClick();
        // The close is counted under announcement id 1, whose count is now 1.
        assertEquals(1, SPRuntimeUtil.getAnnouncementDialog(1));

        MainActivity again = main();
        // Waits for the update dialog so the start-up answers have arrived, then drains pending
        // work. Without this, the null check could pass just because the announcement had not
        // arrived yet.
        await(() -> updateDialog() != null);
        drain();
        assertNull(dialog(again, AnnouncementDialog.class));
    }

    // An image announcement opens its page when the image is tapped; with action 1 any button
    // closes the app.
    @Test
    public void imageOpensPageAndActionOneCloses() {
        // Keeps the original announcement to copy from and to restore later.
        JsonObject old = state().getAsJsonObject("config").getAsJsonObject("announcement");
        server.edit(db -> {
            // A deep copy is edited, so the saved original stays unchanged for the restore.
            JsonObject a = old.deepCopy();
            // A new id, so the showing count stored for announcement 1 does not apply to this one.
            a.addProperty("announcementId", 2);
            a.addProperty("times", 0);
            a.addProperty("action", 1);
            a.addProperty("showButton", 2);
            a.addProperty("image", "{base}img/notice.png");
            db.getAsJsonObject("config").add("announcement", a);
        });
        try {
            MainActivity main = main();
            AnnouncementDialog d = announcement(main);
            assertEquals(View.GONE, d.getDialog().findViewById(R.id.confirm_content_tv).getVisibility());
            // Tapping the image opens the page in WebViewActivity and leaves the main screen
            // running.
            d.getDialog().findViewById(R.id.confirm_content_iv).performClick();
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            // The page URL is built from the server's base URL, so the expected value uses baseUrl
            // instead of a fixed string.
            assertEquals(server.baseUrl() + "#/notice", web.getStringExtra("weburl"));
            assertFalse(main.isFinishing());

            MainActivity again = main();
            // On the next start the announcement shows again, now with a "取消" button, and with
            // action 1 that button finishes the activity.
            d = announcement(again);
            assertEquals("取消", text(d, R.id.confirm_left_btn));
            d.getDialog().findViewById(R.id.confirm_left_btn).performClick();
            assertTrue(again.isFinishing());
        } finally {
            // Restores the saved announcement whether or not the assertions passed.
            server.edit(db -> db.getAsJsonObject("config").add("announcement", old));
        }
    }
}
