/*
 * Extends WebView with a thin horizontal progress bar laid over the page, plus callbacks for
 * scrolling to the top or bottom. The two-argument constructor creates the bar at 2 dp high across
 * the full width and adds it as a hidden child. getProgressbar hands it to callers to show and
 * update. onScrollChanged moves the bar along with the scroll and checks the scroll position for
 * the listener.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;

public class MsbWebView extends WebView {

    private ProgressBar progressbar;

    /**
     * Returns null when the view was built with the one- or three-argument constructor.
     */
    public ProgressBar getProgressbar() {
        return progressbar;
    }


    public MsbWebView(Context context) {
        super(context);
    }

    public MsbWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MsbWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

        // AbsoluteLayout parameters set the bar at x 0, y 0, which onScrollChanged then moves by
        // the scroll offset.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.dp2px(2.0F), 0, 0));
        Drawable drawable = getResources().getDrawable(R.drawable.progress_blue);
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);

        progressbar.setVisibility(GONE);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the two-argument constructor creates the progress bar
        if (progressbar != null) {
            AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
            // Moving the bar to the scroll offsets keeps it at the top-left of the visible area
            // rather than of the page.
            layoutParams.x = l;
            layoutParams.y = t;
            progressbar.setLayoutParams(layoutParams);
        }
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {
            // Counts as the bottom when the scaled content height is within 1 px of the viewport
            // bottom. For example, content height 1000 at scale 2 gives 2000, and height 800 plus
            // scrollY 1200 also gives 2000, so onPageEnd fires. The bottom is checked first, so a
            // page that fits the view at scroll 0 reports onPageEnd, not onPageTop.
            if (Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY())) < 1) {
                //已经处于底端
                mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
            } else if (getScrollY() == 0) {
                //处于顶端
                mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
            }
        }
    }

    private OnScrollChangeListener mOnScrollChangeListener;

    public void setOnScrollChangeListener(OnScrollChangeListener Listener) {
        this.mOnScrollChangeListener = Listener;
    }


    public interface OnScrollChangeListener {
        /**
         * 页面滑到底部回调
         *
         * @param l
         * @param t
         * @param oldl
         * @param oldt
         */
        void onPageEnd(int l, int t, int oldl, int oldt);

        /**
         * 页面滑到顶部回调
         *
         * @param l
         * @param t
         * @param oldl
         * @param oldt
         */
        void onPageTop(int l, int t, int oldl, int oldt);

    }

}
