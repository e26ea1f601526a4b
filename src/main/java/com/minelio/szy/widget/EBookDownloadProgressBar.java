/*
 * Replaces ProgressBar's own drawing with a translucent full ring and an opaque white arc whose
 * sweep is progress over max of 360 degrees. It defaults to 32dp square and fits the ring inside
 * the padding as a centred circle.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.minelio.baselibs.utils.DeviceUtil;

/**
 * The download progress over an e-book cover: a faint ring with a white arc growing clockwise
 * from the top as getProgress() approaches getMax().
 */
public class EBookDownloadProgressBar extends ProgressBar {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public EBookDownloadProgressBar(Context context) {
        this(context, null);
    }

    public EBookDownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Determinate mode is forced because the arc is computed from getProgress and getMax.
        setIndeterminate(false);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DeviceUtil.dp2px(2));
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 32dp unless the parent's spec is exact or caps it lower.
        int size = DeviceUtil.dp2px(32);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The stroke is drawn centred on the oval's edge, so insetting by half its 2dp width keeps
        // it inside the padded area.
        float half = mPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        float size = Math.min(mOval.width(), mOval.height());
        // Shrinks the longer side so the oval becomes a centred circle. For example, a 40 by 30
        // box becomes 30 by 30, inset 5 at left and right.
        mOval.inset((mOval.width() - size) / 2, (mOval.height() - size) / 2);
        mPaint.setColor(0x66FFFFFF);
        canvas.drawOval(mOval, mPaint);
        mPaint.setColor(Color.WHITE);
        int max = getMax();
        // A start angle of -90 is the top. Progress 25 of 100 sweeps 90 degrees, and a max of 0 or
        // less draws no arc instead of dividing by zero.
        canvas.drawArc(mOval, -90, max <= 0 ? 0 : 360f * getProgress() / max, false, mPaint);
    }
}
