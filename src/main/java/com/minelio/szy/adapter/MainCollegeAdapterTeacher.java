/*
 * Shows teachers in a ListView from a list the caller passes in and the adapter keeps by
 * reference, so changes to that list appear after notifyDataSetChanged. Each row reuses a tagged
 * ViewHolder that writes the name, answer count, fan count and avatar.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minelio.szy.R;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.databinding.ItemStudioSearchBinding;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.List;

/**
 * 老师列表适配器
 */
public class MainCollegeAdapterTeacher extends BaseAdapter {

    private final Activity activity;
    private final List<TeacherBean> list;

    public MainCollegeAdapterTeacher(List<TeacherBean> courseList, Activity activity) {
        this.activity = activity;
        this.list = courseList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_studio_search, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A null entry skips binding, so the recycled row keeps its old content.
        TeacherBean course = list.get(i);
        if (course != null) {
            holder.bindData(course);
        }
        return view;
    }

    static class ViewHolder {

        private final ItemStudioSearchBinding viewBinding;

        public ViewHolder(View view) {
            viewBinding = ItemStudioSearchBinding.bind(view);
        }

        public void bindData(TeacherBean bean) {
            // The labels carry the counts; for example, answercount 5 shows 回答数 5. The avatar URL
            // goes through OssUtils.getHxIosW3.
            ViewUtil.showUserName(viewBinding.tvDesp, bean.nickname, false);
            viewBinding.province.setText("回答数 " + bean.answercount);
            viewBinding.city.setText("粉丝数 " + bean.fanscount);
            ImgLoader.showAvatar(OssUtils.getHxIosW3(bean.icon), viewBinding.ivIcon);
        }
    }
}
