/*
 * Each app link goes through WebTestBase.followLink, which builds MiddleActivity with an
 * ACTION_VIEW intent and returns the activity it started next. target() then reduces that intent
 * to its short class name, which is compared with the expected screen. The other tests cover the
 * login flag, an unknown type, the course tab of a MainActivity that is already running, and a
 * link to an outside scheme that opens only once the package manager knows a handler for it.
 */
package com.minelio.szy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

/** App links msb://<type>?… opened through the deep-link activity reach every target type. */
public class AppLinkTest extends WebTestBase {

    // Each link type opens its screen
    @Test
    public void everyLinkTypeOpensItsScreen() {
        // Keys are whole links and values are the short class names that target() returns,
        // relative to the app package; a LinkedHashMap keeps them in the order written, so links
        // are checked in that order.
        Map<String, String> links = new LinkedHashMap<>();
        links.put("msb://1?_id=10002", ".activity.user.UserInfoActivity");
        links.put("msb://2?_id=10001", ".activity.user.UserInfoActivity");
        links.put("msb://11?_id=10002", ".activity.user.UserInfoActivity");
        links.put("msb://4?url=" + server.baseUrl() + "h5/a.html&title=A", ".activity.WebViewActivity");
        // A plain https link that carries a url parameter also goes through MiddleActivity and
        // lands in the in-app browser, the same as type 4.
        links.put("https://link.example/x?url=" + server.baseUrl() + "h5/b.html", ".activity.WebViewActivity");
        links.put("msb://6?_id=g1", ".activity.gallery.GalleryDetailActivity");
        links.put("msb://7", ".activity.video.RecommendVideoActivity");
        links.put("msb://8?_id=1", ".activity.video.VideoDetailActivity");
        links.put("msb://10?_id=1", ".activity.video.VideoDetailActivity");
        links.put("msb://14", ".activity.found.ThemeRelatedActivity");
        // Seven type variants, some with no parameters at all, share one expected screen; the loop
        // only saves writing the target seven times.
        for (String t : new String[]{"17?classid=101", "24?_id=100", "28", "785", "786", "787?_id=100", "801?_id=100&classid=101"}) {
            links.put("msb://" + t, ".activity.found.ArticleActivity");
        }
        links.put("msb://31?_id=11", ".activity.found.CollegeListActivity");
        links.put("msb://788", ".activity.user.CartoonAuthorListActivity");
        links.put("msb://789", ".activity.CartoonCourseListActivity");
        links.put("msb://790", ".activity.CartoonArticleListActivity");
        for (String t : new String[]{"791", "792", "793"}) {
            links.put("msb://" + t + "?_id=2", ".activity.user.SuperTeacherListActivity");
        }
        links.put("msb://795?_id=1&url=" + server.baseUrl() + "v1/colleges/feature", ".activity.CollegeItemListActivity");
        links.put("msb://799?_id=1", ".activity.CourseDetailActivity");
        links.put("msb://802?_id=1&classid=1", ".activity.CourseListActivity");
        for (Map.Entry<String, String> e : links.entrySet()) {
            // The link is the assertion message, so a failure names the link that went wrong; a
            // null actual means MiddleActivity started nothing.
            assertEquals(e.getKey(), e.getValue(), target(followLink(e.getKey())));
        }
    }

    @Test
    public void loginGateUnknownTypeAndCourseTab() {
        // With needLogin=1, type 14 goes to the login screen instead of ThemeRelatedActivity,
        // which the same type reaches without the flag.
        assertEquals(".activity.me.login.UserLoginActivity", target(followLink("msb://14?needLogin=1")));
        String unknown = target(followLink("msb://999?_id=1"));
        // An unknown type may start nothing or fall back to MainActivity, and both are accepted;
        // the check rules out any other screen.
        assertTrue(unknown, unknown == null || unknown.equals(".activity.MainActivity"));

        // MainActivity is set up first and kept running, and its own tab is the one checked after
        // the type 800 link; idling the main looper lets the queued switch run before
        // main_tab_tv_2 is read.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        followLink("msb://800");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.get().findViewById(R.id.main_tab_tv_2).isSelected());
        main.destroy();
    }

    @Test
    public void externalAppLinkOpensOnlyAnInstalledApp() {
        // The outside URL is percent-encoded so that its ':' and '/' stay inside the single url
        // parameter value.
        String link = "msb://30?url=" + Uri.encode("weixin://dl/scan");
        Intent none = followLink(link);
        // With no resolver for the scheme, either nothing or MainActivity may start;
        // getComponent() is read only when an intent was started.
        assertTrue(none == null || MainActivity.class.getName().equals(none.getComponent().getClassName()));

        // This intent is registered with the shadow package manager with ACTION_VIEW, the scheme
        // URL and CATEGORY_BROWSABLE; with that handler present, following the same link again
        // must start an intent whose data is that URL.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://dl/scan")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mm";
        info.activityInfo.name = "com.tencent.mm.Scan";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, info);
        assertEquals("weixin://dl/scan", followLink(link).getDataString());
    }
}
