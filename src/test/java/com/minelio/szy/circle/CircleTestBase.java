package com.minelio.szy.circle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.AppTestBase;

import java.util.function.Predicate;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.fragment.CircleRecommendItemFragment;

import org.robolectric.Robolectric;

/** Circle, video and posting tests: a login the way the app stores one, and stand-in look-ups. */
public abstract class CircleTestBase extends AppTestBase {

    /** The app from its launcher's end: the main screen, with the terms already accepted. */
    protected static MainActivity startMain() {
        SPRuntimeUtil.setAgreementAgree(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The circle tab's recommended list on the main screen, once it shows the post with the text. */
    protected static androidx.recyclerview.widget.RecyclerView recommendedListWith(MainActivity main, String text) {
        main.findViewById(com.minelio.szy.R.id.main_tab_tv_1).performClick();
        await(() -> {
            CircleRecommendItemFragment f = fragment(main, CircleRecommendItemFragment.class, x -> x.getView() != null && x.isVisible());
            return f != null && view(f.getView(), android.widget.TextView.class, t -> t.getText().toString().contains(text)) != null;
        });
        return view(fragment(main, CircleRecommendItemFragment.class, x -> x.isVisible()).getView(), androidx.recyclerview.widget.RecyclerView.class, r -> true);
    }

    /** The first fragment of a class, at any depth, that matches. */
    @SuppressWarnings("unchecked")
    protected static <T> T fragment(FragmentActivity a, Class<T> c, Predicate<T> p) {
        return find(a.getSupportFragmentManager(), c, p);
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(FragmentManager fm, Class<T> c, Predicate<T> p) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f) && p.test((T) f)) return (T) f;
            if (f.isAdded()) {
                T t = find(f.getChildFragmentManager(), c, p);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The first view of a class under root that matches (root included). */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T view(View root, Class<T> c, Predicate<T> p) {
        if (c.isInstance(root) && p.test((T) root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = view(((ViewGroup) root).getChildAt(i), c, p);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The row of a list that shows the text, once it shows (after a change, rows are bound anew). */
    protected static View rowWith(androidx.recyclerview.widget.RecyclerView rv, String text) {
        await(() -> view(rv, android.widget.TextView.class, t -> t.getText().toString().contains(text)) != null);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (view(rv.getChildAt(i), android.widget.TextView.class, t -> t.getText().toString().contains(text)) != null) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    /** Waits until the latest toast shows the text (ToastUtils shows it from the main looper). */
    protected static void toastIs(String text) {
        await(() -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** The records of a stand-in collection that match. */
    protected static int count(String coll, Predicate<JsonObject> p) {
        int n = 0;
        JsonArray a = state().getAsJsonArray(coll);
        for (JsonElement e : a == null ? new JsonArray() : a) {
            if (p.test(e.getAsJsonObject())) n++;
        }
        return n;
    }

    protected static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
