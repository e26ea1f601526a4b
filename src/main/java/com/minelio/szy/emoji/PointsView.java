/*
 * Row of small dot indicators whose count is set by setPoints and whose highlighted dot is set by
 * setChoosed. Each dot's ImageView sits in a padded wrapper and is also kept in mPointViews, and
 * setChoosed walks that list by position. Each ImageView's tag holds the drawable it currently
 * shows, so setChoosed can tell which dots need resetting. A click on a wrapper reports its
 * zero-based position to the listener.
 */
package com.minelio.szy.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;

import java.util.ArrayList;
import java.util.List;

public class PointsView extends LinearLayout {
    /**
     * ImageViews in display order. The list is null until the first setPoints call and is filled
     * by createPoint.
     */
    private List<ImageView> mPointViews;
    private OnPointClickListener mOnPointClickListener;

    public PointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPointClickListener(OnPointClickListener mOnPointClickListener) {
        this.mOnPointClickListener = mOnPointClickListener;
    }

    /**
     * The row is rebuilt only when the count changes, so a repeat call with the same count keeps
     * the current highlight. A count of zero empties the row.
     */
    public void setPoints(int points) {
        if (mPointViews != null && mPointViews.size() == points) {
            return;
        }
        removeAllViews();
        mPointViews = new ArrayList<>();
        for (int i = 0; i < points; i++) {
            View view = createPoint();
            addView(view);

            // Each click handler keeps its own copy of the loop index, so it reports its own
            // position. The listener is read at click time, so it may be set after this call.
            final int index = i;
            view.setOnClickListener(v -> {
                if (mOnPointClickListener != null) {
                    mOnPointClickListener.onPointClick(index);
                }
            });
        }
    }

    /**
     * An index past the last dot is ignored. With 3 dots, 3 does nothing, while 1 highlights the
     * second dot and resets the others.
     */
    public void setChoosed(int index) {
        if (mPointViews == null) {
            return;
        }
        if (index > mPointViews.size() - 1) {
            return;
        }
        for (int i = 0; i < mPointViews.size(); i++) {
            ImageView iv = mPointViews.get(i);
            int tag = (int) iv.getTag();
            if (i == index) { // 选择设置
                iv.setImageResource(R.drawable.shape_circle_white30_4x4);
                iv.setTag(R.drawable.shape_circle_white30_4x4);
            } else { // 原有是选中状态的，需要清除
                if (tag != R.drawable.shape_circle_white_4x4) {
                    iv.setImageResource(R.drawable.shape_circle_white_4x4);
                    iv.setTag(R.drawable.shape_circle_white_4x4);
                }
            }

        }
    }


    /**
     * Must run after mPointViews is created, because it appends the new dot to that list.
     */
    private View createPoint() {
        RelativeLayout rl = new RelativeLayout(getContext());
        rl.setPadding(DeviceUtil.dp2px(10), 0, DeviceUtil.dp2px(10), 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        rl.setLayoutParams(params);

        ImageView imageView = new ImageView(getContext());
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                new ViewGroup.LayoutParams(
                        DeviceUtil.dp2px(7),
                        DeviceUtil.dp2px(7)
                )
        );
        imageView.setImageResource(R.drawable.shape_circle_white_4x4);
        imageView.setLayoutParams(imageParams);
        rl.addView(imageView);

        imageView.setTag(R.drawable.shape_circle_white_4x4);
        mPointViews.add(imageView);
        return rl;
    }

    public interface OnPointClickListener {
        void onPointClick(int pos);
    }
}
