/*
 * Reuses the confirm dialog layout to show agreement text built from a string array. It is created
 * with empty content, and initView lets the base class fill the texts before it replaces the
 * content with the agreement text.
 */
package com.minelio.szy.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.databinding.DialogConfirmBinding;
import com.minelio.szy.utils.ViewUtil;

public class AgreementDialog extends ConfirmDialog<DialogConfirmBinding> {

    /** For the fragment system; ConfirmDialog restores the texts and closes when the callback is lost. */
    public AgreementDialog() {
    }

    public AgreementDialog(String title, String leftStr, String leftBtnStr, String rightBtnStr) {
        super(title, leftStr, leftBtnStr, rightBtnStr);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        super.initView(saveInstanceState);
        viewBinding.confirmContentTv.setGravity(Gravity.START);

        String[] array = getResources().getStringArray(R.array.agreement_str);
        // The result goes into contentStr so that ConfirmDialog saves it with the other texts; the
        // array must hold at least seven entries.
        contentStr = ViewUtil.setAgreement(viewBinding.confirmContentTv, array[0], array[1], array[2], array[3], array[4], array[5], array[6]);
    }

    public static void showDialog(FragmentActivity activity, String title, String leftBtnStr, String rightBtnStr, CommonCallback callback) {
        AgreementDialog dialog = new AgreementDialog(title, "", leftBtnStr, rightBtnStr);
        dialog.setCallback(callback);
        dialog.setGravity(Gravity.CENTER);
        dialog.show(activity.getSupportFragmentManager(), null);
    }
}
