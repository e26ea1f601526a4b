/*
 * Shows a string in a small gray 12sp TextView inside a ScrollView whose height toggles on tap
 * between a fixed 50dp strip and a taller target height. setTextStr collapses any open state,
 * scrolls back to the top, hides the view for empty text, and registers a one-shot layout listener
 * before setting the text. That listener measures the new text and stores a clamped height in
 * targetHeight. The click handler reads targetHeight and expand, so expanding before the first
 * layout after setTextStr uses the previous value, which is 0 at start.
 */
package com.minelio.szy.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;

public class ExpandTextView extends ScrollView {

    /**
     * True while the container is at targetHeight; both the click handler and setTextStr set it
     * back to false when they restore 50dp.
     */
    private boolean expand = false;
    private TextView       text;
    /**
     * Expanded height in pixels, written only by the layout listener from refreshHeight; stays 0
     * until the first such layout.
     */
    private int            targetHeight = 0;
    private FrameLayout.LayoutParams textParams;

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {

        expand = false;
        text = new TextView(context);
        text.setTextColor(getResources().getColor(R.color.msb_text_gray_light));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f );
         textParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Collapsing writes 50dp into this view's own layout params and expanding writes
        // targetHeight; both branches end with requestLayout so the parent applies the new height.
        text.setOnClickListener(view -> {

            if (expand) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = DeviceUtil.dp2px(50);
                }
                expand = false;
            } else {
                // 文本已能完整显示时无需展开
                if (text.getLayoutParams() != null && getLayoutParams() != null && text.getHeight() <= getHeight()) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = targetHeight;
                }
                expand = true;
            }
            requestLayout();
        });
        addView(text, textParams);
    }

    public void setTextStr(String str) {
        if (expand) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DeviceUtil.dp2px(50);
            }
            expand = false;
            requestLayout();
        }
        // Scrolling back to 0 makes new text always start at its first line.
        smoothScrollTo(0, 0);

        if (TextUtils.isEmpty(str)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // The listener is added before setText so it fires on the layout caused by the new text,
        // then removes itself, so each call measures once.
        refreshHeight();
        text.setText(str);
    }

    private void refreshHeight() {
        text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                text.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Clamps the measured text height into 50dp–120dp: 30dp gives 50dp, 200dp gives
                // 120dp and the rest scrolls, and 80dp is used as is.
                if (text.getHeight() < DeviceUtil.dp2px(50)) {
                    targetHeight = DeviceUtil.dp2px(50);
                } else if (text.getHeight() > DeviceUtil.dp2px(120)) {
                    targetHeight = DeviceUtil.dp2px(120);
                } else {
                    targetHeight = text.getHeight();
                }
            }
        });
    }


}
