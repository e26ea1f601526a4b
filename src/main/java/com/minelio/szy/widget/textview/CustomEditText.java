/*
 * EditText that clears its text when a release lands on its right compound drawable.
 * setCompoundDrawables records the current right drawable. onTouchEvent then checks each ACTION_UP
 * against that drawable's bounds width and the view's padded height.
 */
package com.minelio.szy.widget.textview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 自定义删除键EditText
 */
public class CustomEditText extends AppCompatEditText {

    private Drawable dRight;
    private Rect rBounds;

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context) {
        super(context);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // dRight remembers the current right drawable; passing null clears it.
        if (right != null) {
            dRight = right;
        } else {
            dRight = null;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (dRight != null) {
                rBounds = dRight.getBounds();
                // Example: width 400, drawable bounds width 48 and right padding 12 accept x from
                // 352 to 388.
                final int x = (int) event.getX();
                final int y = (int) event.getY();

                // 判断触摸点是否在水平范围内
                boolean isInnerWidth = (x >= (getWidth() - rBounds.width()) &&
                        x <= (getWidth() - getPaddingRight()));

                // The vertical range is the view height minus its top and bottom padding.
                int y1 = getPaddingTop();
                int y2 = getHeight() - getPaddingBottom();

                // 判断触摸点是否在竖直范围内(可能会有点误差)
                boolean isInnerHeight = (y >= y1 && y <= y2);

                if (isInnerWidth && isInnerHeight) {
                    // 清空EditText的内容
                    setText("");
                    // Turning the release into ACTION_CANCEL makes the superclass treat the
                    // gesture as aborted rather than as a tap.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }
        return super.onTouchEvent(event);
    }

}
