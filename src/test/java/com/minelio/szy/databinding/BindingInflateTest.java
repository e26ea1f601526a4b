/*
 * Finds every generated ViewBinding class by listing the `databinding` directory beside the
 * compiled `R` class. Each one is inflated through its static `inflate` method into a
 * `FrameLayout` owned by an activity themed with `AppTheme`. The result is then measured and laid
 * out at 1080x1920. Any exception from inflation or layout becomes an `AssertionError` naming the
 * class, and three layouts without binding classes go through the same inflate-and-measure path
 * directly.
 */
package com.minelio.szy.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.minelio.szy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Every ViewBinding class inflates its layout under an AppCompat theme and measures it. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private static List<String> bindingClasses() throws Exception {
        // The binding classes are located relative to where `R.class` was loaded from.
        URL r = BindingInflateTest.class.getClassLoader().getResource("com/minelio/szy/R.class");
        // `new File(URI)` only accepts `file:` URIs, so this needs the compiled classes on disk as
        // a directory, not inside a jar.
        String[] files = new File(new File(r.toURI()).getParentFile(), "databinding").list();
        List<String> names = new ArrayList<>();
        // `list()` returns null when the path is not a readable directory, which leaves the list
        // empty.
        if (files != null) {
            for (String f : files) {
                // Names containing "$" are nested classes and are skipped.
                if (f.endsWith("Binding.class") && !f.contains("$")) {
                    // Removing the six characters of ".class" turns "FooBinding.class" into the
                    // class name "FooBinding".
                    names.add("com.minelio.szy.databinding." + f.substring(0, f.length() - 6));
                }
            }
        }
        // Sorting makes the failures appear in the same order on every run.
        Collections.sort(names);
        return names;
    }

    @Test
    public void everyBindingInflates() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme must be set before `setup()` so that AppCompat widgets resolve their
        // attributes while layouts inflate.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        LayoutInflater inflater = LayoutInflater.from(activity);

        List<String> names = bindingClasses();
        // Without this lower bound, a scan that found nothing would let the loop pass without
        // checking anything.
        assertTrue("no binding classes found", names.size() > 300);
        for (String name : names) {
            Class<?> c = Class.forName(name);
            FrameLayout parent = new FrameLayout(activity);
            try {
                // Bindings whose layout has a normal root offer the three-argument `inflate`.
                // Bindings for a `<merge>` root only offer the two-argument form, which attaches
                // the views to the parent itself.
                Method three = find(c, LayoutInflater.class, ViewGroup.class, boolean.class);
                if (three != null) {
                    Object binding = three.invoke(null, inflater, parent, false);
                    // The root is added to the parent so that measuring the parent also measures
                    // the inflated layout.
                    parent.addView((View) binding.getClass().getMethod("getRoot").invoke(binding));
                } else {
                    c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                measure(parent);
            } catch (InvocationTargetException e) {
                // Reflection wraps the real exception, so its cause is unwrapped to name the
                // actual failure.
                throw new AssertionError(c.getSimpleName() + " failed: " + e.getCause(), e.getCause());
            } catch (RuntimeException e) {
                throw new AssertionError(c.getSimpleName() + " failed: " + e, e);
            }
        }
        // These layouts have no binding class, so they are inflated by resource id.
        int[] plain = {R.layout.fragment_guide, R.layout.header_user_course, R.layout.item_dialog_sai};
        for (int id : plain) {
            FrameLayout parent = new FrameLayout(activity);
            try {
                parent.addView(inflater.inflate(id, parent, false));
                measure(parent);
            } catch (RuntimeException e) {
                throw new AssertionError(activity.getResources().getResourceEntryName(id) + " failed: " + e, e);
            }
        }
    }

    /**
     * Returns null instead of throwing, so the caller can fall back to the two-argument form.
     */
    private static Method find(Class<?> c, Class<?>... types) {
        try {
            return c.getMethod("inflate", types);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static void measure(View v) {
        // EXACTLY specs force a full-screen size, so layouts that rely on parent dimensions are
        // measured as on a device.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }
}
