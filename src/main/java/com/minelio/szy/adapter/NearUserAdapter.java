/*
 * Backs a ListView of nearby users whose row text depends on type. Type 1 shows answer count and
 * organization, type 2 shows grade and school, and type 3, the default, shows title, fans,
 * comments and province. Callers fill the adapter-owned list with addItems and empty it with
 * clearItems. getView reuses rows through a tagged holder and ends each non-null row by writing
 * the name with an icon chosen per type. total is only stored for callers.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.databinding.ItemListNearUserBinding;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.ArrayList;
import java.util.List;

public class NearUserAdapter extends BaseAdapter {
    private final Activity act;
    private final List<UserInfoBeanOld> dataList;
    private int total;
    /**
     * Read on every getView, so after setType the list needs notifyDataSetChanged for existing
     * rows to switch their text.
     */
    private int type = 3;

    public NearUserAdapter(Activity act) {
        this.act = act;
        dataList = new ArrayList<>();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public int getCount() {
        // The list is final and created in the constructor, so it is never null here.
        return dataList.size();
    }

    @Override
    public UserInfoBeanOld getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends without notifying, so callers must call notifyDataSetChanged afterwards.
     */
    public void addItems(List<UserInfoBeanOld> list) {
        dataList.addAll(list);
    }

    public void clearItems() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(act).inflate(R.layout.item_list_near_user, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserInfoBeanOld info = dataList.get(position);
        if (info != null) {
            // An empty icon uses the bundled default avatar; otherwise the URL goes through
            // OssUtils.getHxIosW3.
            if (TextUtils.isEmpty(info.icon)) {
                holder.viewbinding.ivIcon.setImageResource(R.mipmap.ic_avatar_default);
            } else {
                ImgLoader.showAvatar(OssUtils.getHxIosW3(info.icon), holder.viewbinding.ivIcon);
            }
            // icon and title start empty. A type outside 1 to 3 therefore writes an empty name
            // with no icon and leaves the other text views as the recycled row had them.
            int icon = 0;
            ViewUtil.showBadgeIcon(info, holder.viewbinding.ivIcon);
            String title = "";
            if (type == 1) {
                title = info.nickname == null ? "" : info.nickname;
                holder.viewbinding.tv1.setText("已回答");
                holder.viewbinding.tv2.setText(info.answercount + "");
                holder.viewbinding.tv3.setText("个问题");
                // In type 1, tvCity holds the formatted distance and tvDistance holds the last
                // active time, converted from last_active_time by DateUtils.
                holder.viewbinding.tvCity.setText(CommonUtil.formatDistance(info.distance));
                holder.viewbinding.tvProfile.setText(info.organization != null ? info.organization.title : "");
                holder.viewbinding.tvDistance.setText(DateUtils.getTimeFromTimestamp(info.last_active_time));
                // A level icon is used only when level is above 0, and ViewUtil.getLevelIcon
                // chooses it from the level and the user type.
                if (info.level > 0) {
                    icon = ViewUtil.getLevelIcon(info.level, info.getType());
                }
            } else if (type == 2) {
                title = info.nickname == null ? "" : info.nickname;
                holder.viewbinding.tv1.setText("");
                holder.viewbinding.tv3.setText(info.grade);
                holder.viewbinding.tv2.setText("");
                holder.viewbinding.tvCity.setText(CommonUtil.formatDistance(info.distance));
                holder.viewbinding.tvProfile.setText(info.school != null ? info.school : "");
                holder.viewbinding.tvDistance.setText(DateUtils.getTimeFromTimestamp(info.last_active_time));
                if (info.level > 0) {
                    icon = ViewUtil.getLevelIcon(info.level, info.getType());
                }
            } else if (type == 3) {
                // Type 3 uses title instead of nickname and shows the ic_v mark only when auth is
                // set. For example, fanscount 20 shows 20 followed by 人关注.
                title = info.title == null ? "" : info.title;
                icon = 0;
                if (info.auth) {
                    icon = R.mipmap.ic_v;
                }
                holder.viewbinding.tv1.setText("");
                holder.viewbinding.tv2.setText(info.fanscount + "");
                holder.viewbinding.tv3.setText("人关注");
                holder.viewbinding.tvCity.setText(CommonUtil.formatDistance(info.distance));
                // In this mode tvProfile carries the comment count (commentcount 8 shows 8评) and
                // tvDistance the province, so view names do not match their content.
                holder.viewbinding.tvProfile.setText(info.commentcount + "评");
                holder.viewbinding.tvDistance.setText(info.province != null ? info.province : "");
            }

            // Runs for every non-null user, so the name line is rewritten whenever a row is
            // reused.
            ViewUtil.showUserName(holder.viewbinding.nameTv, title, info.honest, icon);
        }
        return convertView;
    }

    /**
     * Extends BaseViewHolder but is used here only as the convertView tag that holds the binding.
     */
    static class ViewHolder extends BaseViewHolder {
        ItemListNearUserBinding viewbinding;
        public ViewHolder(View convertView) {
            super(convertView);
            viewbinding = ItemListNearUserBinding.bind(convertView);
        }
    }
}
