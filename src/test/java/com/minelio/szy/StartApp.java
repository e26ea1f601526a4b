package com.minelio.szy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Not a test: runs the app as its host would, from the launcher activity the manifest declares,
 * along a new user's first start (splash, guide, main, agreement, each tab), and saves a PNG of
 * each screen and dialog into screenshots/. The host's part: it starts the activities and services
 * the app asks for. Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {
    private final Application mApp = RuntimeEnvironment.getApplication();
    private final File mDir = new File("screenshots");
    private Intent mNext;
    private int mCount;

    @Test
    public void start() throws Exception {
        mDir.mkdirs();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(mApp.getPackageName());
        ActivityInfo info = mApp.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo;
        open(launch.setClassName(info.packageName, info.name));
        open(next()).findViewById(R.id.btn_start).performClick();
        FragmentActivity main = (FragmentActivity) open(next());
        // The user closes the dialogs from the top: announcement, update, then accepts the agreement.
        click(R.id.confirm_right_btn);
        click(R.id.update_later);
        click(R.id.confirm_right_btn);
        settle();
        // The newbie guides lie over the window's content; each goes on a tap on its last image.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        while (decor.getChildCount() > 1) {
            ViewGroup guide = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
            guide.getChildAt(guide.getChildCount() - 1).performClick();
            settle();
            if (decor.getChildCount() > 1) shoot(main, "MainActivity-guide");
        }
        for (int tab : new int[]{R.id.main_tab_tv_0, R.id.main_tab_tv_1, R.id.main_tab_tv_2}) {
            main.findViewById(tab).performClick();
            settle();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_content && f.isVisible()) shoot(main, "MainActivity-" + f.getClass().getSimpleName());
            }
            click(R.id.ad_image_cancel_iv); // closes a tab's ad popup, if any
        }
        // The "me" tab asks a new user to log in first.
        main.findViewById(R.id.main_tab_tv_3).performClick();
        open(next());
    }

    /** Starts the activity the intent names, lets it load, and saves it. */
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(c, intent).setup().get();
        settle();
        shoot(a, c.getSimpleName());
        return a;
    }

    private Intent next() {
        await(() -> (mNext = shadowOf(mApp).getNextStartedActivity()) != null);
        return mNext;
    }

    /**
     * For two seconds runs what the main looper has due (the clock stands, so nothing delayed
     * fires yet) and the services the app starts meanwhile.
     */
    private void settle() throws Exception {
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent s;
        while ((s = shadowOf(mApp).getNextStartedService()) != null) {
            Class<? extends Service> c = Class.forName(s.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(c, s).create().startCommand(0, 1);
        }
    }

    /** Taps the view with this id in the topmost shown dialog that has one. */
    private void click(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View v = dialogs.get(i).findViewById(id);
            if (dialogs.get(i).isShowing() && v != null) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    /** Saves the activity's window and then each dialog shown over it. */
    private void shoot(Activity a, String screen) throws Exception {
        save(screen, a.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            String name = d.getClass().getSimpleName();
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == d) name = f.getClass().getSimpleName();
            }
            save(name, d.getWindow().getDecorView());
        }
    }

    private void save(String name, View v) throws Exception {
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File f = new File(mDir, String.format("%02d-%s.png", ++mCount, name));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(f.getAbsolutePath());
    }
}
