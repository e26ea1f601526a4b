/*
 * Makes ClickableSpans in a TextView clickable through a touch listener. onTouch maps the touch
 * into layout coordinates and finds the character offset there. It claims DOWN and UP only when
 * they land on a span, and clicks the span on UP.
 */
package com.minelio.szy.utils;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 让 TextView 中的 ClickableSpan 响应点击，而不像 LinkMovementMethod 那样让 TextView 可滚动、可获焦。
 * 点在 span 外时不消费事件，TextView 自己的点击照常。
 */
public class ClickMovementMethod implements View.OnTouchListener {
    private static ClickMovementMethod sInstance;

    public static ClickMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new ClickMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView)) {
            return false;
        }
        TextView widget = (TextView) v;
        CharSequence text = widget.getText();
        Layout layout = widget.getLayout();
        int action = event.getAction();
        if (!(text instanceof Spanned) || layout == null
                || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP)) {
            return false;
        }
        // Taking away the total padding and adding the scroll turns view coordinates into layout
        // coordinates: with 16 px of left padding and no scroll, a touch at x=50 is layout x=34.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // Without this check, a touch past the end of a short line would map to that line's last
        // character and could click a span there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return false;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            spans[0].onClick(widget);
        }
        return true;
    }
}
