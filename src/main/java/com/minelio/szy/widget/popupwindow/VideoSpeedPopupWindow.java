/*
 * Vertical strip of speed buttons that attaches itself to a player container and reports the
 * chosen rate over EventBus. showAtLocation adds the strip only once: 56dp wide, full height, and
 * pinned to the end inside a RelativeLayout. It marks the button matching the current speed, then
 * toggles. A visible strip fades out, and a hidden one fades in and schedules its own fade-out
 * after 3 seconds. onClick maps the button id to a rate and label, posts a VideoSpeedEvent, and
 * fades out.
 */
package com.minelio.szy.widget.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.databinding.DialogVideoSpeedBinding;
import com.minelio.szy.event.Events;
import com.minelio.szy.utils.AnimationUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放倍速Window
 */
public class VideoSpeedPopupWindow extends LinearLayout implements View.OnClickListener {
    /**
     * Child i of the strip is selected when the current speed equals speeds[i], so the button
     * order in the layout must follow this array.
     */
    public final static float[] speeds = {0.8f, 1.0f, 1.2f, 1.3f, 1.5f, 1.8f, 2.0f};

    public VideoSpeedPopupWindow(Context context) {
        this(context, null);
    }

    public VideoSpeedPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSpeedPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initVideoSpeedPopupWindow(context);
    }

    public void initVideoSpeedPopupWindow(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.shape_black_gra_h);
        setPadding(0, 0, DeviceUtil.dp2px(16.0F), DeviceUtil.dp2px(0.0F));
        // Inflating with this view as parent attaches the buttons directly to it, so the loop
        // below reaches each of them through getChildAt.
        DialogVideoSpeedBinding.inflate(LayoutInflater.from(context), this);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
    }

    /**
     * 显示
     *
     * @param parent 显示在这个parent上
     * @param speed  当前倍速
     */
    public void showAtLocation(ViewGroup parent, float speed) {
        if (getParent() == null) {
            ViewGroup.LayoutParams params;
            if (parent instanceof RelativeLayout) {
                params = new RelativeLayout.LayoutParams(DeviceUtil.dp2px(56.0F), LayoutParams.MATCH_PARENT);
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.ALIGN_PARENT_END);
            } else if (parent instanceof LinearLayout) {
                params = new LinearLayout.LayoutParams(DeviceUtil.dp2px(56.0F), LayoutParams.MATCH_PARENT);
            } else {
                params = new ViewGroup.LayoutParams(DeviceUtil.dp2px(56.0F), LayoutParams.MATCH_PARENT);

            }
            parent.addView(this, params);
            // Starts GONE, so the visibility check below treats a freshly attached strip as hidden
            // and fades it in.
            setVisibility(View.GONE);
        }

        for (int i = 0; i < getChildCount(); i++) {
            // Example: speed 1.5f matches speeds[4], so only the fifth child is selected.
            getChildAt(i).setSelected(speed == speeds[i]);
        }

        if (getVisibility() == View.VISIBLE) {
            dismiss();
            return;
        }
        AnimationUtil.alphaIn(this);
        postDelayed(this::dismiss, 3000);
    }

    public void dismiss() {
        AnimationUtil.alphaOut(this);
    }

    @Override
    public void onClick(View v) {
        // speed_1, and any id not matched below, keep these 1.0x defaults.
        float speed = 1.0f;
        String speedStr = "1.0x";
        if (v.getId() == R.id.speed_0) {
            speed = 0.8f;
            speedStr = "0.8x";
        } else if (v.getId() == R.id.speed_1) {
        } else if (v.getId() == R.id.speed_2) {
            speed = 1.2f;
            speedStr = "1.2x";
        } else if (v.getId() == R.id.speed_3) {
            speed = 1.3f;
            speedStr = "1.3x";
        } else if (v.getId() == R.id.speed_4) {
            speed = 1.5f;
            speedStr = "1.5x";
        } else if (v.getId() == R.id.speed_5) {
            speed = 1.8f;
            speedStr = "1.8x";
        } else if (v.getId() == R.id.speed_6) {
            speed = 2.0f;
            speedStr = "2.0x";
        }
        EventBus.getDefault().post(new Events.VideoSpeedEvent(speed, speedStr));
        dismiss();
    }
}
