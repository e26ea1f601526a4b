/*
 * Drives the main screen's bottom tabs for a new user and for a logged-in one. It checks which
 * fragment shows in the content container, which screen a tap starts, and what the back key and
 * the start-up token refresh leave behind. tab clicks a tab view and drains pending work. shownTab
 * then reports the fragment visible in fl_content.
 */
package com.minelio.szy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.me.login.UserLoginActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.fragment.CircleFragment;
import com.minelio.szy.fragment.HomeFragment;
import com.minelio.szy.fragment.MainCourseFragment;
import com.minelio.szy.fragment.user.UserInfoFragment;
import com.minelio.szy.widget.dialog.AdImageDialog;
import com.minelio.szy.widget.dialog.AgreementDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs, the login gate of the "me" tab, back twice to leave, token refresh. */
public class MainTabsTest extends StartTestBase {

    private static Class<?> shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a visible fragment in the fl_content container counts, since other fragments
            // can also sit in the fragment manager. null means none is shown.
            if (f.getId() == R.id.fl_content && f.isVisible()) return f.getClass();
        }
        return null;
    }

    private static void tab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Draining after the click applies the fragment switch before shownTab reads it.
        drain();
    }

    // A new user switches between the tabs; "me" asks for a login; back twice leaves.
    @Test
    public void tabsAndLoginGate() {
        MainActivity main = main();
        assertEquals(HomeFragment.class, shownTab(main));
        tab(main, R.id.main_tab_tv_1);
        assertEquals(CircleFragment.class, shownTab(main));
        tab(main, R.id.main_tab_tv_2);
        assertEquals(MainCourseFragment.class, shownTab(main));
        tab(main, R.id.main_tab_tv_3);
        // For a logged-out user the "me" tab keeps the course fragment shown and starts
        // UserLoginActivity instead.
        assertEquals(MainCourseFragment.class, shownTab(main));
        assertEquals(UserLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The same ACTION_DOWN back event is dispatched twice.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        // Idling the looper lets the first press's toast be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press is sent right after the first, with no idling in between, and it
        // finishes the screen.
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    // Once the agreement is accepted, the course tab shows its popup ad; a tap opens the ad's course.
    @Test
    public void courseTabPopupOpensItsCourse() {
        MainActivity main = main();
        // Accepts the agreement with its right button before switching to the course tab.
        dialog(main, AgreementDialog.class).getDialog().findViewById(R.id.confirm_right_btn).performClick();
        tab(main, R.id.main_tab_tv_2);
        // The ad dialog comes from a server answer, so the test waits for it before tapping the
        // image.
        await(() -> dialog(main, AdImageDialog.class) != null);
        dialog(main, AdImageDialog.class).getDialog().findViewById(R.id.ad_image_iv).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // The ad's course arrives as extra_id, which is 50002 in the test data.
        assertEquals("50002", course.getStringExtra("extra_id"));
    }

    // A logged-in user's token is refreshed at start, and the "me" tab opens the profile.
    @Test
    public void loggedInRefreshesTokenAndOpensMe() {
        // Logs in before the main screen starts, so the start-up finds a saved token.
        login("13800000001", "123456");
        // The token is kept from before the start, so the wait below can tell when the refresh has
        // replaced it.
        String old = GlobalConstants.Authorization;
        MainActivity main = main();
        await(() -> !old.equals(GlobalConstants.Authorization));
        // The refreshed token is saved as well, so the stored value matches the one in memory.
        assertEquals(GlobalConstants.Authorization, SPRuntimeUtil.getToken());
        assertNotEquals("", GlobalConstants.Authorization);
        tab(main, R.id.main_tab_tv_3);
        assertEquals(UserInfoFragment.class, shownTab(main));
    }
}
