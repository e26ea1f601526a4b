/*
 * Shows TeacherBean rows in item_teacher. The second text line depends on the type fixed at
 * construction: 1 shows a short description, 2 the last active time, 3 the answer count and 4 the
 * fan count. Rows are appended with addItems and removed with clearItems, and total is only kept
 * for the caller.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TeacherPageAdapter extends BaseAdapter {

    private int total = 0;
    private final List<TeacherBean> dataList;
    private final Activity mContext;
    private final int type;

    public TeacherPageAdapter(Activity mContext, int type) {
        this.type = type;
        this.mContext = mContext;
        dataList = new ArrayList<>();
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public TeacherBean getItem(int position) {
        return dataList != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Unlike clearItems, this does not refresh, so calling notifyDataSetChanged is left to the
     * caller.
     */
    public void addItems(List<TeacherBean> data) {
        dataList.addAll(data);
    }

    public void clearItems() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher, parent, false);
        TeacherBean teacher = dataList.get(position);
        TextView name_tv = view.findViewById(R.id.name_tv);
        TextView tv_sc_d = view.findViewById(R.id.level_);
        if (teacher != null) {
            name_tv.setText(teacher.nickname == null ? "" : teacher.nickname);
            // Any type other than 1 to 4 leaves the second line as the layout inflated it.
            if (type == 1) {
                tv_sc_d.setText(teacher.sdescription != null ? teacher.sdescription : "");
            } else if (type == 2) {
                String time_active = "";
                if (teacher.last_active_time != null) {
                    // last_active_time is parsed as a decimal count of milliseconds since the
                    // epoch. A non-numeric string makes Long.parseLong throw
                    // NumberFormatException.
                    Date date = new Date(Long.parseLong(teacher.last_active_time));
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    time_active = format.format(date);
                }
                tv_sc_d.setText(teacher.last_active_time != null ? "最近活跃:" + time_active : "");
            } else if (type == 3) {
                tv_sc_d.setText("回答数:" + teacher.answercount);
            } else if (type == 4) {
                tv_sc_d.setText("粉丝数:" + teacher.fanscount);
            }
            // The badge is ic_gov when isgov is set, otherwise ic_v when ischeck is set, otherwise
            // 0.
            ViewUtil.showUserName(name_tv, teacher.nickname, false, teacher.isgov ? R.mipmap.ic_gov : teacher.ischeck ? R.mipmap.ic_v : 0);
            ImageView img = view.findViewById(R.id.user_icon);
            ImgLoader.showAvatar(OssUtils.getHxIosW3(teacher.icon), img);
        }
        return view;
    }
}
