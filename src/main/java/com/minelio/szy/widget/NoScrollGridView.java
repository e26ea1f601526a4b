/*
 * Makes a GridView that sizes itself to all its rows and cannot be scrolled by dragging, for use
 * inside a scrolling container.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size a measure spec holds, so AT_MOST lets the
        // grid report the full height of its content.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoScrollGridView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only move events are swallowed. Down and up still reach the grid, so item taps keep
        // working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true; // 禁止Gridview进行滑动
        }
        return super.dispatchTouchEvent(ev);
    }
}
