/*
 * Stand-in for SwipeRecyclerView 1.x's DefaultItemDecoration
 * (com.yanzhenjie.recyclerview.swipe.widget): a 1 px divider of one colour after every item but
 * the last, below it in vertical lists and to its right in horizontal ones.
 */
package com.yanzhenjie.recyclerview.swipe.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SIZE = 1;
    private final Paint mPaint = new Paint();

    public DefaultItemDecoration(int color) {
        mPaint.setColor(color);
    }

    private static boolean horizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    private static boolean last(View view, RecyclerView parent) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return parent.getChildAdapterPosition(view) >= count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (last(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (horizontal(parent)) {
            outRect.set(0, 0, SIZE, 0);
        } else {
            outRect.set(0, 0, 0, SIZE);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean horizontal = horizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (last(child, parent)) {
                continue;
            }
            if (horizontal) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + SIZE, child.getBottom(), mPaint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + SIZE, mPaint);
            }
        }
    }
}
