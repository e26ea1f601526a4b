/*
 * Wrap-content popup offering three subscriber filters that forwards the tapped one as an integer
 * to the caller's listener. The root view's touch listener consumes the touches it receives, and
 * an ACTION_UP above the top of popLayout2 dismisses the window. The codes are all 0, school 1 and
 * studio 2, independent of layout order, and nothing is sent when the listener is null.
 */
package com.minelio.szy.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.minelio.szy.databinding.DialogSubscriberListBinding;

/**
 * 订阅者窗口
 */
public class SubscriberListPopupWindow extends PopupWindow {

    DialogSubscriberListBinding viewBinging;
    public SubscriberListPopupWindow(Activity context, final OnItemClickLisnener lisnener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        viewBinging = DialogSubscriberListBinding.inflate(inflater);
        setContentView(viewBinging.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        getContentView().setOnTouchListener((v, event) -> {
            // Example: if popLayout2 starts at y=120 within the content, a release at y=80
            // dismisses and a release at y=150 does not.
            int height = viewBinging.popLayout2.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height)
                    dismiss();
            }
            // Returning true claims the gesture, so the later events in it, including ACTION_UP,
            // keep arriving here.
            return true;
        });
        viewBinging.allLl.setOnClickListener(view -> {
            if (lisnener != null)
                lisnener.onClick(0);
        });
        viewBinging.studioLl.setOnClickListener(view -> {
            if (lisnener != null)
                lisnener.onClick(2);

        });
        viewBinging.schoolLl.setOnClickListener(view -> {
            if (lisnener != null)
                lisnener.onClick(1);
        });
    }

    public interface OnItemClickLisnener {
        public void onClick(int position);
    }

}
