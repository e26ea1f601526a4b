/*
 * Draws a resource image inside text, centred vertically on the text of its line instead of
 * resting on the baseline. Only drawing changes, because the space the image takes is still
 * measured by ImageSpan.
 */
package com.minelio.szy.utils.photos;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 与所在行文字垂直居中的 ImageSpan
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        // Ascent is negative. With baseline y 100, ascent -40, descent 10 and a 20px tall
        // drawable, the text centre is 85 and transY is 75, so the image spans 75 to 95.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centre of the text between ascent and descent, measured from the baseline y.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // Save and restore keep the translate from shifting text or spans drawn later on the same
        // canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
