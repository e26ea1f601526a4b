package com.minelio.szy.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.AppTestBase;
import com.minelio.szy.R;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.TokenResult;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.widget.dialog.LoadingDialog;
import com.minelio.szy.wxapi.WXPayEntryActivity;
import com.mvp.utils.RetrofitUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import standin.api.ApiServer;

/** Course tests: logs in through the stand-in's login endpoint and starts screens from intents the app built. */
public abstract class CourseTestBase extends AppTestBase {
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private static MainService api() {
        return RetrofitUtils.create(MainService.class);
    }

    /** Stores a login as UserLoginActivity does after the login endpoint gave a token. */
    private static void store(TokenResult token) {
        GlobalConstants.Authorization = token.access_token;
        SPRuntimeUtil.setToken(token.access_token);
        CommonUtil.setLoginUser(api().getUser().blockingFirst());
    }

    /** Registers and logs in a new student (with a grade, so no role screen), for tests that need a clean record. */
    protected static String newUser() {
        String phone = "139" + String.format("%08d", new Random().nextInt(100000000));
        Map<String, String> p = new HashMap<>();
        p.put("number", b64(phone));
        p.put("optype", "1");
        api().checkNumber(p).blockingFirst();
        p.put("code", b64(state().getAsJsonObject("sms").get(phone).getAsString()));
        p.put("passwd", b64(""));
        store(api().register(p).blockingFirst());
        Map<String, String> u = new HashMap<>();
        u.put("usertype", "1");
        u.put("grade", "高三");
        CommonUtil.setLoginUser(api().updateUser(u).blockingFirst());
        return GlobalConstants.getUserId();
    }

    /** The stand-in's first record in a collection with the given field values, or null. */
    protected static JsonObject record(String collection, String... keyValues) {
        for (JsonElement e : state().getAsJsonArray(collection)) {
            JsonObject o = e.getAsJsonObject();
            boolean all = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                all &= o.has(keyValues[i]) && o.get(keyValues[i]).getAsString().equals(keyValues[i + 1]);
            }
            if (all) return o;
        }
        return null;
    }

    /**
     * Test only: records on the stand-in that the payment provider was paid for the user's order of a course,
     * which nothing in the app or the billing stand-ins ever does.
     */
    protected static void markPaid(String userId, String goodsId) throws ReflectiveOperationException {
        Field db = ApiServer.class.getDeclaredField("mDb");
        db.setAccessible(true);
        synchronized (server) {
            for (JsonElement e : ((JsonObject) db.get(server)).getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userid").getAsString().equals(userId) && o.get("goods_id").getAsString().equals(goodsId)) {
                    o.addProperty("status", 1);
                }
            }
        }
    }

    /** WeChat, after a payment, opens the app's pay result screen with its response. */
    protected static void wechatPayResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Context app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "pay";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        launch(WXPayEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Orders a course on the stand-in (pay_channel 3 claims a free one), as the purchase page does. */
    protected static void order(String goodsId, String payChannel) {
        Map<String, String> p = new HashMap<>();
        p.put("goods_id", goodsId);
        p.put("pay_channel", payChannel);
        api().orderBuild(p).blockingFirst();
    }

    /** Marks a course "want to learn" on the stand-in, as the detail's button does. */
    protected static void wantToLearn(String goodsId) {
        api().collectCourse(goodsId).blockingFirst();
    }

    /** The app's start with the Me tab open for the logged-in user. */
    protected static View meTab() {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.main_tab_tv_3).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
        View me = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        // The tab acts on taps once the profile has loaded and its pages are built.
        await(() -> ((ViewPager) me.findViewById(R.id.mine_vp)).getAdapter() != null);
        return me;
    }

    /** Opens a course's detail as a list row does. */
    protected static CourseDetailActivity openCourse(String id) {
        return openCourse(launch(Activity.class, null), id);
    }

    protected static CourseDetailActivity openCourse(Activity host, String id) {
        CourseDetailActivity.start(host, id);
        CourseDetailActivity a = next(host, CourseDetailActivity.class);
        await(() -> a.findViewById(R.id.view_pager) != null && ((ViewPager) a.findViewById(R.id.view_pager)).getAdapter().getCount() > 0);
        return a;
    }

    /** Starts the activity the given one (or else the application) started last, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return launch(type, intent);
    }

    /** Creates and shows an activity; it is destroyed after the test, so no screen stays on the event bus. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        STARTED.add(0, c);
        return c.setup().get();
    }

    /** The activity goes to the background (e.g. the user leaves it). */
    protected static void pause(Activity a) {
        for (ActivityController<?> c : STARTED) {
            if (c.get() == a) c.pause();
        }
    }

    /** The activity is closed and destroyed, as Android does after finish(). */
    protected static void destroy(Activity a) {
        for (ActivityController<?> c : STARTED) {
            if (c.get() == a) c.pause().stop().destroy();
        }
    }

    /** The activity comes back to the front, as when the screen above it closes. */
    protected static void resume(Activity a) {
        for (ActivityController<?> c : STARTED) {
            if (c.get() == a) c.pause().resume();
        }
    }

    @After
    public void destroyActivities() {
        // A loading dialog the last request opened is closed first, while its screen still exists.
        shadowOf(Looper.getMainLooper()).idle();
        LoadingDialog.dismissLoadingDialog();
        for (ActivityController<?> c : STARTED) {
            try {
                c.pause().stop();
            } catch (RuntimeException ignored) {
                // already paused or stopped
            }
            try {
                c.destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        STARTED.clear();
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The first shown view whose text is the given text, searching the tree depth first; or null. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Scrolls the list down, as a finger would, until it shows the text. */
    protected static void scrollTo(RecyclerView rv, String text) {
        await(() -> {
            if (findText(rv, text) != null) return true;
            rv.scrollBy(0, 100);
            return false;
        });
    }

    /** Taps a view and lets the main thread act on it. */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing the text, as a finger would: the innermost view that handles clicks gets it. */
    protected static void tapText(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
