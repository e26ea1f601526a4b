/*
 * Shows a fixed-width card with a teacher's QR code and account. On confirm it copies the account
 * and opens WeChat or QQ, depending on the teacher's type. showDialog builds it from a
 * TeacherBean, initView fills the texts from that bean, onStart sizes the window and blocks the
 * back key, and onClick handles the two buttons. The bean is the only state; when it is null the
 * card still opens and both buttons just close it.
 */
package com.minelio.szy.widget.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.databinding.DialogCourseTeacherBinding;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ImgLoader;
import com.mvp.base.MvpDialog;
import com.mvp.utils.Util;

public class CourseTeacherDialog<VB extends ViewBinding> extends MvpDialog<DialogCourseTeacherBinding>{

    /**
     * Null when the no-argument constructor is used; both onClick and initView check for that
     * before reading its fields.
     */
    private TeacherBean exclusiveTeacher;

    public static void showDialog(FragmentActivity fragmentActivity, TeacherBean exclusiveTeacher) {
        CourseTeacherDialog courseTeacherDialog = new CourseTeacherDialog(exclusiveTeacher);
        courseTeacherDialog.setGravity(Gravity.CENTER);
        courseTeacherDialog.setCanceledOnTouchOutside(false);
        // Both cancel flags are off, so only the close icon or the confirm button ends the dialog.
        courseTeacherDialog.setCancelable(false);
        courseTeacherDialog.show(fragmentActivity.getSupportFragmentManager(), null);
    }
    public CourseTeacherDialog() {
    }

    public CourseTeacherDialog(TeacherBean exclusiveTeacher) {
        this.exclusiveTeacher = exclusiveTeacher;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.cancel_iv){
            dismiss();
        }else if(id == R.id.confirm_btn){
            // Dismisses before the null check, so the button closes the dialog even without
            // teacher data.
            dismiss();
            if(exclusiveTeacher==null){return;}
            DeviceUtil.copyToClipBoard(exclusiveTeacher.account,"复制成功");
            // Type 1 means WeChat; every other type value, including 0, is treated as QQ, which
            // also receives the account to open.
            if(exclusiveTeacher.type==1){//微信
                ActionUtil.gotoWechat(mContext);
            }else{
                ActionUtil.gotoQQ(mContext,exclusiveTeacher.account);
            }
        }
    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleScale;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("计算宽高--onStart", Log.INFO, "fkj");
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // 280 dp is converted to pixels for the current screen density, so the card keeps the same
        // physical width on every device.
        params.width = Util.dp2px(mContext, 280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // 拦截返回键
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Logger.log("计算宽高--initView", Log.INFO, "fkj");
        // Listeners are attached before the null check so both buttons work even when no teacher
        // was passed.
        viewBinding.cancelIv.setOnClickListener(this);
        viewBinding.confirmBtn.setOnClickListener(this);
        if(exclusiveTeacher==null){return;}
        viewBinding.confirmTitleTv.setText(exclusiveTeacher.type==1?"请添加专属老师微信":"请添加专属老师QQ");
        ImgLoader.showImg(exclusiveTeacher.qrcode,viewBinding.qrCodeIv);
        viewBinding.numberTv.setText((exclusiveTeacher.type==1?"老师微信号：":"老师QQ号：")+exclusiveTeacher.account);
        viewBinding.confirmBtn.setText(exclusiveTeacher.type==1?"复制并打开微信":"咨询专属老师");

    }
}
