/*
 * Shows a module's courses as a plain vertical list. The view is itself the RecyclerView: it sets
 * its own margin, padding, layout manager and adapter once when built, and showData later refills
 * that adapter with the module's courses.
 */
package com.minelio.szy.widget.course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.rv.CourseListAdapter;
import com.minelio.szy.bean.course.CourseBean;

public class CourseModuleViewStyle1 extends RecyclerView {
    private CourseListAdapter mAdapter;

    public CourseModuleViewStyle1(Context context) {
        this(context, null);
    }

    public CourseModuleViewStyle1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseModuleViewStyle1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        MarginLayoutParams params;
        // A view built in code has no layout params yet, so margin params are created here; params
        // that already exist must be MarginLayoutParams, or the cast throws.
        if (getLayoutParams() == null) {
            params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = (MarginLayoutParams) getLayoutParams();
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.topMargin = DeviceUtil.dp8();
        setLayoutParams(params);
        setBackgroundResource(R.color.msb_white);
        setPadding(0, DeviceUtil.dp2px(16), 0, 0);
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The one adapter is kept in mAdapter so showData can refill it without rebuilding the
        // list.
        setAdapter(mAdapter = new CourseListAdapter(null, 1));

    }

    public void showData(CourseBean.CourseModuleDataBean bean) {
        // Replaces the whole list with bean.list rather than appending to it.
        mAdapter.setNewInstance(bean.list);
    }
}
