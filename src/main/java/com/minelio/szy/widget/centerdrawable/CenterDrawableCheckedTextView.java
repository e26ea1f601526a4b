/*
 * Draws a checked text view after CenterDrawableHelper.preDraw has had the canvas, and undoes
 * whatever preDraw changed once the text view's own drawing is done.
 */
package com.minelio.szy.widget.centerdrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * A CheckedTextView whose text and compound drawable are drawn as one centered group.
 */
public class CenterDrawableCheckedTextView extends AppCompatCheckedTextView {

    public CenterDrawableCheckedTextView(Context context) {
        this(context, null);
    }

    public CenterDrawableCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving first and restoring to this count afterwards limits any canvas change made by
        // preDraw to super.onDraw, so later drawing of this view is unaffected.
        int count = canvas.save();
        CenterDrawableHelper.preDraw(this, canvas);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
