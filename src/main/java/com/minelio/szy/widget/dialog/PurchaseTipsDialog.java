/*
 * Shows a centered tips dialog whose content text scrolls inside its own view, and showDialog
 * builds and shows it in one call. It closes from the close icon or the back key, but not from a
 * touch outside.
 */
package com.minelio.szy.widget.dialog;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.databinding.DialogCoursePurchaseTipsBinding;
import com.mvp.base.MvpDialog;

public class PurchaseTipsDialog extends MvpDialog<DialogCoursePurchaseTipsBinding> {

    @Override
    public void onClick(View v) {
        // Only the close icon is wired to this listener in initView.
        if (v.getId() == R.id.cancel_iv) {
            dismiss();
        }
    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleScale;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.cancelIv.setOnClickListener(this);
        // Lets text longer than the view scroll within the TextView instead of being cut off.
        viewBinding.contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    public static void showDialog(FragmentActivity activity) {
        PurchaseTipsDialog purchaseTipsDialog = new PurchaseTipsDialog();
        purchaseTipsDialog.setGravity(Gravity.CENTER);
        purchaseTipsDialog.setCanceledOnTouchOutside(false);
        purchaseTipsDialog.setCancelable(true);
        purchaseTipsDialog.show(activity.getSupportFragmentManager(),null);
    }
}
