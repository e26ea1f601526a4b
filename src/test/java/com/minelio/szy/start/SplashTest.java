package com.minelio.szy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.GuideActivity;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.SplashActivity;
import com.minelio.szy.utils.SPConfigUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Cold start, splash ad, first-run guide. */
public class SplashTest extends StartTestBase {

    private Intent mNext;

    private Intent startSplash(Intent intent) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        await(() -> (mNext = shadowOf(splash).getNextStartedActivity()) != null);
        assertTrue(splash.isFinishing());
        return mNext;
    }

    // A new user's first start fetches the next ad for InitService and goes to the guide, whose
    // start button opens the main screen with the splash screen's extras.
    @Test
    public void firstStartShowsGuideThenMain() throws Exception {
        Intent next = startSplash(new Intent().putExtra("isPush", true));
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(service("init_face_emotion_linkme"));
        await(() -> service("init_download_ads_image") != null);

        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        assertTrue(guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        guide.findViewById(R.id.btn_start).performClick();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isPush", false));
        assertTrue(guide.isFinishing());
    }

    // The ad fetched on one start is downloaded by InitService and shown, reported and tappable on
    // the next; a returning user of the same version goes straight to the main screen.
    @Test
    public void cachedAdShownOnReturn() throws Exception {
        startSplash(new Intent());
        runService("init_download_ads_image");
        await(() -> !SPRuntimeUtil.getSplashAdvUrl().isEmpty());
        assertEquals("msb://799?_id=50001", SPRuntimeUtil.getSplashAdvUrl());
        assertFalse(SPConfigUtil.getAdvImgName().isEmpty());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView ad = splash.findViewById(R.id.iv_adv);
        assertNotNull(ad.getDrawable());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_jump).getVisibility());
        String img = SPRuntimeUtil.getSplashAdvImg();
        await(() -> reported("1", img));
        // The main screen follows the ad's link once it is up: a link to the course tab switches it.
        SPRuntimeUtil.setSplashAdvUrl("msb://800");
        ad.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(courseTabShown(next));
    }

    // A new version shows the guide again; a returning user's push opens the main screen on the course tab.
    @Test
    public void guideOnNewVersionOnly() {
        SPRuntimeUtil.setStart(1);
        SPRuntimeUtil.setVersionCode(DeviceUtil.getVersionCode() - 1);
        assertEquals(GuideActivity.class.getName(), startSplash(new Intent()).getComponent().getClassName());

        Intent next = startSplash(new Intent().putExtra("isPush", true));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(courseTabShown(next));
    }

    private static boolean courseTabShown(Intent main) {
        return Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.main_tab_tv_2).isSelected();
    }

    private static boolean reported(String type, String img) {
        for (JsonElement r : state().getAsJsonArray("records")) {
            if (r.getAsJsonObject().get("kind").getAsString().equals("ad_statistics")
                    && r.getAsJsonObject().get("type").getAsString().equals(type)
                    && r.getAsJsonObject().get("imgurl").getAsString().equals(img)) return true;
        }
        return false;
    }
}
