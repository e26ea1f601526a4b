package com.minelio.szy.base.callback;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that tells a single tap from a double tap. A tap is reported as CLICK_SINGLE
 * once the double-tap timeout passes without a second tap; a second tap within it is reported as
 * CLICK_DOUBLE instead.
 */
public class DoubleClickListener implements View.OnTouchListener {

    public static final int CLICK_SINGLE = 0;
    public static final int CLICK_DOUBLE = 1;

    public interface ClickCallback {
        /**
         * @param eventType CLICK_SINGLE or CLICK_DOUBLE
         */
        void onClick(int eventType, View view);
    }

    private ClickCallback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTimeout = ViewConfiguration.getDoubleTapTimeout();
    private View mPendingView;
    private final Runnable mSingleClick = () -> {
        View view = mPendingView;
        mPendingView = null;
        if (view != null) {
            mCallback.onClick(CLICK_SINGLE, view);
        }
    };

    public DoubleClickListener(ClickCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mPendingView != null) {
                mHandler.removeCallbacks(mSingleClick);
                mPendingView = null;
                mCallback.onClick(CLICK_DOUBLE, v);
            } else {
                mPendingView = v;
                mHandler.postDelayed(mSingleClick, mTimeout);
            }
        }
        return true;
    }
}
