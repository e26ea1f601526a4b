/*
 * Contract for a touch-gesture detector: feed it MotionEvents, query scale or drag state, and
 * register a listener.
 */
package com.minelio.szy.widget.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setOnGestureListener(OnGestureListener listener);

}
