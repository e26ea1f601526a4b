/*
 * Wraps a plain Dialog in a builder-style alert with an optional title, message and up to two
 * buttons. builder() must be called first, because it inflates the binding and creates the Dialog
 * that every setter uses. The setters record which parts were requested, and show() runs setLayout
 * to make those parts visible and choose the button backgrounds before showing.
 */
package com.minelio.szy.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.databinding.DialogAlertBinding;
import com.minelio.szy.utils.ImgLoader;

public class CCAlertDialog {

    private final Context context;
    private Dialog mDialog;

    private DialogAlertBinding viewBinding;

    /**
     * Read only by setLayout when show is called, so a part set through these flags stays hidden
     * until then.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public CCAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call inflates a new layout and replaces the previous Dialog.
     */
    public CCAlertDialog builder() {
        // 获取Dialog布局

        viewBinding = DialogAlertBinding.inflate(LayoutInflater.from(context));

        // 默认属性设置
        viewBinding.txtTitle.setVisibility(View.GONE);
        viewBinding.txtMsg.setVisibility(View.GONE);
        viewBinding.btnNeg.setVisibility(View.GONE);
        viewBinding.btnPos.setVisibility(View.GONE);
        viewBinding.imgLine.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        mDialog = new Dialog(context, R.style.MvpBaseDialogTheme);
        // The background below is then sized to 85% of the screen width, e.g. 1080 px gives 918
        // px, with its height wrapping the content.
        mDialog.setContentView(viewBinding.getRoot());

        // 调整dialog背景大小
        viewBinding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams((int) (DeviceUtil.getScreenWidth() * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Unlike setTitle, this section becomes visible at once rather than through a flag.
     */
    public CCAlertDialog setNewTitle(String iconUrl, String title) {
        viewBinding.newTitle.setVisibility(View.VISIBLE);
        ImgLoader.showAvatar(iconUrl, viewBinding.icon);
        viewBinding.newTitleText.setText(title);
        return this;
    }

    public CCAlertDialog setNewMsg(String msg) {
        viewBinding.newTxtMsg.setVisibility(View.VISIBLE);
        viewBinding.newTxtMsg.setText(msg);
        return this;
    }

    public CCAlertDialog setTitle(String title) {
        showTitle = true;
        // Only an empty string falls back to the default text; null is passed to setText as is.
        if ("".equals(title)) {
            viewBinding.txtTitle.setText("标题");
        } else {
            viewBinding.txtTitle.setText(title);
        }
        return this;
    }

    public CCAlertDialog setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            viewBinding.txtMsg.setText("内容");
        } else {
            viewBinding.txtMsg.setText(msg);
        }
        return this;
    }

    public CCAlertDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public CCAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            viewBinding.btnPos.setText("确定");
        } else {
            viewBinding.btnPos.setText(text);
        }

        // The caller's listener runs first, and the dialog then closes whether or not a listener
        // was given.
        viewBinding.btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    public CCAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            viewBinding.btnNeg.setText("取消");
        } else {
            viewBinding.btnNeg.setText(text);
        }

        viewBinding.btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    private void setLayout() {

        if (showTitle) {
            viewBinding.txtTitle.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            viewBinding.txtMsg.setVisibility(View.VISIBLE);
        }

        // When no button was requested, a single confirm button is shown whose only action is to
        // dismiss.
        if (!showPosBtn && !showNegBtn) {
            viewBinding.btnPos.setText("确定");
            viewBinding.btnPos.setVisibility(View.VISIBLE);
            viewBinding.btnPos.setBackgroundResource(R.drawable.selector_alertdialog_single);
            viewBinding.btnPos.setOnClickListener(v -> mDialog.dismiss());
        }

        // With both buttons the left and right backgrounds and the divider line are used, while a
        // lone button gets the single background.
        if (showPosBtn && showNegBtn) {
            viewBinding.btnPos.setVisibility(View.VISIBLE);
            viewBinding.btnPos.setBackgroundResource(R.drawable.selector_alertdialog_right);
            viewBinding.btnNeg.setVisibility(View.VISIBLE);
            viewBinding.btnNeg.setBackgroundResource(R.drawable.selector_alertdialog_left);
            viewBinding.imgLine.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            viewBinding.btnPos.setVisibility(View.VISIBLE);
            viewBinding.btnPos.setBackgroundResource(R.drawable.selector_alertdialog_single);
        }

        if (!showPosBtn && showNegBtn) {
            viewBinding.btnNeg.setVisibility(View.VISIBLE);
            viewBinding.btnNeg.setBackgroundResource(R.drawable.selector_alertdialog_single);
        }

    }

    public void show() {
        setLayout();
        // Nothing is shown when the context is not an Activity or the Activity is finishing.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                mDialog.show();
            }
        }

    }

    /**
     * Does nothing if builder was never called or the dialog is not showing.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
