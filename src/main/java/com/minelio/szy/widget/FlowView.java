/*
 * Measure and layout walk the visible children with the same wrap rule, so the positions in
 * onLayout match the size reported by onMeasure. A child starts a new row only when it is not
 * first in its row and its right edge would pass the right padding. A single child wider than the
 * row therefore stays alone on its row and overflows. GONE children take neither space nor
 * spacing.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.minelio.baselibs.utils.DeviceUtil;

/**
 * Lays its children out left to right like words, starting a new row when the next child does
 * not fit, with 8dp between children and between rows.
 */
public class FlowView extends ViewGroup {
    private final int mSpacing = DeviceUtil.dp2px(8);

    public FlowView(Context context) {
        this(context, null);
    }

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every child lands on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int maxRight = bounded ? widthSize - getPaddingRight() : Integer.MAX_VALUE;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this view's padding from the given specs, so each child may
            // use the full inner size.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x past left padding test stops an oversized first child from opening an empty
            // row above it.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            // Width counts the child's right edge, not the spacing added to x. With padding 0,
            // spacing 8, limit 100 and children 60 and 50 wide, the second child wraps because 68
            // + 50 > 100. usedWidth stays 60, and y becomes the first row's height plus 8.
            usedWidth = Math.max(usedWidth, x + w);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Height is the last row's top plus its tallest child. resolveSize clips both sides to an
        // AT_MOST or EXACTLY limit.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width from the parent, which equals onMeasure's limit when the width was
        // bounded.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            // Children keep their measured size and align to their row's top, so shorter children
            // are not centred.
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
