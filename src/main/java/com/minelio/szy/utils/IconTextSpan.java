/*
 * Draws its own stored text, not the characters it covers, as a rounded label inside a line of
 * text. The constructor turns colors and sizes into pixels, and setInitParams puts in default
 * sizes that a caller can override. getSize reports the label width plus the right margin, and
 * draw then paints the fill, the border and the centered text inside that width. Both work on a
 * copy of the line's paint, so the surrounding text keeps its own style.
 */
package com.minelio.szy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * 把所覆盖的文字画成一个圆角标签：背景色、描边色、文字色都可为 0（不画）
 */
public class IconTextSpan extends ReplacementSpan {
    private final Context mContext;
    private final int mBgColor;
    private final int mTextColor;
    private final int mStrokeColor;
    private final String mText;
    private final float mRightMargin;
    /**
     * These are read when the text is measured, so a later call to setInitParams only takes effect
     * once the text is laid out again.
     */
    private float mHeight;
    private float mRadius;
    private float mTextSize;
    private float mPadding;

    /**
     * @param bgColorRes     color resource of the fill, 0 for none
     * @param textColorRes   color resource of the text
     * @param strokeColorRes color resource of a 1dp border, 0 for none
     * @param rightMarginDp  space after the label
     */
    public IconTextSpan(Context context, int bgColorRes, int textColorRes, int strokeColorRes, String text,
                        int rightMarginDp) {
        mContext = context;
        mBgColor = color(bgColorRes);
        mTextColor = color(textColorRes);
        mStrokeColor = color(strokeColorRes);
        mText = text == null ? "" : text;
        mRightMargin = dp(rightMarginDp);
        // The defaults are a 16dp height, 2dp corners, 10sp text and 4dp padding on each side.
        setInitParams(16, 2, 10, 4);
    }

    /**
     * @param heightDp  label height
     * @param radiusDp  corner radius
     * @param textSizeSp text size
     * @param paddingDp space left and right of the text
     */
    public void setInitParams(int heightDp, int radiusDp, int textSizeSp, int paddingDp) {
        mHeight = dp(heightDp);
        mRadius = dp(radiusDp);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                mContext.getResources().getDisplayMetrics());
        mPadding = dp(paddingDp);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    private int color(int res) {
        // A resource of 0 becomes color 0, which draw treats as "skip". A color resource that
        // resolves to fully transparent black is skipped the same way.
        return res == 0 ? 0 : mContext.getResources().getColor(res);
    }

    private float labelWidth(Paint paint) {
        // The paint is copied so that the line's own text size stays as it is, and getSize and
        // draw measure with the same rule so the widths agree.
        Paint p = new Paint(paint);
        p.setTextSize(mTextSize);
        return p.measureText(mText) + 2 * mPadding;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the label never changes the height of its line.
        return (int) (labelWidth(paint) + mRightMargin);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Paint p = new Paint(paint);
        p.setAntiAlias(true);
        // The label is centered between the line's top and bottom, not placed on the baseline.
        float centerY = (top + bottom) / 2f;
        RectF rect = new RectF(x, centerY - mHeight / 2, x + labelWidth(paint), centerY + mHeight / 2);
        // The radius is capped at half the height, so a 16dp label allows corners of at most 8dp.
        float radius = Math.min(mRadius, mHeight / 2);
        if (mBgColor != 0) {
            p.setStyle(Paint.Style.FILL);
            p.setColor(mBgColor);
            canvas.drawRoundRect(rect, radius, radius, p);
        }
        if (mStrokeColor != 0) {
            float stroke = dp(1);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setColor(mStrokeColor);
            // A stroke is centered on its path, so insetting by half its width keeps the 1dp
            // border inside the label.
            rect.inset(stroke / 2, stroke / 2);
            canvas.drawRoundRect(rect, radius, radius, p);
        }
        p.setStyle(Paint.Style.FILL);
        p.setColor(mTextColor);
        p.setTextSize(mTextSize);
        p.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = p.getFontMetrics();
        // Moving the baseline by -(ascent+descent)/2 puts the middle of the glyphs on centerY. For
        // example, ascent -10 and descent 3 put the baseline 3.5px below the center.
        canvas.drawText(mText, rect.centerX(), centerY - (fm.ascent + fm.descent) / 2, p);
    }
}
