/*
 * Shows a drawable through an image matrix made of two parts, a base matrix that fits the picture
 * into the view and a zoom-and-pan matrix, and changes only the second one in response to touches.
 * Touches go to two detectors: ScaleDragDetector reports drags, pinch factors and flings through
 * OnGestureListener, and the platform GestureDetector handles single and double taps. Each
 * gesture's change to mSuppMatrix is followed by checkAndDisplay, which pulls the picture back
 * into bounds and pushes the combined matrix to the view. Flings run on an OverScroller that is
 * stepped each animation frame, and a new touch down stops them.
 */
package com.minelio.szy.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import com.minelio.szy.widget.photoview.gestures.GestureDetector;
import com.minelio.szy.widget.photoview.gestures.OnGestureListener;

/**
 * An ImageView for viewing a picture: it fits the picture in the view, zooms with two fingers
 * (1x to 3x) or a double tap, pans and flings while zoomed, and reports single taps. While the
 * picture is at its left or right edge a horizontal drag is left to the parent, so a ViewPager
 * around it still pages.
 */
public class PhotoView extends AppCompatImageView implements OnGestureListener {
    /**
     * Both limits are compared with the zoom matrix's scale, so they are relative to the fitted
     * size, not to the picture's own pixels.
     */
    private static final float MAX_SCALE = 3f;
    private static final float MID_SCALE = 2f;

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    /**
     * mBaseMatrix fits the picture to the padded area, mSuppMatrix holds the user's zoom and pan,
     * and mDrawMatrix is refilled with their product on each use.
     */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * getDisplayRect returns this shared rectangle, so what a caller holds is overwritten by the
     * next call.
     */
    private final RectF mRect = new RectF();
    private final float[] mValues = new float[9];
    private final GestureDetector mScaleDragDetector;
    private final android.view.GestureDetector mTapDetector;
    private final OverScroller mScroller;
    private OnViewTapListener mViewTapListener;
    /**
     * The last scroller position the fling runnable applied; each frame moves the picture by the
     * difference from the new position.
     */
    private int mFlingX, mFlingY;

    private final Runnable mFlingRunnable = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset advances the scroller to the current time; once it reports no
            // further movement, or forceFinished was called, the runnable stops reposting itself.
            if (mScroller.isFinished() || !mScroller.computeScrollOffset()) {
                return;
            }
            int x = mScroller.getCurrX();
            int y = mScroller.getCurrY();
            // The scroller runs on the negated picture offset, so a scroller step from x 10 to 30
            // moves the picture 20 pixels left (10 - 30 = -20).
            mSuppMatrix.postTranslate(mFlingX - x, mFlingY - y);
            checkAndDisplay();
            mFlingX = x;
            mFlingY = y;
            postOnAnimation(this);
        }
    };

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In MATRIX mode the view draws the picture with the matrix given to setImageMatrix, which
        // checkAndDisplay sets on every update.
        super.setScaleType(ScaleType.MATRIX);
        mScroller = new OverScroller(context);
        mScaleDragDetector = new ScaleDragDetector(context);
        mScaleDragDetector.setOnGestureListener(this);
        mTapDetector = new android.view.GestureDetector(context, new android.view.GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mViewTapListener != null) {
                    mViewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Below 2x, a double tap zooms to exactly 2x around the tap point (from 1.2x the
                // factor is 2/1.2 ≈ 1.67). At 2x or more, it clears the zoom back to the fitted
                // picture.
                if (scale < MID_SCALE) {
                    onScale(MID_SCALE / scale, e.getX(), e.getY());
                } else {
                    mSuppMatrix.reset();
                    checkAndDisplay();
                }
                return true;
            }
        });
        // Covers a drawable set during the super constructor, when mSuppMatrix was still null and
        // setImageDrawable skipped the refit.
        updateBaseMatrix();
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Also called from the super constructor, before the fields exist.
        if (mSuppMatrix != null) {
            // A new picture refits and drops any zoom and pan.
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change, such as a rotation, refits the picture and resets the zoom.
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable, touches get plain ImageView handling.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch stops a running fling; forceFinished makes the runnable's isFinished
            // check end its loop.
            mScroller.forceFinished(true);
            ViewParent parent = getParent();
            if (parent != null) {
                // The parent is barred from intercepting from the first touch on; onDrag gives the
                // gesture back only when the picture is at an edge.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this view.
        mScaleDragDetector.onTouchEvent(event);
        mTapDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // Drags are dropped during a pinch, so moving two fingers zooms but does not also pan.
        if (mScaleDragDetector.isScaling()) {
            return;
        }
        mSuppMatrix.postTranslate(dx, dy);
        checkAndDisplay();
        RectF rect = getDisplayRect();
        ViewParent parent = getParent();
        // At an edge, dragging further that way belongs to the parent.
        if (parent != null && rect != null && Math.abs(dx) > Math.abs(dy)
                && ((dx > 0 && rect.left >= 0) || (dx < 0 && rect.right <= getWidth()))) {
            // Only a mostly horizontal drag qualifies: a rightward drag (dx > 0) at the left edge,
            // or a leftward drag at the right edge, lets the parent take over, for example so a
            // ViewPager turns the page. checkAndDisplay has already centred a picture that is no
            // wider than the view, so such a picture counts as being at both edges.
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // A picture whose left edge is at -200 starts the scroller at x = 200.
        mFlingX = Math.round(-rect.left);
        mFlingY = Math.round(-rect.top);
        // maxX is how far the picture can move left before its right edge meets the view: 500 for
        // a 1500-wide picture in a 1000-wide view. On an axis where the picture is no larger than
        // the view, min and max both equal the start, so that axis does not move.
        int maxX = Math.max(mFlingX, Math.round(rect.width() - w));
        int maxY = Math.max(mFlingY, Math.round(rect.height() - h));
        int minX = rect.width() > w ? 0 : mFlingX;
        int minY = rect.height() > h ? 0 : mFlingY;
        // The velocities arrive already negated by ScaleDragDetector, which matches the negated
        // scroller coordinates.
        mScroller.fling(mFlingX, mFlingY, Math.round(velocityX), Math.round(velocityY), minX, maxX, minY, maxY);
        postOnAnimation(mFlingRunnable);
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        // A pinch is applied only if it can move the zoom within 1..MAX_SCALE: at 3x only
        // shrinking passes, and at 1x only enlarging.
        if ((scale < MAX_SCALE || scaleFactor < 1f) && (scale > 1f || scaleFactor > 1f)) {
            // The factor is clamped so the zoom lands exactly on a bound: at 2.5x, a factor of 1.5
            // becomes 3/2.5 = 1.2, which gives 3x.
            scaleFactor = Math.max(1f / scale, Math.min(scaleFactor, MAX_SCALE / scale));
            mSuppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            checkAndDisplay();
        }
    }

    /**
     * The zoom on top of the fitted picture, 1 when not zoomed.
     */
    public float getScale() {
        // MSCALE_X equals the zoom because only uniform scales and translations are ever applied
        // to this matrix.
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        // Mapping the drawable's intrinsic bounds through the combined matrix gives where the
        // picture sits now, in the coordinates of the padded content area.
        mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(mRect);
        return mRect;
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // postConcat applies the zoom after the fit, so zoom and pan act in view coordinates, the
        // same ones the gesture focus points use.
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        mBaseMatrix.reset();
        // Without a drawable, a laid-out size or intrinsic dimensions, the base matrix stays
        // identity. Otherwise a 2000x1000 picture in a 1000x1000 area is scaled by 0.5 and moved
        // down 250 to centre it vertically.
        if (d != null && w > 0 && h > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        // Refitting always discards the user's zoom and pan, then shows the result.
        mSuppMatrix.reset();
        checkAndDisplay();
    }

    /**
     * Keeps the picture covering the view where it can: centered on an axis where it is smaller
     * than the view, without a gap at the edges where it is larger.
     */
    private void checkAndDisplay() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int w = getWidth() - getPaddingLeft() - getPaddingRight();
            int h = getHeight() - getPaddingTop() - getPaddingBottom();
            mSuppMatrix.postTranslate(correction(rect.left, rect.right, w), correction(rect.top, rect.bottom, h));
        }
        setImageMatrix(getDrawMatrix());
    }

    private static float correction(float start, float end, int size) {
        // If the picture is no larger than the view on this axis, it is centred: a span of
        // 100..500 in 1000 gives (1000 - 400)/2 - 100 = 200, which moves it to 300..700.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        // If it is larger but leaves a gap at the start, it shifts back by that gap: a start of 50
        // gives -50.
        if (start > 0) {
            return -start;
        }
        // A gap at the end is closed the other way: an end of 900 in 1000 gives +100. With no gap
        // on either side, the shift is 0.
        return end < size ? size - end : 0;
    }

    /**
     * Turns touches into drags (the centre of the fingers moving), flings and pinch scaling.
     */
    private static final class ScaleDragDetector implements GestureDetector, ScaleGestureDetector.OnScaleGestureListener {
        private final ScaleGestureDetector mScaleDetector;
        /**
         * A drag starts only after the centre has moved this far since the last down or finger
         * change.
         */
        private final float mTouchSlop;
        private final float mMinimumVelocity;
        private OnGestureListener mListener;
        private VelocityTracker mVelocityTracker;
        private float mLastX, mLastY;
        private boolean mDragging;

        ScaleDragDetector(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            mTouchSlop = configuration.getScaledTouchSlop();
            mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
            mScaleDetector = new ScaleGestureDetector(context, this);
        }

        @Override
        public void setOnGestureListener(OnGestureListener listener) {
            mListener = listener;
        }

        @Override
        public boolean isScaling() {
            return mScaleDetector.isInProgress();
        }

        @Override
        public boolean isDragging() {
            return mDragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            mScaleDetector.onTouchEvent(ev);
            int action = ev.getActionMasked();
            // The centre of the fingers that stay down.
            int skip = action == MotionEvent.ACTION_POINTER_UP ? ev.getActionIndex() : -1;
            float sumX = 0, sumY = 0;
            int count = 0;
            for (int i = 0; i < ev.getPointerCount(); i++) {
                if (i != skip) {
                    sumX += ev.getX(i);
                    sumY += ev.getY(i);
                    count++;
                }
            }
            // If no finger is counted, the last centre is reused, which avoids dividing by zero.
            float x = count == 0 ? mLastX : sumX / count;
            float y = count == 0 ? mLastY : sumY / count;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(ev);
                    mDragging = false;
                    mLastX = x;
                    mLastY = y;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    // Resetting the last centre when a finger lands or lifts keeps the centre's
                    // jump from being reported as a drag.
                    mLastX = x;
                    mLastY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = x - mLastX;
                    float dy = y - mLastY;
                    if (!mDragging) {
                        // Once past the slop, dragging stays on until the next ACTION_DOWN, and
                        // the first reported delta includes the whole slop distance.
                        mDragging = Math.hypot(dx, dy) >= mTouchSlop;
                    }
                    if (mDragging) {
                        if (mListener != null) {
                            mListener.onDrag(dx, dy);
                        }
                        // mLastX and mLastY advance only while dragging, so small movements add up
                        // until they reach the slop.
                        mLastX = x;
                        mLastY = y;
                    }
                    if (mVelocityTracker != null) {
                        mVelocityTracker.addMovement(ev);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mDragging && mVelocityTracker != null && mListener != null) {
                        mVelocityTracker.addMovement(ev);
                        // The velocity is in pixels per second; it is negated for onFling because
                        // the scroller moves opposite to the picture.
                        mVelocityTracker.computeCurrentVelocity(1000);
                        float vx = mVelocityTracker.getXVelocity();
                        float vy = mVelocityTracker.getYVelocity();
                        // A fling is dropped if it is slower than the system minimum on both axes.
                        if (Math.max(Math.abs(vx), Math.abs(vy)) >= mMinimumVelocity) {
                            mListener.onFling(mLastX, mLastY, -vx, -vy);
                        }
                    }
                    // fall through
                case MotionEvent.ACTION_CANCEL:
                    // The tracker is recycled on both up and cancel, and the next ACTION_DOWN
                    // obtains a new one.
                    if (mVelocityTracker != null) {
                        mVelocityTracker.recycle();
                        mVelocityTracker = null;
                    }
                    break;
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                // Returning false for a NaN or infinite factor makes ScaleGestureDetector keep its
                // previous span as the reference, so the movement carries over to the next event.
                return false;
            }
            if (mListener != null) {
                mListener.onScale(factor, detector.getFocusX(), detector.getFocusY());
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the pinch go on to onScale.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }
}
