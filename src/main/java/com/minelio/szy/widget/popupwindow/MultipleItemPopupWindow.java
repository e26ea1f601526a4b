/*
 * Builds and shows a bottom sheet of text options in a single constructor call. It fills the
 * screen with a transparent, focusable window and animates the sheet in. It then adds one row per
 * string plus a trailing cancel row. Option rows share the caller's click listener and carry their
 * string as a tag, so the listener tells options apart by v.getTag(). Tapping llPopupOut or the
 * cancel row dismisses the window. With a null parent the window is configured but never shown and
 * gets no rows.
 */
package com.minelio.szy.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.databinding.DialogMultiplePopupWindowsBinding;

import java.util.List;

/**
 * 弹出框
 */
public class MultipleItemPopupWindow extends PopupWindow {

    public MultipleItemPopupWindow(Context context, View parent, List<String> stringList, View.OnClickListener clickListener) {
        DialogMultiplePopupWindowsBinding viewBinging = DialogMultiplePopupWindowsBinding.inflate(LayoutInflater.from(context));
        Animation rightIn = AnimationUtils.loadAnimation(context, R.anim.anim_in_alpha);
        viewBinging.getRoot().startAnimation(rightIn);
        viewBinging.llPopupOut.setOnClickListener(v -> dismiss());
        viewBinging.llPopup.setVisibility(View.VISIBLE);
        Animation animation3 = AnimationUtils.loadAnimation(context, R.anim.anim_in_up);
        viewBinging.llPopup.startAnimation(animation3);
        //设置window的布局
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setContentView(viewBinging.getRoot());
        if (null == parent) {
            return;
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Removes any rows the inflated layout already holds, so only the rows added below appear.
        if (viewBinging.llPopup.getChildCount() > 0) {
            viewBinging.llPopup.removeAllViews();
        }
        for (String s : stringList) {
            View view = View.inflate(context, R.layout.item_multiple_popup, null);
            TextView tvPop = (TextView) view.findViewById(R.id.tv_pop);
            tvPop.setClickable(true);
            tvPop.setText("" + s);
            tvPop.setTag("" + s);
            tvPop.setOnClickListener(clickListener);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewBinging.llPopup.addView(view, layoutParams);
        }
        View view = View.inflate(context, R.layout.item_multiple_popup, null);
        TextView tvPop = (TextView) view.findViewById(R.id.tv_pop);
        // The cancel row gets no tag and its own dismiss listener, so the caller's listener never
        // receives it.
        tvPop.setText("取消");
        tvPop.setOnClickListener(view1 -> dismiss());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewBinging.llPopup.addView(view, layoutParams);
        update();
    }


}
