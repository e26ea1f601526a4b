package com.minelio.szy.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导蒙层：盖在整个窗口上，挖出高亮的 View，并放一张说明图和一个“我知道了”按钮
 */
public class NewbieGuide {
    public static final int SHAPE_RECT = 0;
    public static final int SHAPE_CIRCLE = 1;
    public static final int SHAPE_OVAL = 2;
    /**
     * Places an image above its reference: its bottom edge at the reference's top edge.
     */
    public static final int ABOVE = 3;
    /**
     * Places an image below its reference: its top edge at the reference's bottom edge.
     */
    public static final int BELOW = 4;
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_LEFT = -1;
    public static final int ALIGN_RIGHT = -2;

    private static final int MASK_COLOR = 0xB3000000;

    private final Activity mActivity;
    private final ViewGroup mDecorView;
    private final GuideLayout mLayout;
    private final List<HighLight> mHighLights = new ArrayList<>();
    private boolean mEveryWhereTouchable = true;
    private OnGuideChangedListener mListener;

    public interface OnGuideChangedListener {
        void onShowed();

        void onRemoved();
    }

    private static class HighLight {
        View view;
        int shape, rx, ry, paddingX, paddingY;
    }

    public NewbieGuide(Activity activity) {
        mActivity = activity;
        mDecorView = (ViewGroup) activity.getWindow().getDecorView();
        mLayout = new GuideLayout(activity);
    }

    public NewbieGuide addHighLightView(View view, int shape) {
        return addHighLightView(view, shape, 0, 0, 0, 0);
    }

    public NewbieGuide addHighLightView(View view, int shape, int padding) {
        return addHighLightView(view, shape, 0, 0, padding, padding);
    }

    /**
     * @param rx,ry             corner radii of a SHAPE_RECT
     * @param paddingX,paddingY how far the hole reaches past the view on each side
     */
    public NewbieGuide addHighLightView(View view, int shape, int rx, int ry, int paddingX, int paddingY) {
        HighLight hl = new HighLight();
        hl.view = view;
        hl.shape = shape;
        hl.rx = rx;
        hl.ry = ry;
        hl.paddingX = paddingX;
        hl.paddingY = paddingY;
        mHighLights.add(hl);
        return this;
    }

    /**
     * true: a touch anywhere removes the guide; false: only the "know" button does.
     */
    public NewbieGuide setEveryWhereTouchable(boolean everyWhereTouchable) {
        mEveryWhereTouchable = everyWhereTouchable;
        return this;
    }

    public void setOnGuideChangedListener(OnGuideChangedListener listener) {
        mListener = listener;
    }

    /**
     * Adds the explaining image next to anchor (the first highlighted view when anchor is null),
     * and the button that removes the guide next to that image.
     *
     * @param imgPosition  ABOVE or BELOW the anchor, moved down by imgOffsetY
     * @param imgAlign     ALIGN_CENTER, ALIGN_LEFT or ALIGN_RIGHT against the anchor
     * @param knowPosition ABOVE or BELOW the image, centred on it and moved by knowOffsetX/Y
     */
    public NewbieGuide addIndicateImage(int imgRes, int knowRes, int imgPosition, int imgOffsetY, View anchor,
                                        int imgAlign, int knowPosition, int knowOffsetX, int knowOffsetY) {
        if (anchor == null && !mHighLights.isEmpty()) {
            anchor = mHighLights.get(0).view;
        }
        int width = mDecorView.getWidth();
        int height = mDecorView.getHeight();
        RectF a = anchor != null ? bounds(anchor, 0, 0) : new RectF(0, height / 2f, width, height / 2f);

        Drawable img = mActivity.getResources().getDrawable(imgRes);
        int iw = img.getIntrinsicWidth();
        int ih = img.getIntrinsicHeight();
        float ix = imgAlign == ALIGN_LEFT ? a.left : imgAlign == ALIGN_RIGHT ? a.right - iw : a.centerX() - iw / 2f;
        float iy = (imgPosition == ABOVE ? a.top - ih : a.bottom) + imgOffsetY;
        ix = clamp(ix, width - iw);
        iy = clamp(iy, height - ih);
        addImage(img, ix, iy, null);

        Drawable know = mActivity.getResources().getDrawable(knowRes);
        int kw = know.getIntrinsicWidth();
        int kh = know.getIntrinsicHeight();
        float kx = ix + (iw - kw) / 2f + knowOffsetX;
        float ky = (knowPosition == ABOVE ? iy - kh : iy + ih) + knowOffsetY;
        addImage(know, clamp(kx, width - kw), clamp(ky, height - kh), v -> remove());
        return this;
    }

    public void show() {
        if (mLayout.getParent() != null) {
            return;
        }
        mDecorView.addView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mListener != null) {
            mListener.onShowed();
        }
    }

    public void remove() {
        if (mLayout.getParent() == null) {
            return;
        }
        mDecorView.removeView(mLayout);
        if (mListener != null) {
            mListener.onRemoved();
        }
    }

    private void addImage(Drawable drawable, float x, float y, View.OnClickListener listener) {
        ImageView iv = new ImageView(mActivity);
        iv.setImageDrawable(drawable);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        lp.leftMargin = (int) x;
        lp.topMargin = (int) y;
        if (listener != null) {
            iv.setOnClickListener(listener);
        }
        mLayout.addView(iv, lp);
    }

    private static float clamp(float value, float max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }

    /**
     * The view's rectangle in the decor view, grown by the paddings.
     */
    private RectF bounds(View view, int paddingX, int paddingY) {
        int[] loc = new int[2];
        int[] origin = new int[2];
        view.getLocationOnScreen(loc);
        mDecorView.getLocationOnScreen(origin);
        float left = loc[0] - origin[0];
        float top = loc[1] - origin[1];
        return new RectF(left - paddingX, top - paddingY, left + view.getWidth() + paddingX,
                top + view.getHeight() + paddingY);
    }

    private class GuideLayout extends FrameLayout {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(MASK_COLOR);
            for (HighLight hl : mHighLights) {
                RectF r = bounds(hl.view, hl.paddingX, hl.paddingY);
                if (hl.shape == SHAPE_CIRCLE) {
                    canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2f, mPaint);
                } else if (hl.shape == SHAPE_OVAL) {
                    canvas.drawOval(r, mPaint);
                } else {
                    canvas.drawRoundRect(r, hl.rx, hl.ry, mPaint);
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The mask takes every touch so the page below cannot be used while the guide shows.
            if (mEveryWhereTouchable && event.getAction() == MotionEvent.ACTION_UP) {
                remove();
            }
            return true;
        }
    }
}
