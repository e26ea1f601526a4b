/*
 * Feeds a ListView of teacher tags with one selected row, reusing row views through a ViewHolder
 * kept in each view's tag. Items arrive through addItems and are removed by clearItems. getView
 * highlights the row at the select index, 0 by default, with a red marker, red text and a white
 * background.
 */
package com.minelio.szy.adapter.lv;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.bean.TagBean;

import java.util.ArrayList;
import java.util.List;

public class ArtTeacherTagAdapter extends BaseAdapter {
    private final List<TagBean> dataList;
    private final Activity mActivity;
    private int select = 0;
    private int total;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public ArtTeacherTagAdapter(Activity activity) {
        mActivity = activity;
        dataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public TagBean getItem(int position) {
        return dataList != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends without notifying the list, so the caller must refresh the adapter for the new tags
     * to appear. clearItems, by contrast, notifies at once.
     */
    public void addItems(List<TagBean> datas) {
        dataList.addAll(datas);
    }

    public void clearItems() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Once the activity is finishing, a recycled convertView is returned as given without
        // binding; a new row is still built when none exists.
        if (convertView != null && (mActivity == null || mActivity.isFinishing())) {
            return convertView;
        }

        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_art_teacher_cate, null);

            vh.yanse = convertView.findViewById(R.id.yanse);
            vh.name = convertView.findViewById(R.id.name);
            vh.item1 = convertView.findViewById(R.id.item1);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Reads straight from the list, so a position past its end throws. A null entry leaves the
        // name from the row's previous use.
        TagBean item = dataList.get(position);
        if (item != null) {
            vh.name.setText(item.name);
        }
        // The marker is reset to pale yellow on every bind so that a recycled row that was once
        // selected loses its red. The selected row then paints it red again.
        vh.yanse.setBackgroundColor(mActivity.getResources().getColor(R.color.msb_bg_yellow_light));

        if (select == position) {
            //选中效果
            vh.yanse.setBackgroundResource(R.color.msb_red);
            vh.name.setTextColor(mActivity.getResources().getColor(R.color.msb_red));
            vh.item1.setBackgroundColor(mActivity.getResources().getColor(R.color.msb_white));

        } else {
            //未选中时
            vh.name.setTextColor(mActivity.getResources().getColor(R.color.msb_text_gray));
            // Unselected rows get the plain background resource, which undoes the white of a
            // recycled row that was previously selected.
            vh.item1.setBackgroundResource(R.color.msb_bg);
        }

        return convertView;
    }

    static class ViewHolder {
        public ImageView yanse;
        public TextView name;
        public LinearLayout item1;
    }
}
