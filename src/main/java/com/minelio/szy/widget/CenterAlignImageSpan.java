/*
 * ImageSpan that centres its drawable vertically on the text line. draw places the drawable from
 * the paint's font metrics, and getSize rewrites the line's metrics so the line is tall enough for
 * the drawable.
 */
package com.minelio.szy.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

//android SpannableStringBuilder img垂直居中
public class CenterAlignImageSpan extends ImageSpan {
    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The midpoint between ascent and descent around the baseline, minus half the drawable's
        // height; with y = 100, ascent -28, descent 7 and bounds bottom 40: (107 + 72) / 2 - 20 =
        // 69.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int i, int i1, Paint.FontMetricsInt fontMetricsInt) {
        Drawable b = getDrawable();
        Rect rect = b.getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fontMetricsInt0 = paint.getFontMetricsInt();
            int fontHeight = fontMetricsInt0.bottom - fontMetricsInt0.top;
            int drHeight = rect.bottom - rect.top;

            // Line height becomes the drawable's height, shifted up by a quarter of the font
            // height: drHeight 40 and fontHeight 32 give ascent -28 and descent 12.
            fontMetricsInt.ascent = -drHeight / 2 - fontHeight / 4;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = drHeight / 2 - fontHeight / 4;
            fontMetricsInt.descent = drHeight / 2 - fontHeight / 4;
        }
        // The advance width is bounds.right, which equals the drawable's width when its bounds
        // start at 0.
        return rect.right;
    }
}
