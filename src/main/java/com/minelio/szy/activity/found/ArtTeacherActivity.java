/*
 * Teacher list filtered by four drop-downs that all write into one parameter map, mParams, which
 * is sent to getTeachers after every change. initView seeds mParams with weight "desc" and empty
 * filters; initData fetches the config (professions and schools), the sort options and the first
 * list. pick shows "不限" plus the options in a ListPopupWindow under the filter bar; choosing a
 * province clears the school filter and reloads the school options for that province, or from the
 * config on a reset. getTeachersSuccess replaces the whole list, with no paging.
 */
package com.minelio.szy.activity.found;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.adapter.ArtTeacherNewAdapter;
import com.minelio.szy.adapter.PopWindowAdapter;
import com.minelio.szy.adapter.TeacherSortAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.ArtTeacherNewBean;
import com.minelio.szy.bean.AsynConfigResult;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.ProblemTag;
import com.minelio.szy.bean.TagBean;
import com.minelio.szy.bean.college.CollegeNewBean;
import com.minelio.szy.bean.user.TeacherSortBean;
import com.minelio.szy.databinding.ActivityArtTeacherBinding;
import com.minelio.szy.mvp.presenter.ArtTeacherPresenter;
import com.minelio.szy.mvp.view.ArtTeacherView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The teacher directory, filtered by profession, province and school and sorted from the bar on
 * top; picking a province narrows the schools to that province's. The title bar opens the search.
 */
public class ArtTeacherActivity extends BaseMvpActivity<ActivityArtTeacherBinding, ArtTeacherPresenter> implements ArtTeacherView {

    /**
     * Request parameters; an empty string means no filter for that key.
     */
    private final Map<String, String> mParams = new HashMap<>();
    /**
     * Shared with the adapter by reference and refilled in place, so notifyDataSetChanged is
     * enough to show new rows.
     */
    private final ArrayList<ArtTeacherNewBean.ArtTeacherNewListBean> mTeachers = new ArrayList<>();
    /**
     * These lists are replaced wholesale by the callbacks; the click lambdas read the fields at
     * tap time, so they see the latest lists.
     */
    private List<TagBean> mProfessions = new ArrayList<>(), mSchools = new ArrayList<>();
    private List<TeacherSortBean> mSorts = new ArrayList<>();
    private ArtTeacherNewAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ArtTeacherActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected ArtTeacherPresenter getPresenter() {
        return new ArtTeacherPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("美术名师").setRightIv0(R.mipmap.ic_search_black).setCallback(position -> {
            // Only callback position 2 opens the teacher search.
            if (position == 2) SearchTeacherActivity.navigation(mContext);
        });
        mParams.put("weight", "desc");
        mParams.put("fans", "");
        mParams.put("type", "");
        mParams.put("province", "");
        mParams.put("school", "");
        mParams.put("keywords", "");
        viewBinding.sort1.setText("专业");
        viewBinding.sort2.setText("地区");
        viewBinding.sort3.setText("院校");
        viewBinding.sort4.setText("排序");
        viewBinding.sortType1.setOnClickListener(v -> pick(viewBinding.sort1, "type", mProfessions));
        // The province options are rebuilt from DataUtil on each tap.
        viewBinding.sortType2.setOnClickListener(v -> pick(viewBinding.sort2, "province", provinces()));
        viewBinding.sortType3.setOnClickListener(v -> pick(viewBinding.sort3, "school", mSchools));
        viewBinding.sortType4.setOnClickListener(v -> {
            String current = viewBinding.sort4.getText().toString();
            show(new TeacherSortAdapter(this, mSorts, current), position -> {
                // The first sort is the overall weight, any other the number of fans.
                mParams.put("weight", position == 0 ? "desc" : "");
                mParams.put("fans", position == 0 ? "" : "desc");
                viewBinding.sort4.setText(mSorts.get(position).name);
                loadTeachers();
            });
        });
        viewBinding.teachers.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.teachers.setAdapter(mAdapter = new ArtTeacherNewAdapter(mTeachers, this));
        mAdapter.setOnItemClickCallback(bean -> ActionUtil.goToUserInfo(mContext, String.valueOf(bean.userid), 2));
    }

    @Override
    protected void initData() {
        Map<String, String> conf = new HashMap<>();
        conf.put("time", "0");
        // The config answer fills mProfessions and, while no province is chosen, mSchools in
        // getConfigDataSuccess.
        mPresenter.getAsynCconf(conf);
        Map<String, String> sorts = new HashMap<>();
        sorts.put("value", "teacher_sorts");
        mPresenter.getSorts(sorts);
        loadTeachers();
    }

    private void loadTeachers() {
        mPresenter.getTeachers(mParams);
    }

    private static List<TagBean> provinces() {
        List<TagBean> list = new ArrayList<>();
        for (ProblemTag p : DataUtil.getProvince()) list.add(tag(p.name));
        return list;
    }

    private static TagBean tag(String name) {
        TagBean tag = new TagBean();
        tag.name = name;
        return tag;
    }

    /** Offers "不限" and the items; the choice filters the list by key. */
    private void pick(TextView label, String key, List<TagBean> items) {
        List<TagBean> list = new ArrayList<>();
        // "不限" sits at index 0, so position 0 clears the filter and the items shift by one:
        // position 3 selects items.get(2).
        list.add(tag("不限"));
        list.addAll(items);
        // The label is reset to the filter's name when "不限" is chosen.
        String all = key.equals("type") ? "专业" : key.equals("province") ? "地区" : "院校";
        show(new PopWindowAdapter(this, list), position -> {
            String name = position == 0 ? "" : list.get(position).name;
            mParams.put(key, name);
            label.setText(position == 0 ? all : name);
            if (key.equals("province")) {
                // The school filter depends on the province, so it is cleared whenever the
                // province changes.
                mParams.put("school", "");
                viewBinding.sort3.setText("院校");
                ProblemTag province = DataUtil.getProvince(name);
                // A known province loads its schools by id; for "不限" the all-schools list comes
                // back from the config request.
                if (province != null) mPresenter.getSchools(String.valueOf(province._id));
                else if (name.isEmpty()) {
                    Map<String, String> conf = new HashMap<>();
                    conf.put("time", "0");
                    mPresenter.getAsynCconf(conf);
                }
            }
            // The list reloads after every pick, including the province change.
            loadTeachers();
        });
    }

    private interface OnPick {
        void onPick(int position);
    }

    /**
     * Each call builds a new modal popup anchored below the filter bar; it is dismissed before the
     * pick callback runs.
     */
    private void show(BaseAdapter adapter, OnPick onPick) {
        ListPopupWindow popup = new ListPopupWindow(this);
        popup.setAdapter(adapter);
        popup.setAnchorView(viewBinding.sortTypeL);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            onPick.onPick(position);
        });
        popup.show();
    }

    @Override
    public void getSortsSuccess(ConfigResult result) {
        List<TeacherSortBean> sorts = result.getTeacherTypes();
        // A null answer keeps the previous sort options.
        if (sorts != null) mSorts = sorts;
    }

    @Override
    public void getTeachersSuccess(ArtTeacherNewBean result) {
        // The list is cleared first, so an answer without data leaves it empty.
        mTeachers.clear();
        if (result.data != null && result.data.list != null) mTeachers.addAll(result.data.list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSchoolsSuccess(CollegeNewBean result) {
        // Reset before the null check, so an answer without data leaves no school options.
        mSchools = new ArrayList<>();
        if (result.data == null) return;
        for (CollegeNewBean.CollegeInfo college : result.data) mSchools.add(tag(college.name));
    }

    @Override
    public void getConfigDataSuccess(AsynConfigResult result) {
        if (result.profession != null && result.profession.items != null) mProfessions = result.profession.items;
        // A late answer must not replace the chosen province's schools.
        if (result.school != null && result.school.items != null && mParams.get("province").isEmpty()) {
            mSchools = new ArrayList<>();
            for (String school : result.school.items) mSchools.add(tag(school));
        }
    }

    @Override
    public void onParamsError() {
        ToastUtils.toast("请求参数出错，请确认");
    }
}
