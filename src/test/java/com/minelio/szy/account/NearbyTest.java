/*
 * Tests the nearby-users screen with the device location faked through Robolectric shadows. The
 * first test grants both location permissions and plants a last-known GPS fix. It then checks the
 * first listed user, that user's distance label, the coordinates shown, the position sent to the
 * server, the student tab, and clearing the location from a popup. The second test runs with no
 * permission and no planted fix. The permission and the fix must be in place before the activity
 * is built, because setup() runs its creation.
 */
package com.minelio.szy.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.activity.found.NearActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.user.UserInfoBeanOld;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NearbyTest extends AccountTestBase {

    /**
     * Casts the list's item at position 0 to the user bean and returns its nickname.
     */
    private static String first(NearActivity a) {
        return ((UserInfoBeanOld) ((ListView) a.findViewById(R.id.refresh_List_view)).getItemAtPosition(0)).nickname;
    }

    /** My position comes from the location service; nearby teachers and students are listed with their distance; I hide my location. */
    @Test
    public void nearbyUsersAndHidingMyLocation() {
        registerAndLogin();
        String me = GlobalConstants.getUserId();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.41);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        NearActivity a = Robolectric.buildActivity(NearActivity.class).setup().get();
        await(() -> ((ListView) a.findViewById(R.id.refresh_List_view)).getCount() > 0);
        assertEquals("王老师", first(a));
        ListView list = a.findViewById(R.id.refresh_List_view);
        // The distance comes from the planted fix (39.91, 116.41) and the first user's stored
        // coordinates. With the seeded data it reads "1.4km".
        assertEquals("1.4km", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_city)).getText().toString());
        // Coordinates are shown with four decimals, so 39.91 appears as 39.9100.
        assertEquals("39.9100, 116.4100", text(a, R.id.tv_location));
        // The screen sends the position to the server: the user's record must gain lat and have
        // islocation set to 1.
        await(() -> user(me).has("lat") && user(me).get("islocation").getAsInt() == 1);
        a.findViewById(R.id.ll_student).performClick();
        await(() -> "小林".equals(first(a)));

        a.findViewById(R.id.rl_location).performClick();
        // The popup option is found by its tag, which equals the menu text, rather than by a view
        // id.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewWithTag("清除位置信息").performClick();
        await(a::isFinishing);
        // Clearing the location sets islocation back to 0 on the server record.
        assertEquals(0, user(me).get("islocation").getAsInt());
    }

    /** Without the location permission and no stored position, the page asks for the permission and lists nobody. */
    @Test
    public void noPermissionShowsNoLocation() {
        // This test grants no permission and plants no fix, so the screen has no position to use.
        NearActivity a = Robolectric.buildActivity(NearActivity.class).setup().get();
        toast("请在设置中开启定位权限");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_location).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_location).getVisibility());
    }
}
