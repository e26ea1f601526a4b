/*
 * Centered dialog that shows an invoice image loaded with Glide from the invoice_image string in
 * the bundle it is handed; tapping the image dismisses it, and back also dismisses while every
 * other key is swallowed.
 */
package com.minelio.szy.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.minelio.szy.R;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.databinding.DialogInvoicePreviewBinding;
import com.mvp.base.MvpDialog;
import com.mvp.utils.Util;

public class InvoicePreviewDialog extends MvpDialog<DialogInvoicePreviewBinding> {


    private CommonCallback callback;

    /**
     * Shows nothing when the activity is finishing or destroyed or the bundle is null.
     */
    public static void showDialog(FragmentActivity mActivity, Bundle bundle) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed())
            return;
        if (bundle == null) return;
        InvoicePreviewDialog dialog = new InvoicePreviewDialog();
        dialog.setGravity(Gravity.CENTER);
        dialog.setArguments(bundle);
        dialog.show(mActivity.getSupportFragmentManager(), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
            }
            return true;
        });
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // A null bundle leaves the image empty and without a click listener.
        if (savedInstanceState == null) return;
        // The cast needs invoicePreview's parent to be a LinearLayout; its weight comes from
        // Util.widthDisplay.
        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) viewBinding.invoicePreview.getLayoutParams();
        linearLayout.weight = Util.widthDisplay(getContext());
        viewBinding.invoicePreview.setLayoutParams(linearLayout);
        // Stops before Glide.with, which rejects a destroyed activity.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return;

        Glide.with(getActivity()).load(savedInstanceState.getString("invoice_image")).into(viewBinding.invoicePreview);
        viewBinding.invoicePreview.setOnClickListener(this::onClick);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setCallback(CommonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.invoicePreview) {
            dismiss();
        }
    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleUp;
    }
}
