package com.minelio.baselibs.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;

import java.io.File;

public class BitmapUtil {

    /**
     * The bitmap turned clockwise by degrees; the same bitmap when there is nothing to turn.
     */
    public static Bitmap getRotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Draws the whole view (laid out to the screen width first when it has no size yet) into a
     * JPEG (on white) among the app's pictures and adds it to the gallery.
     *
     * @return the saved file, or null when nothing could be saved
     */
    public static File captureView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(DeviceUtil.getScreenWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File(FileUtils.getImageFilePath("poster_" + System.currentTimeMillis() + ".jpg"));
        boolean saved = FileUtils.saveBitmap(bitmap, file);
        bitmap.recycle();
        if (!saved) {
            return null;
        }
        FileUtils.insertImageToGallery(file);
        return file;
    }
}
