/*
 * Exercises the shared utilities of baselibs.utils under Robolectric: permission requests, the
 * jump to app settings, toasts, logging, network type, object-string conversion and float
 * arithmetic. The main looper is paused, so anything these utilities post to it runs only when a
 * test calls ShadowLooper.idleMainLooper. That is why the permission and toast tests idle it
 * before reading results. ask is the shared path that grants permissions, opens an activity and
 * returns what the permission callback recorded.
 */
package com.minelio.szy.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.minelio.baselibs.utils.CommonUtils;
import com.minelio.baselibs.utils.FloatUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.RxPermissionsUtils;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.bean.user.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The base utilities of baselibs.utils that the screens share. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BaseUtilsTest {

    /**
     * Records which permission callback fired by appending to answer. An exact "granted" or
     * "denied" therefore also shows that only one callback ran, and only once; both together would
     * read "granteddenied".
     */
    private static class Callback implements RxPermissionsUtils.PermissionCallback {
        String answer = "";

        @Override
        public void hasPermission() {
            answer += "granted";
        }

        @Override
        public void noPermission() {
            answer += "denied";
        }
    }

    /**
     * Grants only the listed permissions, builds a resumed FragmentActivity and requests the
     * location or storage group. It then idles the main looper so the result posted there reaches
     * the callback before it is read.
     */
    private static String ask(boolean location, String... granted) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(granted);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Callback callback = new Callback();
        if (location) {
            RxPermissionsUtils.permissionLocation(activity, callback);
        } else {
            RxPermissionsUtils.permissionStorage(activity, callback);
        }
        ShadowLooper.idleMainLooper();
        return callback.answer;
    }

    // A screen asks for storage before saving an image; with both storage permissions held it may go on.
    @Test
    public void storagePermissionGranted() {
        assertEquals("granted", ask(false, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void permissionIsDeniedUnlessEveryOneAskedForIsHeld() {
        // Holding fine location alone is expected to be denied, so the location request needs more
        // than that one permission; with nothing granted, storage is denied too.
        assertEquals("denied", ask(true, Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals("denied", ask(false));
    }

    @Test
    public void toSettingOpensThisAppsDetailsPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RxPermissionsUtils.toSetting(activity);
        // toSetting must start application details for a package: URI built from the activity's
        // own package name.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void toastFromAnyThreadReplacesTheOneShowing() throws Exception {
        ToastUtils.toast("第一条");
        ShadowLooper.idleMainLooper();
        Toast first = ShadowToast.getLatestToast();
        // The second toast comes from a worker thread. Joining first ensures its call has
        // finished, and idling then runs what it posted to the main thread; after that the first
        // toast must be cancelled.
        Thread worker = new Thread(() -> ToastUtils.toast("第二条"));
        worker.start();
        worker.join();
        ShadowLooper.idleMainLooper();
        assertEquals("第二条", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(first).isCancelled());
    }

    @Test
    public void loggerWritesNothingInReleaseMode() {
        ShadowLog.clear();
        // A null message must not throw, and none of the three calls may write under the msb_log
        // tag.
        Logger.log(null);
        Logger.logLineBreak("a\nb");
        Logger.logThrowable(new IllegalStateException("x"));
        assertTrue(ShadowLog.getLogsForTag("msb_log").isEmpty());
    }

    @Test
    public void isWifiTellsWifiMobileAndOffline() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // isWifi reports 0 for an active Wi-Fi network, 1 for mobile and -1 when there is no
        // active network.
        assertEquals(0, CommonUtils.isWifi(app));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(1, CommonUtils.isWifi(app));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(-1, CommonUtils.isWifi(app));
    }

    @Test
    public void objectStringRoundTripAndFailures() {
        UserInfoBean user = new UserInfoBean();
        user.mongo_id = "10001";
        user.nickname = "小林";
        UserInfoBean back = (UserInfoBean) CommonUtils.string2Obj(CommonUtils.obj2String(user));
        assertEquals("10001", back.mongo_id);
        assertEquals("小林", back.nickname);
        // Failures come back as null rather than as exceptions. A plain Object, which does not
        // implement Serializable, is not written. Null, or text that is not a stored object, is
        // not read.
        assertNull(CommonUtils.obj2String(new Object()));
        assertNull(CommonUtils.string2Obj(null));
        assertNull(CommonUtils.string2Obj("aGVsbG8="));
    }

    @Test
    public void floatArithmeticIsDecimalExact() {
        FloatUtil f = FloatUtil.INSTANCE;
        // A delta of 0f demands the exact float nearest the decimal result. div rounds 1/3 to
        // scale 2, giving 0.33.
        assertEquals(0.3f, f.add(0.1f, 0.2f), 0f);
        assertEquals(0.9f, f.sub(1.0, 0.1f), 0f);
        assertEquals(0.06f, f.mul(0.2f, 0.3f), 0f);
        assertEquals(0.33f, f.div(1f, 3f, 2), 0f);
        // Like counts: 15500 likes show as 1.6w, 12345 as 1.2w.
        assertEquals(1.6f, f.round(1.55f, 1), 0f);
        assertEquals(1.2f, f.round(1.2345f, 1), 0f);
        try {
            f.div(1f, 0f, 2);
            fail("division by zero");
        } catch (ArithmeticException expected) {
        }
        try {
            f.round(1f, -1);
            fail("negative scale");
        } catch (IllegalArgumentException expected) {
        }
    }
}
