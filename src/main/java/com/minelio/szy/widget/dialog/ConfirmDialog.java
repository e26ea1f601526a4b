/*
 * Provides a two-button confirm dialog whose title, content and button texts survive re-creation
 * by the fragment system. Texts set before the view exists are kept in fields and applied in
 * initView, onSaveInstanceState stores them, and onCreate restores them. The callback cannot be
 * saved, so the dialog records whether one existed and closes itself in onStart when it comes back
 * without one. Button clicks dismiss first and then report LEFT_BTN or RIGHT_BTN.
 */
package com.minelio.szy.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.databinding.DialogConfirmBinding;
import com.mvp.base.MvpDialog;

public class ConfirmDialog<VB extends ViewBinding> extends MvpDialog<DialogConfirmBinding> {

    public static final int LEFT_BTN = 0, RIGHT_BTN = 1;

    String titleStr;
    /**
     * A CharSequence rather than a String so that styled text can be passed on to the content
     * view.
     */
    CharSequence contentStr;
    String leftStr;
    String rightStr;

    private CommonCallback callback;

    /**
     * Bundle keys; KEY_HAS_CALLBACK holds whether a callback was set when the state was saved.
     */
    private static final String KEY_TITLE = "confirm_title", KEY_CONTENT = "confirm_content",
            KEY_LEFT = "confirm_left", KEY_RIGHT = "confirm_right", KEY_HAS_CALLBACK = "confirm_has_callback";

    // Set when the dialog was restored after having a callback that could not be kept.
    private boolean callbackLost;

    /**
     * Back and outside touches are turned off here, so only the two buttons close the dialog.
     */
    public static void showDialog(FragmentActivity activity, String title, String leftStr, String leftBtnStr, String rightBtnStr, CommonCallback callback) {
        ConfirmDialog dialog = new ConfirmDialog(title, leftStr, leftBtnStr, rightBtnStr);
        dialog.setCallback(callback);
        dialog.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Without a callback the buttons only close the dialog, and a restored copy stays open.
     */
    public static void showDialog(FragmentActivity activity, String title, String leftStr, String leftBtnStr, String rightBtnStr) {
        showDialog(activity, title, leftStr, leftBtnStr, rightBtnStr, null);
    }

    public ConfirmDialog() {
    }

    public ConfirmDialog(String title, String leftStr, String leftBtnStr, String rightBtnStr) {
        setTitleStr(title);
        setContentStr(leftStr);
        setLeftStr(leftBtnStr);
        setRightStr(rightBtnStr);
    }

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
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            titleStr = savedInstanceState.getString(KEY_TITLE);
            contentStr = savedInstanceState.getCharSequence(KEY_CONTENT);
            leftStr = savedInstanceState.getString(KEY_LEFT);
            rightStr = savedInstanceState.getString(KEY_RIGHT);
            // True here means the saved instance had a callback that this new instance does not
            // have.
            callbackLost = savedInstanceState.getBoolean(KEY_HAS_CALLBACK);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TITLE, titleStr);
        outState.putCharSequence(KEY_CONTENT, contentStr);
        outState.putString(KEY_LEFT, leftStr);
        outState.putString(KEY_RIGHT, rightStr);
        // Example: a dialog shown with a callback and then rotated saves true, the new instance
        // starts with callback null, and onStart dismisses it.
        outState.putBoolean(KEY_HAS_CALLBACK, callback != null);
    }

    /**
     * After the lost-callback check this installs a key listener that returns true for the back
     * key, which consumes it so back never closes the dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        // A restored dialog whose callback is gone cannot report the choice, so it closes.
        if (callbackLost && callback == null) {
            // Reached only for a restored instance that had a callback; a caller that sets a new
            // one before onStart keeps the dialog open.
            dismiss();
            return;
        }
        // 屏蔽返回键
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        // Re-applies the stored texts now that viewBinding exists, covering both constructor
        // values and restored ones.
        setTitleStr(titleStr);
        setContentStr(contentStr);
        setLeftStr(leftStr);
        setRightStr(rightStr);
        viewBinding.confirmLeftBtn.setOnClickListener(this);
        viewBinding.confirmRightBtn.setOnClickListener(this);

    }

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

    public void setContentStr(CharSequence contentStr) {
        this.contentStr = contentStr;
        if (viewBinding != null)
            viewBinding.confirmContentTv.setText(contentStr);
    }

    public void setCallback(CommonCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleScale;
    }
}
