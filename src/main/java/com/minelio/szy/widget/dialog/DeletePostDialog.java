/*
 * Asks the user to confirm an action, offers a link to a help page on getting points, and reports
 * confirmation through a CommonCallback. showDialog builds it with an activity, title and content,
 * attaches the callback and shows it; initView then binds the texts and the three buttons. The
 * activity field doubles as a marker: a dialog rebuilt through the no-argument constructor has
 * none and closes itself at once.
 */
package com.minelio.szy.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.databinding.DialogDeletePostBinding;
import com.minelio.szy.mvp.service.H5Service;
import com.mvp.base.MvpDialog;

public class DeletePostDialog extends MvpDialog<DialogDeletePostBinding>
{
    /**
     * The only value this dialog ever passes to the callback, sent when the confirm button is
     * pressed.
     */
    public static int ConfirmCallBack = 1;

    private CommonCallback callback;
    private final Activity mActivity;
    private String titleStr, contentStr;

    public DeletePostDialog(FragmentActivity mActivity, String titleStr, String contentStr) {
        this.mActivity = mActivity;
        this.titleStr = titleStr;
        this.contentStr = contentStr;
    }

    /** For the fragment system, which re-creates a shown dialog without its activity and callback. */
    public DeletePostDialog() {
        this(null, null, null);
    }

    public static void showDialog(FragmentActivity fragmentActivity, String title, String contentStr, CommonCallback callback) {
        DeletePostDialog numberDialog = new DeletePostDialog(fragmentActivity, title, contentStr);
        numberDialog.setCallback(callback);
        numberDialog.setGravity(Gravity.CENTER);
        numberDialog.show(fragmentActivity.getSupportFragmentManager(), null);
    }

    public void setCallback(CommonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // Re-created, the dialog has no callback to confirm to, so it closes.
        if (mActivity == null) {
            dismiss();
            return;
        }
        setCanceledOnTouchOutside(true);
        // Going through the setters stores the texts again and writes them to the views, which
        // exist by now.
        setTitleStr(titleStr);
        setContentStr(contentStr);

        viewBinding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        viewBinding.tvGet.setOnClickListener(v -> {
            dismiss();
            // Dismisses first, then starts WebViewActivity on the points help page from the stored
            // activity rather than from the dialog.
            WebViewActivity.start(mActivity, H5Service.GIFT_ACCOUNT,"如何获取积分",1);
        });

        viewBinding.btnCall.setOnClickListener(v -> {
            // The callback fires before dismiss, so the caller receives ConfirmCallBack while the
            // dialog is still attached; a null callback just closes it.
            if(callback!=null) callback.callback(ConfirmCallBack);
            dismiss();
        });

    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        // Before initView runs there is no binding, so the value is only stored and initView
        // applies it later; the title goes to tvDesp and the content to tvDesc.
        if(viewBinding!=null)
        {
            viewBinding.tvDesp.setText(titleStr);
        }
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
        if(viewBinding!=null)
        {
            viewBinding.tvDesc.setText(contentStr);
        }
    }

    @Override
    protected int getStyle()
    {
        return R.style.dialogStyleScale;
    }
}
