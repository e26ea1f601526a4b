/*
 * Shows a course list page in one of two layouts. With no keyword it shows one CourseListFragment
 * filtered by the type passed in. With a keyword it asks the presenter for categories, and
 * getCategoryGoodsListSuccess either falls back to one fragment or builds one tab and fragment per
 * category. In the tabbed case two horizontal rows above the pager show the children of the page's
 * category and the children of the chosen child. Clicking an item changes the category on the
 * fragment from getInstantFragment and refreshes it, and changing page reloads both rows; the rows
 * exist only after the posted initCategoryHeader has run.
 */
package com.minelio.szy.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.adapter.pager.BaseFragmentStatePagerAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.listener.MOnPageChangeListener;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.databinding.ActivityCourseListBinding;
import com.minelio.szy.fragment.CourseListFragment;
import com.minelio.szy.mvp.presenter.CoursePresenter;
import com.minelio.szy.mvp.view.CourseView;
import com.minelio.szy.utils.ArrayUtil;
import com.mvp.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 该页面服务器返回两种数据，如果有多个分类，就呈现ViewPager
 */
public class CourseListActivity extends BaseMvpActivity<ActivityCourseListBinding, CoursePresenter> implements CourseView {

    /**
     * Pager pages and their tab titles, where index i of one matches index i of the other; both
     * are changed in place and followed by notifyDataSetChanged rather than being replaced.
     */
    private final List<CourseListFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Categories from the last successful category response, indexed like the pager pages;
     * onPageSelected reads the entry at the new page position.
     */
    private List<CourseBean.CourseCategoryBean> categoryBeans;
    private BaseFragmentStatePagerAdapter<CourseListFragment> mAdapter;

    /**
     * classId holds the type extra, keyWord decides between the single and tabbed layouts, and
     * selectedTitleName picks the starting tab by exact name match.
     */
    private String classId, keyWord, title, selectedTitleName;
    /**
     * Index of the tab whose name equals selectedTitleName; it stays 0 when nothing matches, and
     * with duplicate names the last match wins.
     */
    private int defaultSelectedPage;

    /**
     * Row 0 lists the children of the current page's category and row 1 the children of the item
     * chosen in row 0; both are created in initCategoryHeader.
     */
    private MCategoryAdapter0 mCategoryAdapter0;
    private MCategoryAdapter1 mCategoryAdapter1;

    /**
     * Passes the int type as a String, so type 201 arrives in initView as classId "201" and
     * initData then gives the page its fixed title for that type.
     */
    public static void start(Context context, int type) {
        start(context, null, null, type + "", null);
    }

    /**
     * @param keyword       关键字
     * @param title         标题
     * @param type          类型
     * @param selectedTitle 设置当前选中的title是什么
     */
    public static void start(Context context, String title, String keyword, String type, String selectedTitle) {
        // Extras are read back in initView under the same keys; a null keyword makes initData show
        // one list without a server request.
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("extra_key_words", keyword);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_selected", selectedTitle);

        //如果本页面不是从另一个Activity中跳转，需要添加如下FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof BaseMvpActivity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * The answer comes back through getCategoryGoodsListSuccess.
     */
    private void requestClassList() {
        mPresenter.getCategoryGoodsList(null, keyWord, null);
    }

    /**
     * 显示单个列表
     *
     * @param isMySearch 为true时设置白色背景
     */
    private void setSingleFragmentUi(boolean isMySearch) {
        // Tabs are hidden because there is only one page; the fragment is added to the shared list
        // and the adapter is told to reload.
        viewBinding.tabs.setVisibility(View.GONE);
        fragments.add(CourseListFragment.getInstance(keyWord, classId, null));
        mAdapter.notifyDataSetChanged();
        if (isMySearch) getWindow().setBackgroundDrawableResource(R.color.msb_white);
    }

    /**
     * 显示多个列表
     */
    private void setManyFragmentUi() {
        // setupWithViewPager builds tabs from the pager adapter, so the titles list supplies the
        // tab text once it is filled.
        viewBinding.tabs.setVisibility(View.VISIBLE);
        viewBinding.tabs.setupWithViewPager(viewBinding.pager);
        getWindow().setBackgroundDrawableResource(R.color.msb_white);
    }

    private void initCategoryHeader() {
        viewBinding.recyclerView0.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        viewBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        // Row 0 is built from the children of the category held by the fragment that
        // getInstantFragment returns; row 1 starts empty until a row 0 item is clicked.
        mCategoryAdapter0 = new MCategoryAdapter0(mAdapter.getInstantFragment().getCurrentCategoryBean());
        viewBinding.recyclerView0.setAdapter(mCategoryAdapter0);
        mCategoryAdapter1 = new MCategoryAdapter1(null);
        viewBinding.recyclerView1.setAdapter(mCategoryAdapter1);

        // Only highlights the first item; it does not change the fragment's category or fill row
        // 1.
        mCategoryAdapter0.onItemSelected(0);

        mCategoryAdapter0.setOnItemClickListener((adapter, view, position) -> {
            CourseBean.CourseCategoryBean categoryBean = mCategoryAdapter0.getItem(position);
            // Clicking the category the fragment already shows does nothing, so no repeated
            // refresh is made.
            if (categoryBean.equals(mAdapter.getInstantFragment().getCurrentCategoryBean()))
                return;
            // Row 1 switches to the clicked item's children with its first entry highlighted,
            // while the fragment is set to the clicked row 0 item itself, not that first child.
            mCategoryAdapter1.setNewInstance(categoryBean.children);
            mCategoryAdapter1.onItemSelected(0);
            mCategoryAdapter0.onItemSelected(position);

            //刷新数据
            mAdapter.getInstantFragment().setCurrentCategoryBean(categoryBean);
            mAdapter.getInstantFragment().refresh();
        });
        mCategoryAdapter1.setOnItemClickListener((adapter, view, position) -> {
            // Row 1 clicks change only the fragment's category; row 0 and its highlight stay as
            // they are.
            CourseBean.CourseCategoryBean categoryBean = mCategoryAdapter1.getItem(position);
            if (categoryBean.equals(mAdapter.getInstantFragment().getCurrentCategoryBean()))
                return;

            //刷新数据
            mAdapter.getInstantFragment().setCurrentCategoryBean(categoryBean);
            mAdapter.getInstantFragment().refresh();
            mCategoryAdapter1.onItemSelected(position);
        });
    }

    @Override
    protected void initView() {
        // Any of the four extras may be null; start(Context, int) leaves keyword, title and
        // selected title null.
        classId = getIntent().getStringExtra("extra_type");
        keyWord = getIntent().getStringExtra("extra_key_words");
        title = getIntent().getStringExtra("extra_title");
        selectedTitleName = getIntent().getStringExtra("extra_selected");

        // The adapter is built over the fragments and titles lists before any pages exist; pages
        // appear once the lists are filled and notifyDataSetChanged is called.
        mAdapter = new BaseFragmentStatePagerAdapter<>(getSupportFragmentManager(),
                fragments, titles);
        viewBinding.pager.setAdapter(mAdapter);

        viewBinding.pager.addOnPageChangeListener(new MOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //滚动到不同的page就要刷新数据
                List<CourseBean.CourseCategoryBean> tempList = categoryBeans.get(position).children;
                // The category index matches the page index because each fragment was built from
                // the category at the same position. Example: moving to page 2 loads
                // categoryBeans.get(2).children into row 0 and the first of those children's
                // children into row 1, or empties row 1 if row 0 is empty.
                mCategoryAdapter0.setNewInstance(tempList);
                mCategoryAdapter0.onItemSelected(0);
                //更新二级数据
                mCategoryAdapter1.setNewInstance(ArrayUtil.isEmpty(tempList) ? null : tempList.get(0).children);
                mCategoryAdapter1.onItemSelected(0);
            }
        });
    }

    @Override
    protected void initData() {
        // Types 201 and 202 replace any title passed in; otherwise, and in the keyword branch, the
        // title stays whatever start received.
        if (TextUtils.isEmpty(keyWord)) { //关键字为空时只显示单个列表
            if (TextUtils.equals(classId, String.valueOf(201)))
                title = "我的课程";
            else if (TextUtils.equals(classId, String.valueOf(202)))
                title = "我想学";

            setSingleFragmentUi(false);
        } else requestClassList();
        viewBinding.titleView.setTitle(title);
    }

    @Override
    protected CoursePresenter getPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public void getCategoryGoodsListSuccess(CourseBean.CourseListResult listResult) {
        // A response without data leaves the page blank.
        if (listResult.data == null) return;
        // No categories means a single result list, shown on a white background.
        if (ArrayUtil.isEmpty(listResult.data.category_list)) setSingleFragmentUi(true);
        else {
            categoryBeans = listResult.data.category_list;
            setManyFragmentUi();
            titles.clear();
            fragments.clear();
            // Rebuilds titles and fragments together, one per category, and records which index
            // matches selectedTitleName. Example: categories A, B, C with selected title "B" give
            // defaultSelectedPage 1.
            for (int i = 0; i < listResult.data.category_list.size(); i++) {
                CourseBean.CourseCategoryBean item = listResult.data.category_list.get(i);
                titles.add(item.name);
                fragments.add(CourseListFragment.getInstance(keyWord, item, null));
                if (!TextUtils.isEmpty(selectedTitleName) && TextUtils.equals(selectedTitleName, item.name))
                    defaultSelectedPage = i;
            }
            mAdapter.notifyDataSetChanged();
            // Posted so the header is built only after the pager has processed the adapter change.
            // Page 0 is already current, so only a positive index needs setCurrentItem, which then
            // reloads both rows through onPageSelected.
            viewBinding.pager.post(() -> {
                initCategoryHeader();
                if (defaultSelectedPage > 0)
                    viewBinding.pager.setCurrentItem(defaultSelectedPage);
            });
        }
    }

    @Override
    public void getCourseListSuccess(CourseBean.CourseListResult listResult) {

    }

    @Override
    public void getCourseDetailSuccess(boolean isBigAvailable, CourseBean.CourseDetailResult detailResult) {

    }

    @Override
    public void getCourseVideoUrlSuccess(CourseVideoInfoBean.CourseVideoInfoResult result) {

    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult courseListResult) {

    }

    @Override
    public void freeGet(OrderBean orderBean) {

    }

    @Override
    public void getCourseTextSuccess(CourseBean.CourseTextResult result) {

    }

    @Override
    public void getBuyCourseDetailSuccess(CourseBean.CourseDetailResult listResult) {

    }

    @Override
    public void getBuyCourseDetailFailed(ApiException e) {

    }

    @Override
    public void getCourseOrderListSuccess(CourseOrderBean.CourseOrderListResult listResult) {

    }

    @Override
    public void getCourseModuleSuccess(CourseBean.CourseModuleListResult result) {

    }

    @Override
    public void getRePayInfoError(String rePayResult) {

    }

    /**
     * Top row adapter; the constructor reads the children of the given category, so it needs a
     * non-null bean.
     */
    private static class MCategoryAdapter0 extends BaseQuickAdapter<CourseBean.CourseCategoryBean, BaseViewHolder> {
        public MCategoryAdapter0(CourseBean.CourseCategoryBean categoryBean) {
            super(R.layout.item_course_category, categoryBean.children);
        }

        @Override
        protected void convert(BaseViewHolder holder, CourseBean.CourseCategoryBean item) {
            TextView categoryTv = holder.getView(R.id.category_tv);
            categoryTv.setText(item.name);
            categoryTv.setSelected(item.viewSelected);
        }

        /**
         * Sets viewSelected on every item so only the one at position is true, then redraws all
         * rows; a position outside the list clears every highlight, and an empty list does
         * nothing.
         */
        public void onItemSelected(int position) {
            for (int i = 0; i < getItemCount(); i++)
                getItem(i).viewSelected = position == i;
            notifyDataSetChanged();
        }
    }

    /**
     * Second row adapter; a null category gives an empty list. convert clears each item's
     * background and padding, so these items draw as plain text, unlike row 0.
     */
    private static class MCategoryAdapter1 extends BaseQuickAdapter<CourseBean.CourseCategoryBean, BaseViewHolder> {
        public MCategoryAdapter1(CourseBean.CourseCategoryBean categoryBean) {
            super(R.layout.item_course_category, categoryBean == null ? null : categoryBean.children);
        }

        @Override
        protected void convert(BaseViewHolder holder, CourseBean.CourseCategoryBean item) {
            TextView categoryTv = holder.getView(R.id.category_tv);
            categoryTv.setText(item.name);
            categoryTv.setSelected(item.viewSelected);
            categoryTv.setBackgroundResource(0);
            categoryTv.setPadding(0, 0, 0, 0);
        }

        public void onItemSelected(int position) {
            for (int i = 0; i < getItemCount(); i++)
                getItem(i).viewSelected = position == i;
            notifyDataSetChanged();
        }
    }

}
