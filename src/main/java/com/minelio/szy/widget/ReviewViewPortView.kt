/*
 * Inflates a viewport layout into itself and turns raw touches into either drag updates or a
 * click, both reported to an OnWindowDragListener. ACTION_DOWN records the touch point.
 * ACTION_MOVE computes proposed bounds once dragging is enabled with canDrag(true) and the finger
 * has moved past a small threshold. ACTION_UP or ACTION_CANCEL reports a click only when no drag
 * happened. The view never moves itself; the listener receives the bounds and must apply them.
 */
package com.minelio.szy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.minelio.szy.R

class ReviewViewPortView : RelativeLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_review_viewport, this)
    }

    private var downX = 0f
    private var downY = 0f
    private var canDrag = false
    private var isDrag = false
    fun canDrag(canDrag: Boolean) {
        this.canDrag = canDrag
    }

    fun getCanDrag() = canDrag
    private var mOnWindowDragListener: OnWindowDragListener? = null
    fun setOnWindowDragListener(mOnWindowDragListener: OnWindowDragListener) {
        this.mOnWindowDragListener = mOnWindowDragListener
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        // Compares event.action directly, so any other action value, including multi-touch pointer
        // actions, falls through to return false.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Returning true claims the gesture so the following MOVE and UP events are
                // delivered here.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                var deltaX = event.x - downX
                var deltaY = event.y - downY
                // Both deltas are measured from the down point in this view's own coordinates;
                // more than 10 px on either axis counts as a drag, e.g. down at x=50 and move to
                // x=65 gives deltaX=15.
                if (canDrag && (Math.abs(deltaX) > 10 || Math.abs(deltaY) > 10)) {
                    isDrag = true
                    // These locals shadow the View's left and top; with left=100 and deltaX=15 the
                    // proposed left is 115 and right is 115+width.
                    var left = left + deltaX
                    var right = width + left
                    var top = top + deltaY
                    var bottom = height + top
                    // Only the left and top edges are clamped to 0, keeping the size: left=-15
                    // becomes left=0 and right=width.
                    if (left < 0) {
                        left = 0F
                        right = 0F + width
                    }
                    if (top < 0) {
                        top = 0F
                        bottom = 0F + height
                    }
                    mOnWindowDragListener?.onWindowDrag(this, left, right, top, bottom)

                }
                return true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // With canDrag false, isDrag never becomes true, so every UP or CANCEL, including
                // a cancelled gesture, is reported as a click.
                if (!isDrag) {
                    mOnWindowDragListener?.onClick()
                }
                downX = event.x
                downY = event.y
                isDrag = false
                return true
            }
        }
        return false
    }

    interface OnWindowDragListener {
        fun onWindowDrag(
            window: ReviewViewPortView?,
            left: Float,
            right: Float,
            top: Float,
            bottom: Float
        )

        fun onClick()
    }
}
