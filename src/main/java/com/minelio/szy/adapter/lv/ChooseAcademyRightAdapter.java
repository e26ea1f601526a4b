/*
 * Shows a list of college entries, each with a title, text, an icon loaded through OssUtils and a
 * toggle button, and reports the user's choice through the ChangeChoose callback. The row at the
 * position set with setP is drawn as chosen with the "取消" label, and every other row shows "选择".
 * getView recycles rows through a ViewHolder that binds one CollegeBean and attaches a new
 * dOnClickListener carrying that entry's id and its chosen flag. The listener either passes an
 * empty string to clear the choice or passes the entry's id, and the caller then updates p and
 * redraws.
 */
package com.minelio.szy.adapter.lv;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.CollegeResult;
import com.minelio.szy.databinding.ItemCourseRightBinding;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.List;

public class ChooseAcademyRightAdapter extends ArrayAdapter<CollegeResult.CollegeBean> {
    /**
     * Cast from the constructor's Context, so the adapter must be created with an Activity or the
     * constructor throws ClassCastException.
     */
    private final Activity mContext;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Position of the chosen row; getView compares each position with it, so a new value shows
     * only after the list is redrawn.
     */
    private int p;

    public void setP(int p) {
        this.p = p;
    }

    public void setChange(ChangeChoose changeChoose) {
        this.changeChoose = changeChoose;
    }

    /**
     * Receives the entry id on "选择" or an empty string on "取消"; while null, clicks change nothing
     * beyond the label reset on cancel.
     */
    private ChangeChoose changeChoose;

    public interface ChangeChoose {
        void changeChoose(String id);
    }

    public ChooseAcademyRightAdapter(Context context, int resource, List<CollegeResult.CollegeBean> objects) {
        super(context, resource, objects);
        mContext = (Activity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate;
        ViewHolder holder;
        if (convertView == null) {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.item_course_right, null);
            holder = new ViewHolder(inflate);
            inflate.setTag(holder);
        } else {
            inflate = convertView;
            holder = (ViewHolder) inflate.getTag();
        }
        // If getItem returns null, bindData returns early and a recycled row keeps showing its
        // previous entry.
        holder.bindData(getItem(position), p == position);
        return inflate;
    }


    class ViewHolder {
        final ItemCourseRightBinding viewBinding;

        public ViewHolder(View view) {
            viewBinding = ItemCourseRightBinding.bind(view);
        }

        public void bindData(CollegeResult.CollegeBean c, boolean sel) {
            if (c == null) {
                return;
            }
            viewBinding.name.setText(c.title);
            viewBinding.level.setText(c.text);
            String hxIosW3 = OssUtils.getHxIosW3(c.icon);
            ImgLoader.showAvatar(hxIosW3, viewBinding.userIcon);
            viewBinding.subscribe.setVisibility(View.VISIBLE);
            if (sel) {
                viewBinding.subscribe.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_gray));
                viewBinding.subscribe.setText("取消");
                viewBinding.subscribe.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
                // A new listener is made on every bind so a recycled row never keeps the id or
                // chosen flag of the entry it showed before.
                viewBinding.subscribe.setOnClickListener(new dOnClickListener(viewBinding.subscribe, c.id, true, c.icon, c.title));
            } else {
                viewBinding.subscribe.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_text_black));
                viewBinding.subscribe.setText("选择");
                viewBinding.subscribe.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
                viewBinding.subscribe.setOnClickListener(new dOnClickListener(viewBinding.subscribe, c.id, false, c.icon, c.title));
            }
        }
    }

    class dOnClickListener implements View.OnClickListener {
        private final boolean dflag;
        private TextView t;
        private String id;

        public TextView getT() {
            return t;
        }

        public void setT(TextView t) {
            this.t = t;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private final String icon;
        private final String name;

        public dOnClickListener(TextView subscribe, String id, boolean dflag, String icon, String name) {
            this.icon = icon;
            this.name = name;
            t = subscribe;
            this.id = id;
            this.dflag = dflag;
        }

        @Override
        public void onClick(View v) {
            if (dflag) {
                // The label changes at once, without waiting for a redraw; the next bindData sets
                // the color again from resources.
                t.setText("选择");
                t.setTextColor(Color.DKGRAY);
                t.setBackgroundResource(R.drawable.shape_corner_tra_border_4);
                if (changeChoose != null) {
                    // An empty id tells the caller that no entry is chosen.
                    changeChoose.changeChoose("");
                }
            } else {
                if (changeChoose != null) {
                    // Nothing changes locally here; the row only turns to "取消" after the caller
                    // sets p to this position and redraws.
                    changeChoose.changeChoose(id);
                }
            }
        }
    }

}
