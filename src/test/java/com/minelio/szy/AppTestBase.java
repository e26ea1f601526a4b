package com.minelio.szy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.TokenResult;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.VideoPlayUtil;
import com.mvp.utils.RetrofitUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.api.ApiServer;

/**
 * Runs the app under Robolectric (its MainApplication from the manifest) against the API stand-in,
 * which is started once and shared; the app's hosts point at it before the application starts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("szy.api.host", server.baseUrl());
        System.setProperty("szy.h5.host", server.baseUrl());
        System.setProperty("szy.img.host", server.baseUrl());
    }

    /**
     * Each test runs a new Application, which sets Glide up anew; the app's one shared video player
     * (VideoPlayUtil) would otherwise outlive it with the previous Glide's requests.
     */
    @Before
    public void forgetSharedPlayer() throws Exception {
        Field player = VideoPlayUtil.class.getDeclaredField("videoPlayer");
        player.setAccessible(true);
        player.set(null, null);
    }

    /**
     * The screens of a test are never destroyed. Answers to their requests and image loads that are
     * still running come in here, while this test's application stands, and not at the next test's
     * start; then the next test gets a new event bus, so that these screens do not answer its events
     * with requests of their own.
     */
    @After
    public void settleAndForgetEventSubscribers() throws Exception {
        long end = System.currentTimeMillis() + 2000;
        long quiet = System.currentTimeMillis() + 150;
        while (System.currentTimeMillis() < Math.min(quiet, end)) {
            Thread.sleep(10);
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis() + 150;
            }
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Runs the main looper, moving its clock on by 50 ms a turn, and waits for the app's background
     * requests, until the condition holds.
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's data as it stands now. */
    protected static JsonObject state() {
        return server.state();
    }

    /**
     * Logs a stand-in user in with a password through the app's own service and stores the login
     * as UserLoginActivity does; answers the user's id.
     */
    protected static String login(String mobile, String password) {
        Map<String, String> form = new HashMap<>();
        form.put("number", b64(mobile));
        form.put("passwd", b64(password));
        form.put("code", "");
        MainService service = RetrofitUtils.create(MainService.class);
        TokenResult token = service.login(form).blockingFirst();
        GlobalConstants.Authorization = token.access_token;
        SPRuntimeUtil.setToken(token.access_token);
        CommonUtil.setLoginUser(service.getUser().blockingFirst());
        return GlobalConstants.getUserId();
    }

    protected static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** A request to the stand-in, with the current login, answering its JSON. */
    protected static JsonObject call(String path, String... kv) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "bearer " + GlobalConstants.Authorization);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
