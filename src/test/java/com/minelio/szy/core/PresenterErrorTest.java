/*
 * Checks what LoginPresenter.sendMessage delivers to a RecordingLoginView. On a server error
 * status the view gets that code and message. When offline it gets a toast and one dismissed
 * loading state, and no request reaches the server. The second test then reconnects and repeats
 * the call, which goes through.
 */
package com.minelio.szy.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.minelio.szy.AppTestBase;
import com.minelio.szy.R;
import com.minelio.szy.mvp.presenter.LoginPresenter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * What a presenter (LoginPresenter.sendMessage, which asks the stand-in to
 * issue an SMS code) passes to its view on a server error, and BasePresenter's offline check.
 */
public class PresenterErrorTest extends AppTestBase {

    @Test
    public void serverErrorStatusReachesOnErrorWithItsCodeAndMessage() {
        RecordingLoginView view = new RecordingLoginView();
        // The server rejects 12345, so onError gets status 1001 with its message and
        // sendAuthCodeSuccess never runs.
        new LoginPresenter(view).sendMessage("12345", "1", "");
        await(() -> view.error != null);
        assertEquals(1001, view.error.getCode());
        assertEquals("手机号不正确", view.error.getMsg());
        assertNull(view.codeSent);
    }

    @Test
    public void offlineCallToastsDismissesLoadingAndSendsNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        RecordingLoginView view = new RecordingLoginView();
        String phone = "13900000301";

        new LoginPresenter(view).sendMessage(phone, "1", "");
        // Nothing is expected to arrive, so there is no condition to wait on. A fixed pause lets
        // any background work post its result, and idling the main looper runs it before the
        // checks.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();

        assertEquals(app.getString(R.string.toast_connect_failuer), ShadowToast.getTextOfLatestToast());
        assertEquals(1, view.dismissed);
        assertNull(view.error);
        assertNull(view.codeSent);
        // The sms object in the state has no entry for the number, so the offline call never
        // reached the server.
        assertFalse(state().getAsJsonObject("sms").has(phone));

        // Back online, the same call reaches the stand-in, which issues a code for the number.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        new LoginPresenter(view).sendMessage(phone, "1", "");
        await(() -> view.codeSent != null);
        assertTrue(state().getAsJsonObject("sms").has(phone));
    }
}
