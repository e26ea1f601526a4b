/*
 * Backs a list of TagBean rows in which up to two rows can be marked selected. The selection is
 * kept as row positions in selectPos. Row taps change it through onItemSelected, which then
 * refreshes; addSelectedPosition applies the same rules without refreshing. getView draws the
 * selected icon for the positions held there. Callers read the choice through getSelectPos, and
 * total is only stored for the caller.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.bean.TagBean;
import com.minelio.szy.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ProfessionSelectAdapter extends BaseAdapter {

    private List<TagBean> dataList;
    private ArrayList<TagBean> tags; // 存储已选职业条目信息
    private Activity act;

    private ArrayList<String> pic_ids;
    public ArrayList<TagBean> getTags() {
        return tags;
    }

    public ArrayList<Integer> getSelectPos() {
        return selectPos;
    }

    /**
     * Holds at most two row positions in the order they were picked, so index 0 is always the
     * oldest.
     */
    private ArrayList<Integer> selectPos; // 当前选中的条目下标

    public ProfessionSelectAdapter(Activity act, List<TagBean> dataList) {
        this.act = act;
        this.tags = new ArrayList<>();
        selectPos = new ArrayList<>();
        pic_ids = new ArrayList<>();
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        this.dataList = dataList;
    }

    public void loading(String msg, Activity act) {
        LoadingDialog.loading((FragmentActivity) act, msg, true);
    }

    private int total;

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
    public TagBean getItem(int position) {
        return dataList != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Unlike clearItems, this does not call notifyDataSetChanged, so the caller has to refresh the
     * list itself.
     */
    public void addItems(List<TagBean> datas) {
        dataList.addAll(datas);
    }

    public void clearItems() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * item选择的回调
     */
    public void onItemSelected(int pos) {

        // With fewer than two picks, a new position is appended, and tapping an already picked one
        // drops the first entry. With two picks, a new position replaces the oldest, e.g. [3, 5]
        // plus 7 becomes [5, 7], and an already picked one is removed by value.
        if (selectPos.size() < 2) {
            if (!isInSelected(pos)) {
                selectPos.add(pos);
            } else {
                selectPos.remove(0);
            }
        } else {
            if (!isInSelected(pos)) {
                selectPos.add(pos);
                selectPos.remove(0);
            }else {
                // Boxing pos makes this call remove(Object), which removes the value pos rather
                // than the element at index pos.
                selectPos.remove(new Integer(pos));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * item选择的回调
     */
    public void addSelectedPosition(int pos) {
        if (selectPos.size() < 2) {
            if (!isInSelected(pos)) {
                selectPos.add(pos);
            } else {
                selectPos.remove(0);
            }
        } else {
            if (!isInSelected(pos)) {
                selectPos.add(pos);
                selectPos.remove(0);
            }else {
                selectPos.remove(new Integer(pos));
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so the icon state is
        // always rebuilt from selectPos.
        View view =  LayoutInflater.from(act).inflate(R.layout.item_profession, parent, false);
        final TagBean tagBean=dataList.get(position);
        if (tagBean != null) {
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText(tagBean.name == null ? "" : tagBean.name);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            iv_select.setBackgroundResource(R.mipmap.ic_selected_no);
            // The icon is first reset to unselected, then switched on when position matches one of
            // the one or two stored picks.
            if(selectPos.size() ==1 && position == selectPos.get(0)) {
                iv_select.setBackgroundResource(R.mipmap.ic_selected);
            }
            if(selectPos.size() >1) {
                if(position == selectPos.get(0) || position == selectPos.get(1)) {
                    iv_select.setBackgroundResource(R.mipmap.ic_selected);
                }
            }
            RelativeLayout rl_item = view.findViewById(R.id.rl_item);
            rl_item.setOnClickListener(v -> onItemSelected(position));
        }
        return view;
    }

    /**
     * 当前item是否被选中
     */
    private boolean isInSelected(int pos) {
        for (int i = 0; i < selectPos.size(); i++) {
            if (selectPos.get(i) == pos) {
                return true;
            }
        }
        return false;
    }
}
