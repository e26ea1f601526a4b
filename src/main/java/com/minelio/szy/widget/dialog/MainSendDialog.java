/*
 * A bottom sheet that offers up to three creation options and reports the picked one to a
 * CommonCallback as 0, 1 or 2. showDialog builds it with the teacher flag and the callback.
 * initView uses the flag to choose the visible options and the greeting line, and onClick closes
 * the sheet and forwards the choice. onStart makes the back key close it and swallows every other
 * key.
 */
package com.minelio.szy.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.databinding.DialogMainSendBinding;
import com.mvp.base.MvpDialog;

public class MainSendDialog extends MvpDialog<DialogMainSendBinding>
{
    private final Context context;
    private CommonCallback callback;
    /**
     * Fixed at construction; teachers see only the post option, everyone else sees all three.
     */
    private final boolean isTeacher;

    public MainSendDialog(Context context, boolean isTeacher) {
        this.context = context;
        this.isTeacher = isTeacher;
    }

    public static void showDialog(FragmentActivity fragmentActivity, boolean isTeacher, CommonCallback callback)
    {
        MainSendDialog shareDialog = new MainSendDialog(fragmentActivity, isTeacher);
        shareDialog.setCallback(callback);
        shareDialog.setGravity(Gravity.BOTTOM);
        shareDialog.show(fragmentActivity.getSupportFragmentManager(),null);
    }

    @Override
    public void onClick(View view)
    {
        // The code each branch sends is fixed: ll_post gives 0, ll_apply 1, ll_theme 2; the close
        // icon sends nothing. Each option dismisses before calling back, and a null callback just
        // closes the sheet.
        int v = view.getId();
        if (v == R.id.ll_post)
        {
            dismiss();
            if(callback!=null) callback.callback(0);

        } else if (v == R.id.ll_apply)
        {
            dismiss();
            if(callback!=null) callback.callback(1);

        } else if (v == R.id.ll_theme)
        {
            dismiss();
            if(callback!=null) callback.callback(2);

        } else if (v == R.id.iv_closeL)
        {
            dismiss();
        }
    }

    @Override
    protected int getStyle()
    {
        return R.style.dialogStyleUp;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK)
            {
                dismiss();
            }
            // Returning true consumes all keys, including back after dismiss, so no key event
            // passes beyond the dialog while the sheet is up.
            return true;
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // Hidden options still get click listeners below, but a GONE view cannot be tapped, so a
        // teacher can only produce code 0.
        if(isTeacher){//老师
            viewBinding.llPost.setVisibility(View.VISIBLE);
            viewBinding.llApply.setVisibility(View.GONE);
            viewBinding.llTheme.setVisibility(View.GONE);
            viewBinding.sayHelloTag.setText("分享知识，分享生活，和学生互动");
        }else{
            viewBinding.llPost.setVisibility(View.VISIBLE);
            viewBinding.llApply.setVisibility(View.VISIBLE);
            viewBinding.llTheme.setVisibility(View.VISIBLE);
            viewBinding.sayHelloTag.setText("晒作品，聊个天，加加朋友");
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        viewBinding.llPost.setOnClickListener(this);
        viewBinding.llApply.setOnClickListener(this);
        viewBinding.llTheme.setOnClickListener(this);
        viewBinding.ivCloseL.setOnClickListener(this);
    }

    public void setCallback(CommonCallback callback) {
        this.callback = callback;
    }
}
