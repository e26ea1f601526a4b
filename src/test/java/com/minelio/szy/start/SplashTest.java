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
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.activity.GuideActivity;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.SplashActivity;
import com.minelio.szy.utils.SPConfigUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J01: cold start, splash ad, first-run guide. */
public class SplashTest extends StartTestBase {

    private Intent mNext;

    private Intent startSplash(Intent intent) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        await(() -> (mNext = shadowOf(splash).getNextStartedActivity()) != null);
        assertTrue(splash.isFinishing());
        return mNext;
    }

    // J01: a new user's first start fetches the next ad for InitService and goes to the guide, whose
    // start button opens the main screen.
    @Test
    public void firstStartShowsGuideThenMain() throws Exception {
        Intent next = startSplash(new Intent());
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(service("init_face_emotion_linkme"));
        await(() -> service("init_download_ads_image") != null);

        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        assertTrue(guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        guide.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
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
        ad.performClick();
        // The ad's target opens over the main screen, which was started first.
        assertEquals(CourseDetailActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    // A new version shows the guide again; a returning user's push extras reach the main screen.
    @Test
    public void guideOnNewVersionOnly() {
        SPRuntimeUtil.setStart(1);
        SPRuntimeUtil.setVersionCode(DeviceUtil.getVersionCode() - 1);
        assertEquals(GuideActivity.class.getName(), startSplash(new Intent()).getComponent().getClassName());

        Intent next = startSplash(new Intent().putExtra("isPush", true));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isPush", false));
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
