/*
 * Draws one dot per adapter page of a ViewPager and marks the current page's dot. Until
 * setViewPager is called, mCount is 0, so onMeasure gives only padding for the width and onDraw
 * draws nothing. Two sources update mCount and mSelected, which onMeasure and onDraw read: the
 * adapter's data-set observer and the pager's page listener.
 */
package com.minelio.szy.widget.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.minelio.baselibs.utils.DeviceUtil;

/**
 * A row of dots, one per page of the ViewPager given to setViewPager; the current page's dot is
 * dark. It follows page changes and changes of the adapter's page count.
 */
public class CircleIndicator extends View {
    private static final int COLOR_SELECTED = 0xFF999999;
    private static final int COLOR_NORMAL = 0xFFDDDDDD;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRadius = DeviceUtil.dp2px(3);
    private final int mGap = DeviceUtil.dp2px(8);
    private ViewPager mViewPager;
    private int mCount;
    private int mSelected;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            update();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the adapter present at this moment is observed; an adapter set on the pager later never
     * triggers update.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelected = position;
                invalidate();
            }
        });
        update();
    }

    private void update() {
        PagerAdapter adapter = mViewPager.getAdapter();
        // A missing adapter counts as zero pages, which leaves the row with no width beyond its
        // padding.
        mCount = adapter == null ? 0 : adapter.getCount();
        mSelected = mViewPager.getCurrentItem();
        // requestLayout is needed because the measured width depends on mCount; invalidate alone
        // would redraw at the old size.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 pages with a 3dp radius and an 8dp gap give 3*6 + 2*8 = 34dp of dots plus
        // horizontal padding, which resolveSize then fits to the parent's spec.
        int width = mCount <= 0 ? 0 : mCount * 2 * mRadius + (mCount - 1) * mGap;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(2 * mRadius + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 0) {
            return;
        }
        // The row is centered in the view.
        float width = mCount * 2 * mRadius + (mCount - 1) * mGap;
        // x is the first dot's centre, one radius in from the row's left end; centering uses the
        // full view width, and padding is ignored. If the view is narrower than the row, x starts
        // negative and the outer dots are clipped.
        float x = (getWidth() - width) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // If mSelected is outside 0..mCount-1, no dot is drawn dark.
            mPaint.setColor(i == mSelected ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mGap;
        }
    }
}
