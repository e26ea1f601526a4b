package com.minelio.szy.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.AppTestBase;
import com.minelio.szy.activity.linkme.MiddleActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Web, push, link and content-directory tests: a login as the app stores one, and screen hops. */
public abstract class WebTestBase extends AppTestBase {

    /** Follows an app link the way the deep-link SDK hands it over: through MiddleActivity. */
    protected static Intent followLink(String link) {
        Activity middle = Robolectric.buildActivity(MiddleActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        return shadowOf(middle).getNextStartedActivity();
    }

    /** The activity started last, from an activity or from the application. */
    protected static Intent started(Activity from) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the intent names, as Android would, checking that it is the expected one. */
    protected static <T extends Activity> T open(Intent intent, Class<T> type) {
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(started(from), type);
    }

    protected static String target(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The view of a list row, laid out as the screen would show it. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first fragment of a class, at any depth, that is shown. */
    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        return find(a.getSupportFragmentManager(), c);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f) && f.getView() != null) return c.cast(f);
            T t = f.isAdded() ? find(f.getChildFragmentManager(), c) : null;
            if (t != null) return t;
        }
        return null;
    }
}
