/*
 * Shows an announcement whose bean decides the title, whether an image or text is shown, and which
 * buttons appear. showDialog must supply the bean before initView reads it. Taps on either button
 * or on the image close the dialog first and then report LEFT_BTN, RIGHT_BTN or IMAGE through the
 * callback.
 */
package com.minelio.szy.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.databinding.DialogAnnouncementBinding;
import com.minelio.szy.utils.ImgLoader;
import com.mvp.base.MvpDialog;

public class AnnouncementDialog extends MvpDialog<DialogAnnouncementBinding> {

    /**
     * Codes passed to CommonCallback.callback to tell which control was tapped.
     */
    public static final int LEFT_BTN = 0, RIGHT_BTN = 1, IMAGE = 2;

    String titleStr;
    String leftStr;
    String rightStr;

    private CommonCallback callback;
    /**
     * Set only through showDialog, and initView reads it without a null check.
     */
    private ConfigResult.AnnouncementBean bean;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_left_btn) {
            dismiss();
            if (callback != null)
                callback.callback(LEFT_BTN);
        } else if (id == R.id.confirm_right_btn) {
            dismiss();
            if (callback != null)
                callback.callback(RIGHT_BTN);
        } else if (id == R.id.confirm_content_iv) {
            dismiss();
            if (callback != null)
                callback.callback(IMAGE);
        }
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        setTitleStr(bean.title);
        // A non-empty image hides the text view, so content is not shown whenever an image is set.
        if (!TextUtils.isEmpty(bean.image)) {
            viewBinding.confirmContentIv.setVisibility(View.VISIBLE);
            viewBinding.confirmContentTv.setVisibility(View.GONE);
            ImgLoader.showImg(bean.image, viewBinding.confirmContentIv);
        } else {
            viewBinding.confirmContentIv.setVisibility(View.GONE);
            viewBinding.confirmContentTv.setVisibility(View.VISIBLE);
            viewBinding.confirmContentTv.setText(bean.content);
        }

        // 0: 无按钮, 1: 仅关闭按钮, 2: 取消和确定按钮
        switch (bean.showButton) {
            // Values other than 0, 1 and 2 match no case and leave the buttons as the layout
            // defines them.
            case 2:
                viewBinding.confirmBtnLl.setVisibility(View.VISIBLE);
                viewBinding.confirmLeftBtn.setVisibility(View.VISIBLE);
                viewBinding.confirmBtnLine.setVisibility(View.VISIBLE);
                setLeftStr("取消");
                setRightStr("确定");
                break;
            case 0:
                viewBinding.confirmBtnLl.setVisibility(View.GONE);
                break;
            // Only the right button stays, labelled to close, and a tap on it still reports
            // RIGHT_BTN.
            case 1:
                viewBinding.confirmBtnLl.setVisibility(View.VISIBLE);
                viewBinding.confirmLeftBtn.setVisibility(View.GONE);
                viewBinding.confirmBtnLine.setVisibility(View.GONE);
                setRightStr("关闭");
                break;
        }

        viewBinding.confirmLeftBtn.setOnClickListener(this);
        viewBinding.confirmRightBtn.setOnClickListener(this);
        viewBinding.confirmContentIv.setOnClickListener(this);
    }

    /**
     * Before the view exists only the field is stored; once the view is bound the button text also
     * changes at once.
     */
    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        if (viewBinding != null)
            viewBinding.confirmLeftBtn.setText(leftStr);
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
        if (viewBinding != null)
            viewBinding.confirmRightBtn.setText(rightStr);
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        if (viewBinding != null)
            viewBinding.confirmTitleTv.setText(titleStr);
    }

    public void setCallback(CommonCallback callback) {
        this.callback = callback;
    }

    private void setBean(ConfigResult.AnnouncementBean bean) {
        this.bean = bean;
    }

    public static void showDialog(FragmentActivity activity, ConfigResult.AnnouncementBean bean, CommonCallback callback) {
        AnnouncementDialog dialog = new AnnouncementDialog();
        dialog.setBean(bean);
        dialog.setCallback(callback);
        dialog.setGravity(Gravity.CENTER);
        // Only announcements with showButton 0 or less can be closed by back or by an outside
        // touch, since those have no button to close them.
        dialog.setCanceledOnTouchOutside(bean.showButton <= 0);
        dialog.setCancelable(bean.showButton <= 0);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleScale;
    }
}
