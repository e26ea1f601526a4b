/*
 * Stand-in for LikeButton (com.like.view), a like toggle: a tap flips the liked state, shows a
 * filled or an empty star and tells the OnLikeListener. setLiked changes the state silently.
 */
package com.like.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class LikeButton extends FrameLayout implements View.OnClickListener {
    private final ImageView mIcon;
    private boolean mLiked;
    private OnLikeListener mOnLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
        updateIcon();
    }

    public void setOnLikeListener(OnLikeListener listener) {
        mOnLikeListener = listener;
    }

    public boolean isLiked() {
        return mLiked;
    }

    public void setLiked(boolean liked) {
        mLiked = liked;
        updateIcon();
    }

    /**
     * Flips the state and reports it; does nothing while disabled.
     */
    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        setLiked(!mLiked);
        if (mOnLikeListener != null) {
            if (mLiked) {
                mOnLikeListener.liked(this);
            } else {
                mOnLikeListener.unLiked(this);
            }
        }
    }

    private void updateIcon() {
        mIcon.setImageResource(mLiked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}
