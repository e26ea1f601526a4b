/*
 * Sends taps on ClickableSpans to the span and everything else to normal TextView handling. The
 * span under ACTION_DOWN is remembered, and while one is held the whole gesture is consumed here.
 * The span fires only if the finger lifts over that same span.
 */
package com.minelio.szy.widget.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose ClickableSpans (names, links) answer taps, while a tap elsewhere in the text
 * still reaches the view's own click listener. Unlike LinkMovementMethod it does not make the
 * text scroll or take the focus.
 */
public class SpanTextView extends AppCompatTextView {
    private ClickableSpan mPressedSpan;

    public SpanTextView(Context context) {
        this(context, null);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mPressedSpan = findSpan(event);
        }
        // A gesture that starts outside any span goes to super unchanged, including the view's
        // click.
        if (mPressedSpan == null) {
            return super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_UP) {
            // Sliding off the span before lifting cancels the span click.
            if (findSpan(event) == mPressedSpan) {
                mPressedSpan.onClick(this);
            }
            mPressedSpan = null;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            mPressedSpan = null;
        }
        return true;
    }

    private ClickableSpan findSpan(MotionEvent event) {
        Layout layout = getLayout();
        if (!(getText() instanceof Spanned) || layout == null) {
            return null;
        }
        // Removing padding and compound-drawable space and adding the scroll turns touch
        // coordinates into layout coordinates.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // Taps beyond either end of a line are rejected; otherwise getOffsetForHorizontal would
        // snap them to the nearest character, and a span at the line's end would catch them.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        // When spans overlap at the offset, the first one returned is used.
        return spans.length > 0 ? spans[0] : null;
    }
}
