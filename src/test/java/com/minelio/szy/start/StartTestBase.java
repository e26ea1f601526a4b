package com.minelio.szy.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.AppTestBase;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.widget.dialog.UpdateDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers for the start path: the main screen, its dialogs and the services the app starts. */
abstract class StartTestBase extends AppTestBase {

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The shown dialog fragment of exactly this class, or null. */
    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> c) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == c && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return c.cast(f);
            }
        }
        return null;
    }

    /** The shown update dialog, or null. */
    static UpdateDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpdateDialog && d.isShowing()) return (UpdateDialog) d;
        }
        return null;
    }

    /** Runs the looper for half a second more, so answers already asked for have arrived. */
    static void drain() {
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }

    /** The last service the app started with this "tag", or null. */
    static Intent service(String tag) {
        Intent found = null;
        for (Intent s : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (tag.equals(s.getStringExtra("tag"))) found = s;
        }
        return found;
    }

    /** Waits for the app to start the service with this "tag", and runs it as the system would. */
    static Intent runService(String tag) throws Exception {
        await(() -> service(tag) != null);
        Intent s = service(tag);
        Class<? extends Service> c = Class.forName(s.getComponent().getClassName()).asSubclass(Service.class);
        Robolectric.buildService(c, s).create().startCommand(0, 1);
        return s;
    }
}
