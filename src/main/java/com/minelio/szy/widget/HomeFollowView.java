/*
 * Plays a three-stage follow animation on a red circle, then hides and resets itself.
 * startAnimation runs 600 ms: for the first half the vertical bar turns from -90° to 0°, for the
 * second half the whole view turns to 45°, while it grows by 24% and the tint moves from
 * (255,87,34) to white. On its last frame it hides both bars and chains animation2, which widens
 * the done icon to 16 dp while shrinking back to normal size; that chains doneAnimation, which
 * fades and shrinks the view to nothing and calls reset to restore the start state as GONE.
 */
package com.minelio.szy.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;

public class HomeFollowView extends RelativeLayout {

    private ImageView followDoneIv, followIvH, followIvV;
    /**
     * Extra scale at the peak: 0.24 makes the view 1.24 times its size.
     */
    private final float scaleParams = 0.24f;
    /**
     * Final width of the done icon in pixels.
     */
    private final int width = DeviceUtil.dp2px(16);
    private final float factor = 0.5f;// 拐点
    private final float factorRotation = 2f;// 旋转角度

    public HomeFollowView(Context context) {
        this(context, null);
    }

    public HomeFollowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_home_follow, this);
        followIvH = findViewById(R.id.home_follow_h_iv);
        followIvV = findViewById(R.id.home_follow_v_iv);
        followDoneIv = findViewById(R.id.home_follow_done_iv);
        setBackgroundResource(R.drawable.shape_circle_red);
    }

    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1.0f);
        animator.setInterpolator(new LinearOutSlowInInterpolator());
        animator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            // With factor 0.5 and factorRotation 2, value 0 gives -90° and 0.5 gives 0°; past 0.5
            // the whole view turns, reaching (1 - 0.5) * 2 * 45 = 45° at value 1.
            if (animatedValue <= factor) {
                followIvV.setRotation((animatedValue * factorRotation * 90) - 90);
            } else {
                setRotation((animatedValue - factor) * 2 * 45);
            }
            setScaleX(scaleParams * animatedValue + 1.0f);
            setScaleY(scaleParams * animatedValue + 1.0f);
            // Green runs 87 + 168 = 255 and blue 34 + 221 = 255 at value 1, so the tint ends at
            // white; mutate keeps the change off other users of the same drawable.
            int color = Color.argb(255, 255, (int) (87 + 168 * animatedValue), (int) (34 + 221 * animatedValue));
            ColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            getBackground().mutate().setColorFilter(colorFilter);
            // The final frame delivers exactly 1, so this runs once; rotation is reset here
            // because the next stages do not turn the view.
            if (animatedValue >= 1.0) {
                followIvV.setVisibility(GONE);
                followIvH.setVisibility(GONE);
                setRotation(0);
                animation2();
            }
        });
        animator.setDuration(600);
        animator.start();
    }

    private void animation2() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1.0f);
        animator.setInterpolator(new LinearOutSlowInInterpolator());
        animator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            setFollowDoneWidth(animatedValue);
            // Scale runs from 1.24 back to 1.0 as the done icon widens from 0 to full width.
            setScaleX(1.0f + scaleParams - scaleParams * animatedValue);
            setScaleY(1.0f + scaleParams - scaleParams * animatedValue);
            if (animatedValue >= 1) {
                doneAnimation();
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    private void doneAnimation() {
        // Runs from 1 down to 0, so alpha and scale shrink together and reset fires on the last
        // frame.
        ValueAnimator animation = ValueAnimator.ofFloat(1.0f, 0);
        animation.setInterpolator(new FastOutLinearInInterpolator());
        animation.addUpdateListener(animation1 -> {
            float animatedValue = (float) animation1.getAnimatedValue();
            setAlpha(animatedValue);
            setScaleX(animatedValue);
            setScaleY(animatedValue);
            if (animatedValue <= 0) reset();
        });
        animation.setDuration(300);
        animation.start();
    }

    /**
     * Undoes every property the three stages changed and puts back the starting tint; alpha
     * returns to 1 only after the view is GONE, so it never reappears mid-reset.
     */
    private void reset() {
        setEnabled(true);
        setFollowDoneWidth(0);
        followIvV.setRotation(-90);
        followIvV.setVisibility(VISIBLE);
        followIvH.setVisibility(VISIBLE);
        setScaleX(1);
        setScaleY(1);
        ColorFilter colorFilter = new PorterDuffColorFilter(Color.argb(255, 255, 87, 34), PorterDuff.Mode.SRC_ATOP);
        getBackground().mutate().setColorFilter(colorFilter);
        setVisibility(GONE);
        setAlpha(1f);
    }

    /**
     * The parameter hides the field of the same name; width is truncated to whole pixels, e.g. 48
     * px * 0.5 = 24 px. The cast needs the done icon to sit directly in this RelativeLayout.
     */
    private void setFollowDoneWidth(float factor) {
        int tempW = (int) (width * factor);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) followDoneIv.getLayoutParams();
        layoutParams.width = tempW;
        followDoneIv.setLayoutParams(layoutParams);
    }
}
