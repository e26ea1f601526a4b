package com.minelio.szy.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing for vertical lists and grids: space below every item and between columns (the
 * column gaps are shared out so all columns keep the same width). With includeTop the first row
 * also gets space above it.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final boolean mIncludeTop;

    public GridDecoration(int space) {
        this(space, true);
    }

    public GridDecoration(int space, boolean includeTop) {
        mSpace = space;
        mIncludeTop = includeTop;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = 1;
        int column = 0;
        int spanSize = 1;
        boolean firstRow = position == 0;
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            spanCount = glm.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            column = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            firstRow = lookup.getSpanGroupIndex(position, spanCount) == 0;
        } else if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
            column = lp.getSpanIndex();
            spanSize = lp.isFullSpan() ? spanCount : 1;
            firstRow = position < spanCount;
        }
        // Column c of n gets c*s/n on the left and s-(c+1)*s/n on the right: e.g. n=2, s=8 gives
        // 0|4 and 4|0, so both columns lose 4px.
        outRect.left = column * mSpace / spanCount;
        outRect.right = mSpace - (column + spanSize) * mSpace / spanCount;
        outRect.top = firstRow && mIncludeTop ? mSpace : 0;
        outRect.bottom = mSpace;
    }
}
