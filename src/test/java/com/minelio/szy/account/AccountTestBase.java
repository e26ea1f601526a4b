package com.minelio.szy.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.AppTestBase;
import com.minelio.szy.R;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.utils.CommonUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;
import java.util.function.Consumer;

/** Account tests: fresh users on the stand-in, a login stored the way the app stores one, screen helpers. */
public abstract class AccountTestBase extends AppTestBase {

    protected static String newPhone() {
        return "137" + (10000000 + new Random().nextInt(89999999));
    }

    /** The SMS code the stand-in last issued for a number. */
    protected static String code(String phone) {
        return state().getAsJsonObject("sms").get(phone).getAsString();
    }

    /** Registers a new user on the stand-in, stores the login as the app does; answers the phone. */
    protected static String registerAndLogin() {
        String phone = newPhone();
        call("v1/opcheck", "number", b64(phone), "optype", "1");
        login(call("v6/register", "number", b64(phone), "code", b64(code(phone))));
        return phone;
    }

    private static void login(JsonObject token) {
        GlobalConstants.Authorization = token.get("access_token").getAsString();
        SPRuntimeUtil.setToken(GlobalConstants.Authorization);
        CommonUtil.setLoginUser(new Gson().fromJson(call("v6/getUser"), UserLoginResult.class));
    }

    /** The stand-in's record of a user. */
    protected static JsonObject user(String id) {
        for (var e : state().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Starts the activity the next started intent of a names, as the system would. */
    protected static <T extends Activity> T next(Activity a) {
        return build(shadowOf(a).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T build(Intent i) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the screen a started for result, acts on it, and hands its result back to a. */
    protected static <T extends Activity> T forResult(Activity a, Consumer<T> act) {
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        T b = build(i);
        act.accept(b);
        shadowOf(a).receiveResult(i, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        return b;
    }

    protected static String nextName(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** The view of this id inside the child of parent that holds one (pages of a pager). */
    protected static <V extends View> V in(View parent, int pageChildId, int id) {
        ViewGroup g = (ViewGroup) parent;
        for (int k = 0; k < g.getChildCount(); k++) {
            if (g.getChildAt(k).findViewById(pageChildId) != null) return g.getChildAt(k).findViewById(id);
        }
        return null;
    }

    /** Waits for this toast to be the latest one. */
    protected static void toast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The value column of a key-value row. */
    protected static String value(Activity a, int rowId) {
        return ((TextView) a.findViewById(rowId).findViewById(R.id.item_name_value_value)).getText().toString();
    }
}
