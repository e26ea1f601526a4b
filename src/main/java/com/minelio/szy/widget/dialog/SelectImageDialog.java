/*
 * Shows a bottom sheet with two choices and a cancel button, and reports the choice to the caller
 * through a CommonCallback as CAMERA or GALLERY. The sheet closes after any of the three buttons.
 * showDialog sets the callback before showing, so it is in place before the first click.
 */
package com.minelio.szy.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.databinding.DialogImageSelectorBinding;
import com.mvp.base.MvpDialog;

public class SelectImageDialog extends MvpDialog<DialogImageSelectorBinding> {

    /**
     * Codes passed to the callback: 0 for the b button and 1 for the b1 button.
     */
    public static final  int CAMERA=0;
    public static final  int GALLERY=1;

    private CommonCallback callback;

    public static void showDialog(FragmentActivity activity, CommonCallback callback) {
        SelectImageDialog selectImageDialog=new SelectImageDialog();
        selectImageDialog.setCallback(callback);
        selectImageDialog.setGravity(Gravity.BOTTOM);
        selectImageDialog.show(activity.getSupportFragmentManager(),null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.b) {
            if(callback!=null)
                callback.callback(CAMERA);
        } else if (id == R.id.b1) {
            if(callback!=null)
                callback.callback(GALLERY);
        }
        // Also reached for the cancel button, which sends nothing to the callback.
        dismiss();

    }
    @Override
    public void onStart() {
        super.onStart();
        // 手动设置点击返回按钮关闭对话框
        getDialog().setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
            }
            return true;
        });
    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleUp;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Touching outside or pressing back both close the sheet without calling the callback.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        viewBinding.b.setOnClickListener(this);
        viewBinding.b1.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
    }

    public void setCallback(CommonCallback callback) {
        this.callback = callback;
    }
}
