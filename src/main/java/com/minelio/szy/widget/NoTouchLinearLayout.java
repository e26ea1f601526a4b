/*
 * Makes a LinearLayout that takes in every touch event and passes none to itself or its children.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class NoTouchLinearLayout extends LinearLayout {

    public NoTouchLinearLayout(Context context) {
        super(context);
    }

    public NoTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true without calling super reports each event as handled. Children get nothing,
     * and the layout's parent treats the touch as consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //不分发事件
        return true;
    }
}
