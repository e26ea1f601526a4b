/*
 * Shows a module whose courses are split into groups, each shown as a tab. A title bar, a
 * horizontal tab strip and a two-column course grid are stacked vertically. showData stores the
 * module, lists its groups as tabs and fills the grid with the first group's courses. Tapping a
 * tab highlights it, swaps the grid's data for that group's courses and passes the group's name to
 * the title bar.
 */
package com.minelio.szy.widget.course;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.rv.CourseListAdapter;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.databinding.ViewRecyclerviewBinding;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.ad.AdNavTitleView;

public class CourseModuleViewStyle3 extends LinearLayout {
    private CourseListAdapter mAdapter;
    private CourseTabAdapter mAdapterTab;
    private AdNavTitleView titleView;
    private RecyclerView mRecyclerView;
    private CourseBean.CourseModuleDataBean bean;

    public CourseModuleViewStyle3(Context context) {
        this(context, null);
    }

    public CourseModuleViewStyle3(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseModuleViewStyle3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        MarginLayoutParams params;
        if (getLayoutParams() == null) {
            params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = (MarginLayoutParams) getLayoutParams();
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.topMargin = DeviceUtil.dp8();
        setLayoutParams(params);
        setBackgroundResource(R.color.msb_white);
        titleView = new AdNavTitleView(getContext());
        LayoutParams params1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.NAV_TITLE_HEIGHT);
        addView(titleView, params1);
        // Both lists come from the same layout and share one id, so each is taken from its own
        // binding root; a lookup by id would only find the first.
        ViewRecyclerviewBinding viewBinding = ViewRecyclerviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        RecyclerView root = viewBinding.getRoot();
        root.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        root.setAdapter(mAdapterTab = new CourseTabAdapter(R.layout.item_tab));
        // Taps can only come from tabs that showData has filled, so bean and mAdapter are set by
        // then. The index picks the group: tapping the third tab shows bean.list.get(2).list.
        mAdapterTab.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            mAdapterTab.selectItem(i);
            mAdapter.setNewInstance(bean.list.get(i).list);
            titleView.setSelectedTitleName(bean.list.get(i).name);
        });
        viewBinding = ViewRecyclerviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mRecyclerView = viewBinding.getRoot();
        mRecyclerView.setPadding(DeviceUtil.dp2px(12), 0, DeviceUtil.dp2px(12), 0);
    }

    public void showData(CourseBean.CourseModuleDataBean bean) {
        // With no groups the call returns before touching any field or view, so earlier content
        // stays.
        if (ArrayUtil.isEmpty(bean.list)) return;
        this.bean = bean;
        titleView.showData(bean.getAdvertisementBean());
        // Resets the highlight to the first tab, so a module shown again after a tap does not keep
        // the old tab selected.
        mAdapterTab.selectItem(0);
        mAdapterTab.setNewInstance(bean.list);
        // The grid starts on the first tab's courses, which matches the tab selection reset to 0
        // above.
        mAdapter = new CourseListAdapter(bean.list.get(0).list, 5);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Adapter for the tab strip. It remembers one selected position, starting at 0, and styles
     * each tab from it while binding.
     */
    public static class CourseTabAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
        private int selectorPos;

        public CourseTabAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, CourseBean model) {
            TextView tab_tv = baseViewHolder.getView(R.id.tab_tv);
            View tab_indicator_view = baseViewHolder.getView(R.id.tab_indicator_view);
            tab_tv.setText(model.name);
            int pos = baseViewHolder.getLayoutPosition();
            boolean selector = selectorPos == pos;
            MarginLayoutParams layoutParams = (MarginLayoutParams) baseViewHolder.itemView.getLayoutParams();
            int margin = DeviceUtil.dp8();
            // With m = dp8(), the first tab gets 2m on the left and later tabs get 4m; only the
            // last tab gets 2m on the right, and every tab gets m below. With three tabs the left
            // margins are 2m, 4m and 4m, and only the third has a right margin; a single tab gets
            // 2m on both sides.
            layoutParams.setMargins(pos == 0 ? margin * 2 : margin * 4, 0, pos == getItemCount() - 1 ? margin * 2 : 0, margin);
            baseViewHolder.itemView.setLayoutParams(layoutParams);
            tab_tv.setSelected(selector);
            // Style 1 is bold, so only the selected tab's label is bold.
            tab_tv.setTypeface(Typeface.defaultFromStyle(selector ? 1 : 0));
            tab_indicator_view.setSelected(selector);
            // INVISIBLE rather than GONE keeps the indicator's space, so a tab keeps the same
            // height whether it is selected or not.
            tab_indicator_view.setVisibility(selector ? VISIBLE : INVISIBLE);
        }

        public void selectItem(int pos) {
            selectorPos = pos;
            // Rebinds every tab, so the old tab loses its highlight as the new one gains it.
            notifyDataSetChanged();
        }
    }
}
