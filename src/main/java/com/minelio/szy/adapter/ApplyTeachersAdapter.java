/*
 * Shows a list of teachers as rows with avatar, nickname and a strip of profession tags, and
 * reports taps back through OnItemClickCallback. The list given to the constructor is read
 * directly on every bind, so changes to it appear once the caller notifies the adapter. A tap on
 * the row or on any of its tags hands the same teacher to the callback. The callback is read only
 * when the tap happens, so it can be set or replaced at any time.
 */
package com.minelio.szy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.R;
import com.minelio.szy.bean.AnswerTeachersResult;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.widget.BadgeCircleImageView;

import java.util.List;

public class ApplyTeachersAdapter extends RecyclerView.Adapter<ApplyTeachersAdapter.TeacherViewHolder> {
    /**
     * Kept by reference and not copied; getItemCount treats a null list as empty.
     */
    private final List<AnswerTeachersResult.AnswerTeachers> datas;
    private final Context context;

    private OnItemClickCallback onItemClickCallback;

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public ApplyTeachersAdapter(List<AnswerTeachersResult.AnswerTeachers> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public TeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeacherViewHolder(LayoutInflater.from(context).inflate(R.layout.view_teacher_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TeacherViewHolder holder, int position) {
        if (datas == null) return;
        if (datas.get(position) == null) return;
        AnswerTeachersResult.AnswerTeachers teachers = datas.get(position);
        // One listener is made per bind and closes over this row's teacher. The row and its tags
        // share it, so every tap on the row reports the same item.
        View.OnClickListener listener = view -> {
            if (null != onItemClickCallback) {
                onItemClickCallback.onClick(teachers);
            }
        };
        // An empty avatar shows the default avatar.
        if (!TextUtils.isEmpty(teachers.avatar)) {
            ImgLoader.showAvatar(OssUtils.getHxIosW3(teachers.avatar), holder.userIcon);
        } else {
            ImgLoader.showAvatar(null, holder.userIcon);
        }
        holder.userName.setText(teachers.nickname);
        // Rows without professions hide the tag strip entirely, so no empty gap is left.
        if (ArrayUtil.isEmpty(teachers.profession)) {
            holder.tagsL.setVisibility(View.GONE);
        } else {
            holder.tagsL.setVisibility(View.VISIBLE);
            // A recycled holder still carries the previous teacher's tag views, so they are
            // cleared before the new ones are added.
            holder.tagsL.removeAllViews();
            for (String profession : teachers.profession) {
                // Inflating without a parent drops the item layout's own params, so wrap-content,
                // vertically centred params are set here before the view is added to the strip.
                View view = LayoutInflater.from(context).inflate(R.layout.item_teacher_profession, null);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParams.gravity = Gravity.CENTER_VERTICAL;
                view.setLayoutParams(linearParams);
                TextView view1 = view.findViewById(R.id.tag);
                view1.setText(profession);
                view1.setOnClickListener(listener);
                holder.tagsL.addView(view);
            }
        }

        holder.itemView.setOnClickListener(listener);
    }


    @Override
    public int getItemCount() {
        return null == datas ? 0 : datas.size();
    }


    public class TeacherViewHolder extends RecyclerView.ViewHolder {
        BadgeCircleImageView userIcon;
        TextView userName;
        LinearLayout tagsL;

        public TeacherViewHolder(View v) {
            super(v);
            userIcon = v.findViewById(R.id.user_icon);
            userName = v.findViewById(R.id.user_name);
            tagsL = v.findViewById(R.id.tags_ll);
        }
    }

    public interface OnItemClickCallback {
        void onClick(AnswerTeachersResult.AnswerTeachers teachers);
    }
}
