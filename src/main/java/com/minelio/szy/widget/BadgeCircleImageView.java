package com.minelio.szy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round avatar. Only the image is clipped to the circle, so a badge set as the view's
 * foreground (ViewUtil.showBadgeIcon puts it at the bottom right) stays whole over the edge.
 */
public class BadgeCircleImageView extends AppCompatImageView {
    private final Path mClipPath = new Path();

    public BadgeCircleImageView(Context context) {
        this(context, null);
    }

    public BadgeCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
