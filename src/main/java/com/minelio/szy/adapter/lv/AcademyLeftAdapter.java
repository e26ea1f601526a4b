/*
 * Feeds a ListView of college categories and marks one row as selected. The adapter keeps a select
 * index, 0 by default. getView styles the row at that index with a red marker and red text on
 * white, and every other row with a pale yellow marker and gray text on a light gray background.
 */
package com.minelio.szy.adapter.lv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.CollegeResult;

import java.util.List;

public class AcademyLeftAdapter extends ArrayAdapter<CollegeResult.CollegeBean> {
    private final Context mContext;
    private int select = 0;

    public int getSelect() {
        return select;
    }

    /**
     * Only stores the index. The list shows the change only after the caller refreshes the
     * adapter.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public AcademyLeftAdapter(Context context, int resource, List<CollegeResult.CollegeBean> objects) {
        super(context, resource, objects);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call and the passed convertView is not reused, so no
        // styling carries over from an earlier row.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_left, parent, false);
        TextView textView = convertView.findViewById(R.id.course_name);
        //左右选中的颜色
        ImageView yanse = convertView.findViewById(R.id.yanse);

        CollegeResult.CollegeBean item = getItem(position);
        if (item != null) {
            textView.setText(item.title);

            if (position == select) {
                yanse.setBackgroundColor(MainApplication.getInstance().getResources().getColor(R.color.msb_red));
            } else {
                yanse.setBackgroundColor(MainApplication.getInstance().getResources().getColor(R.color.msb_bg_yellow_light));
            }
            if (select == position) {
                textView.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_red));
                textView.setBackgroundColor(MainApplication.getInstance().getResources().getColor(R.color.msb_white));
            } else {
                textView.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_gray));
                textView.setBackgroundColor(MainApplication.getInstance().getResources().getColor(R.color.msb_bg_gray_light));
            }
        }
        return convertView;
    }
}
