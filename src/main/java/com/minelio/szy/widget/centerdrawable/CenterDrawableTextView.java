package com.minelio.szy.widget.centerdrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text and compound drawable are drawn as one centered group.
 */
public class CenterDrawableTextView extends AppCompatTextView {

    public CenterDrawableTextView(Context context) {
        this(context, null);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The helper translates the canvas; restoring keeps the shift out of the foreground.
        int count = canvas.save();
        CenterDrawableHelper.preDraw(this, canvas);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
