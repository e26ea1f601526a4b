/*
 * Makes a GridView that takes the full height of all its rows instead of scrolling, so it can sit
 * inside a scrolling parent.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * ListView和GridView显示不全的问题
 */

public class NoGridView extends GridView {

    public NoGridView(Context context) {
        super(context);
    }

    public NoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置不滚动
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size a measure spec can carry. With AT_MOST the
        // grid measures every row and reports their total height.
        super.onMeasure(widthMeasureSpec, heightSpec);

    }

}
