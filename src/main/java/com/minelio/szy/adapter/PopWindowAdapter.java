/*
 * Lists TagBean names for a popup, one text row per tag. Recycled rows are reused through a
 * ViewHolder stored in the view's tag, which caches the row's TextView.
 */
package com.minelio.szy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.bean.TagBean;

import java.util.List;

public class PopWindowAdapter extends BaseAdapter {

    private final List<TagBean> tags;
    private final Context mContext;

    public PopWindowAdapter(final Context context, List<TagBean> tags) {
        mContext = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags == null ? null : tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // The first use inflates item_list_popupwindow and caches its TextView in the tag; a
        // recycled row only has its text replaced.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_list_popupwindow, null);
            viewHolder.tv_list_item = convertView.findViewById(R.id.tv_list_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each row shows only the tag's name field.
        viewHolder.tv_list_item.setText(tags.get(position).name);
        return convertView;
    }

    private static class ViewHolder {
        public TextView tv_list_item;
    }

}
