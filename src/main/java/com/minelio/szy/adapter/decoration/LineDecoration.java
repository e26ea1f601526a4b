/*
 * getItemOffsets() leaves one pixel of room below an item, and onDraw() fills that pixel row with
 * the paint's color across the list's width inside its padding. Both skip the adapter's last
 * position, so the final item keeps neither gap nor line.
 */
package com.minelio.szy.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.R;

/**
 * A 1px divider line below every item of a vertical list except the last.
 */
public class LineDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();

    public LineDecoration(Context context) {
        mPaint.setColor(ContextCompat.getColor(context, R.color.msb_bg_gray_light));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter, every item is treated as last and gets no room. NO_POSITION is -1, so
        // it only matches here when the item count is 0.
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1) {
                continue;
            }
            // Adding the translation keeps the line under the item while it animates. At 1px tall,
            // it fills exactly the gap reserved in getItemOffsets().
            float top = child.getBottom() + child.getTranslationY();
            c.drawRect(left, top, right, top + 1, mPaint);
        }
    }
}
