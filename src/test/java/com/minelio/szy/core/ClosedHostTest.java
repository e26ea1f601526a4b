/*
 * Points the API host at a local port that nothing listens on. LoginPresenter's failed connection
 * must then reach the view as an ApiException with the network error code and a ConnectException
 * as its cause.
 */
package com.minelio.szy.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.minelio.szy.AppTestBase;
import com.minelio.szy.mvp.presenter.LoginPresenter;
import com.mvp.observer.HttpRxObserver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.ConnectException;
import java.net.ServerSocket;

/** With the API host set to a closed local port, a request failure reaches onError as an ApiException. */
public class ClosedHostTest extends AppTestBase {

    @BeforeClass
    public static void pointAtClosedPort() throws Exception {
        int port;
        // Port 0 lets the system pick a free port. Closing the socket right away leaves that port
        // unbound, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("szy.api.host", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void restoreHost() {
        // Restores the host property to the shared server so later test classes in the same run
        // reach it again.
        System.setProperty("szy.api.host", server.baseUrl());
    }

    @Test
    public void networkFailureReachesOnErrorAsApiException() {
        RecordingLoginView view = new RecordingLoginView();
        new LoginPresenter(view).sendMessage("13900000302", "1", "");
        await(() -> view.error != null);
        assertEquals(HttpRxObserver.ERROR_NETWORK, view.error.getCode());
        assertTrue(view.error.getCause() instanceof ConnectException);
    }
}
