/*
 * Binds recommended teachers to one of two layouts, chosen in the constructor from the orientation
 * argument. convert() fills avatar, name and description in both layouts, and the fan count only
 * in the vertical rows. A tap looks up the teacher at the tapped position and opens
 * SuperTeacherDetailActivity with its teacher_id.
 */
package com.minelio.szy.adapter.rv;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.activity.user.SuperTeacherDetailActivity;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.List;

/**
 * Recommended teachers: orientation 0 lists them as rows (item_super_teacher, with the fan
 * count), any other value as cards for a horizontal strip (item_super_teacher_h). A tap opens the
 * teacher's page with the courseware.
 */
public class SuperTeacherAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {
    private final boolean mVertical;

    public SuperTeacherAdapter(List<TeacherBean> data, int orientation) {
        super(orientation == 0 ? R.layout.item_super_teacher : R.layout.item_super_teacher_h, data);
        mVertical = orientation == 0;
        setOnItemClickListener((adapter, view, position) -> {
            TeacherBean teacher = getItem(position);
            SuperTeacherDetailActivity.start(getContext(), teacher.teacher_id);
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeacherBean item) {
        // Falls back to icon when avatar is empty, and to nickname when teacher_name is empty. The
        // chosen avatar url goes through OssUtils.getHxIosW3 before loading.
        String avatar = TextUtils.isEmpty(item.avatar) ? item.icon : item.avatar;
        ImgLoader.showAvatar(OssUtils.getHxIosW3(avatar), holder.getView(R.id.super_teacher_iv));
        holder.setText(R.id.super_teacher_name_tv, TextUtils.isEmpty(item.teacher_name) ? item.nickname : item.teacher_name);
        holder.setText(R.id.super_teacher_desc_tv, item.sdescription);
        if (mVertical) {
            holder.setText(R.id.super_teacher_count_tv, "粉丝 " + item.fanscount);
        }
    }
}
