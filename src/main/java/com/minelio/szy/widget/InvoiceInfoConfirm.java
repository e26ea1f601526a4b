/*
 * Bottom dialog that shows invoice details for confirmation. showDialog builds it with the
 * personal flag, a callback and a Bundle of arguments; tapping confirmL dismisses it and calls
 * back with 0. isPersonal is kept in the saved state because a recreated dialog comes through the
 * no-argument constructor, and initView fills the fields from the bundle it is handed.
 */
package com.minelio.szy.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.databinding.DialogInvoiceInfoBinding;
import com.mvp.base.MvpDialog;

public class InvoiceInfoConfirm extends MvpDialog<DialogInvoiceInfoBinding> {
    private boolean isPersonal;
    private CommonCallback callback;

    /**
     * The fragment framework recreates dialogs through this constructor; isPersonal is then
     * restored in onCreate.
     */
    public InvoiceInfoConfirm() {
    }

    public InvoiceInfoConfirm(boolean isPersonal) {
        this.isPersonal = isPersonal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current value when the key is absent.
            isPersonal = savedInstanceState.getBoolean("isPersonal", isPersonal);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isPersonal", isPersonal);
    }

    /**
     * Returns without showing anything if the activity is finishing or destroyed, or the bundle is
     * null. The callback lives only in a field, so a recreated dialog has none, which is why
     * onClick checks for null.
     */
    public static void showDialog(FragmentActivity mActivity, boolean isPersonal, Bundle bundle, CommonCallback callback) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed())
            return;
        if (bundle == null) return;
        InvoiceInfoConfirm dialog = new InvoiceInfoConfirm(isPersonal);
        dialog.setCallback(callback);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setArguments(bundle);
        dialog.show(mActivity.getSupportFragmentManager(), null);
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, then reports 0 to the callback.
        if (v.getId() == R.id.confirmL) {
            dismiss();
            if (callback != null) callback.callback(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returning true consumes every key event, not only back; back dismisses, and other keys
        // are swallowed.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
            }
            return true;
        });
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // A null bundle leaves the fields empty and the confirm button without a listener.
        if (savedInstanceState == null) return;
        // A personal invoice hides the tax-number row; otherwise the row is shown and filled from
        // taxNumber.
        if (isPersonal) {
            viewBinding.taxNumberL.setVisibility(View.GONE);
        } else {
            viewBinding.taxNumberL.setVisibility(View.VISIBLE);
            viewBinding.taxNumber.setText(savedInstanceState.getString("taxNumber"));
        }
        viewBinding.invoiceTitle.setText(savedInstanceState.getString("invoiceTitle"));
        viewBinding.address.setText(savedInstanceState.getString("address"));
        viewBinding.phone.setText(savedInstanceState.getString("phone"));
        viewBinding.bankAccount.setText(savedInstanceState.getString("bankAccount"));
        viewBinding.confirmL.setOnClickListener(this::onClick);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setCallback(CommonCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleUp;
    }
}
