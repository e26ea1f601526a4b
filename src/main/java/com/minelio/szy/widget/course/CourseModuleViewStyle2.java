/*
 * Shows a titled module as a two-column course grid, with a title bar above a recycler view
 * inflated from a shared layout. Building the view only creates these children. Each showData call
 * fills the title from the module's advertisement data and installs a fresh grid adapter holding
 * the module's courses.
 */
package com.minelio.szy.widget.course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.adapter.rv.CourseListAdapter;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.ad.AdNavTitleView;

public class CourseModuleViewStyle2 extends LinearLayout {
    /**
     * One decoration instance lives as long as the view, so each showData call can remove and
     * re-add that same object.
     */
    private final GridDecoration decoration = new GridDecoration(DeviceUtil.dp8(), false);
    private AdNavTitleView titleView;
    private RecyclerView mRecyclerView;

    public CourseModuleViewStyle2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CourseModuleViewStyle2(Context context) {
        this(context, null);
    }

    public CourseModuleViewStyle2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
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
        inflate(getContext(), R.layout.view_recyclerview, this);
        // The recycler is looked up by id in the layout just inflated into this view.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setPadding(DeviceUtil.dp8(), 0, DeviceUtil.dp8(), 0);
    }

    public void showData(CourseBean.CourseModuleDataBean bean) {
        titleView.showData(bean.getAdvertisementBean());
        // A new adapter is built on every call, so nothing from a previous module's list survives.
        CourseListAdapter adapter = new CourseListAdapter(null, 5);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Removing first keeps repeated showData calls from stacking the same spacing twice;
        // removing a decoration that is not attached does nothing.
        mRecyclerView.removeItemDecoration(decoration);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
        adapter.setNewInstance(bean.list);
    }

}
