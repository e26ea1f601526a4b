/*
 * Shows one message with an OK button and keeps that message when the fragment system re-creates
 * the dialog. showDialog passes the text through the constructor, onSaveInstanceState writes it
 * under the "content" key, onCreate reads it back, and initView puts it on screen.
 */
package com.minelio.szy.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.databinding.DialogPromptFirstBinding;
import com.mvp.base.MvpDialog;

public class FirstPromptDialog extends MvpDialog<DialogPromptFirstBinding> {

    String contentStr;

    /** For the fragment system, which re-creates a shown prompt; onCreate gives back its text. */
    public FirstPromptDialog() {
    }

    public FirstPromptDialog(String contentStr) {
        this.contentStr = contentStr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A bundle exists only on re-creation; a fresh dialog keeps the constructor's text. A
            // missing key yields null, which leaves the text view empty.
            contentStr = savedInstanceState.getString("content");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key onCreate reads; changing one without the other loses the text
        // after re-creation.
        outState.putString("content", contentStr);
    }

    @Override
    public void onClick(View v) {

    }

    public static void  showDialog(FragmentActivity fragmentActivity, String contentStr){
        FirstPromptDialog dialog = new FirstPromptDialog(contentStr);
        dialog.setGravity(Gravity.CENTER);
        dialog.show(fragmentActivity.getSupportFragmentManager(),null);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setCanceledOnTouchOutside(true);
        // contentStr comes from the constructor (or the saved state) and is shown exactly as given.
        viewBinding.tvContent.setText(contentStr);

        viewBinding.btnOk.setOnClickListener(v -> {
            dismiss();
        });

    }

    @Override
    protected int getStyle()
    {
        return R.style.dialogStyleScale;
    }

}
