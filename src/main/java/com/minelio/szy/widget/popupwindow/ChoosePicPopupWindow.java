/*
 * Shows a full-width drop-down list of image buckets and reports the chosen one over EventBus. The
 * constructor builds the list and the PopupWindow once, and showAsDropDown places it under an
 * anchor view. Tapping a row posts a ChangePicEvent carrying only that row's position, then
 * dismisses. Subscribers therefore have to index the same bucket list that was passed in here.
 */
package com.minelio.szy.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.minelio.szy.R;
import com.minelio.szy.databinding.DialogPopChoosePicBinding;
import com.minelio.szy.event.ChangePicEvent;
import com.minelio.szy.utils.photos.ImageBucket;
import com.minelio.szy.utils.photos.ImageBucketAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择照片路径
 */
public class ChoosePicPopupWindow {

    private final Context mContext;
    private final PopupWindow popupWindow;
    private final ImageBucketAdapter adapter;

    public ChoosePicPopupWindow(Activity context,
                                final List<ImageBucket> dataList) {
        this.mContext = context;
        DialogPopChoosePicBinding viewBinding = DialogPopChoosePicBinding.inflate(LayoutInflater.from(context));
        adapter = new ImageBucketAdapter(context, dataList);
        viewBinding.lv.setAdapter(adapter);

        viewBinding.lv.setDivider(new ColorDrawable(context.getResources().getColor(R.color.msb_bg)));
        viewBinding.lv.setDividerHeight(1);
        viewBinding.lv.setOnItemClickListener((view, view2, position, id) -> {
            EventBus.getDefault().post(new ChangePicEvent(position));
            dismiss();
        });
        popupWindow = new PopupWindow(viewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void showAsDropDown(View parent) {
        // A vertical offset of -5 px lifts the window slightly over the anchor's bottom edge.
        popupWindow.showAsDropDown(parent, 0, -5);
        // The focus and outside-touch flags are changed after showing, so the update() call below
        // is what applies them to the visible window.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.update();
    }

    /**
     * 隐藏菜单
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

}
