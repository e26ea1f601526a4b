/*
 * Shifts a TextView's canvas so its text and compound drawable are drawn as one centered block,
 * instead of leaving the drawable at the view's edge. preDraw picks the first non-null compound
 * drawable in left, top, right, bottom order, sets the matching gravity and has onCenterDraw
 * translate by half the free space. leftDopDraw handles a left drawable with vertical centering.
 * The translations only move what is drawn later on that canvas, so callers must run them before
 * the TextView draws its content.
 */
package com.minelio.szy.widget.centerdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Holds static helpers only; no state is kept between calls.
 */
final class CenterDrawableHelper {

    /**
     * Measures the content block along one axis: text width or line height, plus drawable size,
     * drawable padding and both view paddings. With gravity pushing content to one side, a shift
     * of (view size - block) / 2 centers it. Example: width 300, text 100, drawable 20, padding 4
     * and side paddings 10 and 10 give 144, so LEFT translates by 78 and RIGHT by -78. A block
     * larger than the view gives a shift the other way. Any gravity other than the four sides
     * leaves the canvas unchanged.
     */
    private static void onCenterDraw(TextView textView, Canvas canvas, Drawable drawable, int gravity) {
        float translateXorY;
        float textWidth;

        final int drawablePadding = textView.getCompoundDrawablePadding();

        switch (gravity) {
            case Gravity.LEFT:
                // The text is measured as a single line, so wrapped text counts at its full
                // unwrapped width.
                textWidth = textView.getPaint().measureText(textView.getText().toString());
                textWidth += drawable.getIntrinsicWidth();
                textWidth += drawablePadding;
                textWidth += textView.getPaddingLeft() + textView.getPaddingRight();
                translateXorY = (textView.getWidth() - textWidth) / 2;
                canvas.translate(translateXorY, 0);
                break;

            case Gravity.RIGHT:
                textWidth = textView.getPaint().measureText(textView.getText().toString());
                textWidth += drawable.getIntrinsicWidth();
                textWidth += drawablePadding;
                textWidth += textView.getPaddingLeft() + textView.getPaddingRight();
                translateXorY = (-1) * (textView.getWidth() - textWidth) / 2;
                canvas.translate(translateXorY, 0);
                break;

            case Gravity.TOP:
                // descent - ascent is the height of a single text line, so multi-line text is not
                // accounted for.
                Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
                float textHeight = fontMetrics.descent - fontMetrics.ascent;
                textHeight += drawable.getIntrinsicHeight();
                textHeight += drawablePadding;
                textHeight += textView.getPaddingTop() + textView.getPaddingBottom();
                translateXorY = (textView.getHeight() - textHeight) / 2;
                canvas.translate(0, translateXorY);
                break;

            case Gravity.BOTTOM:
                Paint.FontMetrics fontMetricsX = textView.getPaint().getFontMetrics();
                float textHeightX = fontMetricsX.descent - fontMetricsX.ascent;
                textHeightX += drawable.getIntrinsicHeight();
                textHeightX += drawablePadding;
                textHeightX += textView.getPaddingTop() + textView.getPaddingBottom();
                translateXorY = (-1) * (textView.getHeight() - textHeightX) / 2;
                canvas.translate(0, translateXorY);
                break;
        }
    }

    public static void preDraw(TextView textView, Canvas canvas) {
        Drawable[] compoundDrawables = textView.getCompoundDrawables();

        // Indexes 0 to 3 are left, top, right and bottom, and only the first drawable found is
        // centered. Gravity is set toward that drawable's side, because onCenterDraw's shift
        // assumes content starts there.
        if (compoundDrawables[0] != null) {
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            onCenterDraw(textView, canvas, compoundDrawables[0], Gravity.LEFT);
        } else if (compoundDrawables[1] != null) {
            textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            onCenterDraw(textView, canvas, compoundDrawables[1], Gravity.TOP);
        } else if (compoundDrawables[2] != null) {
            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            onCenterDraw(textView, canvas, compoundDrawables[2], Gravity.RIGHT);
        } else if (compoundDrawables[3] != null) {
            textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            onCenterDraw(textView, canvas, compoundDrawables[3], Gravity.BOTTOM);
        }
    }

    public static void leftDopDraw(TextView textView, Canvas canvas) {
        float translateXorY;

        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        final int drawablePadding = textView.getCompoundDrawablePadding();

        if (compoundDrawables[0] != null) {
            textView.setGravity(Gravity.CENTER_VERTICAL);
            Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
            /**高度*/
            float textHeightX = fontMetrics.descent - fontMetrics.ascent;
            textHeightX += compoundDrawables[0].getIntrinsicHeight();
            textHeightX += textView.getPaddingTop() + textView.getPaddingBottom();

            translateXorY = (-1) * (textView.getHeight() - textHeightX) / 2;
            canvas.translate(0, translateXorY);
        }
    }

}
