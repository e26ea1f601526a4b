package com.minelio.szy.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.minelio.szy.R;
import com.minelio.szy.activity.camera.CameraNewFirstActivity;
import com.minelio.szy.activity.camera.CameraNewSecondActivity;
import com.minelio.szy.web.WebTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The drawing helpers: a photo from the album is analysed in the mode the user picked. */
public class DrawingHelperTest extends WebTestBase {

    /** A 40x30 photo, black on the left and white on the right. */
    private static Bitmap photo() {
        int[] px = new int[40 * 30];
        for (int i = 0; i < px.length; i++) px[i] = i % 40 < 20 ? Color.BLACK : Color.WHITE;
        return Bitmap.createBitmap(px, 40, 30, Bitmap.Config.ARGB_8888);
    }

    /** Opens the helpers, taps a mode and picks the photo from the album; answers the result screen. */
    private static CameraNewSecondActivity pick(int modeId, Bitmap photo) throws Exception {
        login("13800000001", "123456");
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraNewFirstActivity.start(RuntimeEnvironment.getApplication());
        CameraNewFirstActivity first = next(null, CameraNewFirstActivity.class);
        first.findViewById(modeId).performClick();
        Intent album = shadowOf(first).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(first).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        return next(first, CameraNewSecondActivity.class);
    }

    private static Bitmap shown(Activity a) {
        Drawable d = ((ImageView) a.findViewById(R.id.image_view)).getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    // A still life becomes a line drawing of the photo's size
    @Test
    public void stillLifeBecomesLineDrawing() throws Exception {
        Bitmap photo = photo();
        CameraNewSecondActivity second = pick(R.id.iv_still_life, photo);
        await(() -> shown(second) != null && !shown(second).sameAs(photo));
        Bitmap sketch = shown(second);
        assertEquals(photo.getWidth(), sketch.getWidth());
        assertEquals(photo.getHeight(), sketch.getHeight());
        // The black and white halves meet in a dark line; away from it the drawing is white.
        assertEquals(Color.WHITE, sketch.getPixel(5, 15));
        assertFalse(Color.WHITE == sketch.getPixel(20, 15));
    }

    @Test
    public void headWithoutFaceIsReported() throws Exception {
        pick(R.id.iv_head, photo());
        await(() -> "未识别到人脸".equals(ShadowToast.getTextOfLatestToast()));
    }
}
