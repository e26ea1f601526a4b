package com.minelio.szy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.utils.SPConfigUtil;
import com.minelio.szy.widget.dialog.AnnouncementDialog;
import com.minelio.szy.widget.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The update check on the main screen, optional and forced. */
public class UpdateTest extends StartTestBase {

    private static UpdateDialog update() {
        await(() -> updateDialog() != null);
        return updateDialog();
    }

    // A newer version is offered with its notes; "later" with "ignore" ticked skips that
    // version on the next start.
    @Test
    public void optionalUpdateCanBeIgnored() {
        main();
        UpdateDialog d = update();
        assertEquals("新版本", ((TextView) d.findViewById(R.id.update_log)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.update_later).getVisibility());
        ((CheckBox) d.findViewById(R.id.cb_ignore)).setChecked(true);
        d.findViewById(R.id.update_later).performClick();
        assertFalse(d.isShowing());
        assertEquals("1.0.0", SPConfigUtil.getUpdateVersion());

        MainActivity again = main();
        await(() -> dialog(again, AnnouncementDialog.class) != null);
        drain();
        assertNull(updateDialog());
    }

    // "Update now" on an optional update downloads the package and hands it to the installer.
    @Test
    public void optionalUpdateInstalls() {
        main();
        UpdateDialog d = update();
        d.findViewById(R.id.update_now).performClick();
        assertFalse(d.isShowing());
        awaitInstaller();
    }

    // The app sends its own version: a server version no newer than the manifest's is not offered.
    @Test
    public void sameVersionIsNotOffered() {
        JsonObject old = state().getAsJsonObject("version");
        server.edit(db -> db.getAsJsonObject("version").addProperty("version_code", "1"));
        try {
            MainActivity main = main();
            await(() -> dialog(main, AnnouncementDialog.class) != null);
            drain();
            assertNull(updateDialog());
        } finally {
            server.edit(db -> db.add("version", old));
        }
    }

    /** Waits for the downloaded package to reach the installer, which first asks for the right to install from unknown sources. */
    private static void awaitInstaller() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    // A forced update shows even when ignored, cannot be put off or cancelled, shows its progress
    // once started, installs the downloaded package and still stands after the installer.
    @Test
    public void forcedUpdateStays() {
        JsonObject old = state().getAsJsonObject("version");
        server.edit(db -> db.getAsJsonObject("version").addProperty("upgrade_type", 2));
        try {
            SPConfigUtil.setUpdateVersion("1.0.0");
            main();
            UpdateDialog d = update();
            assertEquals(View.GONE, d.findViewById(R.id.update_later).getVisibility());
            assertFalse(shadowOf(d).isCancelable());
            d.findViewById(R.id.update_now).performClick();
            assertTrue(d.isShowing());
            assertEquals(View.VISIBLE, d.findViewById(R.id.progress_container).getVisibility());
            awaitInstaller();
            assertTrue(d.isShowing());
        } finally {
            server.edit(db -> db.add("version", old));
        }
    }
}
