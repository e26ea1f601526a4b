/*
 * Manages a single app-wide loading indicator with an optional message and a percentage label.
 * Static state holds the current instance, an optional key listener and the canBack flag. loading
 * replaces any shown dialog with a new one, setCropProgress and setOnKeyListener act on whichever
 * one is current, and dismissLoadingDialog closes it and clears that state. onStart installs key
 * handling from the static fields, and canBack is read only when a key arrives, so the latest
 * value always applies.
 */
package com.minelio.szy.widget.dialog;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.databinding.DialogLoadingBinding;
import com.mvp.base.MvpDialog;

/**
 * Loading对话框
 */
public class LoadingDialog extends MvpDialog<DialogLoadingBinding> {
    /**
     * At most one loading dialog is tracked; each call to loading dismisses and replaces it.
     */
    private static LoadingDialog mLoadingDialog;
    private static DialogInterface.OnKeyListener onKeyListener;
    /**
     * Read inside the key handler when back is pressed, not when the dialog is built, so the value
     * from the latest loading call applies.
     */
    private static boolean canBack = true;

    /**
     * setShowMsg replaces this before show, so the default only appears for an instance shown
     * without going through loading.
     */
    private String msg = "正在上传...";

    /**
     * 设置是否显示进度的百分比
     *
     * @param visibility
     */
    public void setProgressIsShow(int visibility) {

        if (viewBinding == null) return;

        viewBinding.loadingProgressTv.setVisibility(visibility);
        // Showing or hiding the label also clears it, so an old percentage never survives a
        // visibility change.
        viewBinding.loadingProgressTv.setText("");
    }

    /**
     * 设置进度百分比
     *
     * @param progress
     */
    public void setProgress(int progress) {

        // 先默认显示,
        setProgressIsShow(View.VISIBLE);

        if (viewBinding == null) return;

        // 限制一下范围
        if (progress <= 0 || progress > 100) {
            viewBinding.loadingProgressTv.setText("");
        } else {
            viewBinding.loadingProgressTv.setText(progress + "%");
        }
    }

    /**
     * 设置提示信息
     *
     * @param msg
     */
    public void setShowMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 显示等待对话框
     *
     * @param activity
     * @param msg
     */
    public static void loading(FragmentActivity activity, String msg, boolean canBack) {

        if (activity == null) return;

        LoadingDialog.canBack = canBack;

        // Closing the earlier dialog also clears any custom key listener, so setOnKeyListener must
        // be called again after loading if one is needed.
        dismissLoadingDialog();

        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.setShowMsg(msg);
        mLoadingDialog.setGravity(Gravity.CENTER);
        // The message is stored before show, so initView, which runs later, finds it in msg.
        mLoadingDialog.show(activity.getSupportFragmentManager(), "");

    }


    /**
     * 隐藏对话框
     */
    public static void dismissLoadingDialog() {

        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
            // Clearing the listener here keeps a listener meant for one dialog from being reused
            // by the next.
            onKeyListener = null;
        }
    }

    /**
     * 设置Loading进度的百分比
     *
     * @param activity
     * @param progress 值范围 1-100
     */
    public static void setCropProgress(FragmentActivity activity, int progress) {

        if (activity == null) return;

        // Progress is ignored unless a dialog exists and is visible, so calls made before it
        // appears are lost.
        if (mLoadingDialog != null && mLoadingDialog.isVisible()) {
            // 设置百分比显示
            mLoadingDialog.setProgress(progress);
        }

    }

    /**
     * 用来设置key监听
     *
     * @param onKeyListener
     */
    public static void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        LoadingDialog.onKeyListener = onKeyListener;
        // Applied at once if the dialog's window already exists; otherwise onStart picks it up
        // from the static field.
        if (mLoadingDialog != null && mLoadingDialog.getDialog() != null) {
            mLoadingDialog.getDialog().setOnKeyListener(onKeyListener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // 设置Dialog高宽
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Not cancelable, so back reaches only the key listener installed below instead of closing
        // the dialog directly.
        setCancelable(false);
        // 屏蔽返回和取消功能
        getDialog().setOnKeyListener(onKeyListener == null ?

                (dialog, keyCode, event) -> {

                    // With canBack false, back is consumed; otherwise it goes through
                    // dismissLoadingDialog so the static state is cleared too. Returning false
                    // lets the event continue.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (!canBack) {
                            //拦截事件Loading状态下按下返回键，拦截事件，不向下传递
                            return true;
                        }
                        dismissLoadingDialog();
                    }
                    return false;
                } : onKeyListener
        );
    }

    @Override
    protected int getStyle() {
        return R.style.MvpBaseDialogTheme;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        viewBinding.loadingTv.setText(msg);
        // A null or empty message hides the text view entirely instead of showing a blank line.
        viewBinding.loadingTv.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        viewBinding.loadingProgressTv.setVisibility(View.GONE);

        ProgressBar progressBar = getView().findViewById(R.id.loading_pb);
        // Keeps the display from sleeping for as long as the progress bar is on screen.
        progressBar.setKeepScreenOn(true);
        progressBar.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.msb_red), PorterDuff.Mode.SRC_IN);
    }
}
