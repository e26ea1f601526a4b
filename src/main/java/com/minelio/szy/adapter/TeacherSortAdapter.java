/*
 * Lists TeacherSortBean names as filter options in item_teacher_sort rows. The row whose name
 * equals currentTag is coloured msb_red, and every other row uses light gray.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.bean.user.TeacherSortBean;

import java.util.List;

public class TeacherSortAdapter extends BaseAdapter {

    private List<TeacherSortBean> dataList;
    Activity act;
    /**
     * Fixed at construction; with no setter, a different highlight needs a new adapter.
     */
    private String currentTag;

    public TeacherSortAdapter(Activity act, List<TeacherSortBean> dataList, String currentTag) {
        this.act = act;
        this.dataList = dataList;
        this.currentTag = currentTag;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call with no parent, and convertView is never reused.
        View view = View.inflate(act, R.layout.item_teacher_sort, null);
        TeacherSortBean teacherSortContent = dataList.get(position);
        TextView label = view.findViewById(R.id.sortName);
        //全部名师和不限不需要高亮
        if ("全部名师".equals(currentTag) || "不限".equals(currentTag)) {
            label.setTextColor(act.getResources().getColor(R.color.msb_text_gray_light));
        } else if (teacherSortContent.name.equals(currentTag)) {
            label.setTextColor(act.getResources().getColor(R.color.msb_red));
        } else {
            label.setTextColor(act.getResources().getColor(R.color.msb_text_gray_light));
        }
        label.setText(teacherSortContent.name);
        return view;
    }
}
