/*
 * Receives detector callbacks: drag offsets, fling start point and velocity, and scale factor
 * around a focus point.
 */
package com.minelio.szy.widget.photoview.gestures;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
