/*
 * Shows recommended teachers under a title header, in a list whose direction depends on how the
 * view was created. The view-type constructor maps type 14 to mode 0 and any other type to mode 1,
 * while the other constructors leave mode 0. showData passes that mode to the adapter and picks a
 * vertical list for 0 and a horizontal one for 1. It builds a new adapter and layout manager on
 * each call.
 */
package com.minelio.szy.widget.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.rv.SuperTeacherAdapter;
import com.minelio.szy.bean.circle.MainModuleResult;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.ad.AdNavTitleView;

public class TeacherRecommendView extends LinearLayout {
    private RecyclerView mRecyclerView;
    private AdNavTitleView titleView;
    /**
     * Mode for the adapter and the scroll direction, separate from this LinearLayout's own
     * vertical orientation. It starts at 0.
     */
    private int orientation;

    public TeacherRecommendView(Context context) {
        this(context, null);
    }

    public TeacherRecommendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public TeacherRecommendView(Context context, int viewType) {
        this(context);
        // Set after this(context) has already run initView. That order works because the mode is
        // only read in showData.
        this.orientation = viewType == 14 ? 0 : 1;
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);

        ViewGroup.MarginLayoutParams lp;
        // Defaults are created when no params exist yet. Existing params must be
        // MarginLayoutParams for the cast.
        if (getLayoutParams() == null) {
            lp = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        }
        lp.width = LayoutParams.MATCH_PARENT;
        lp.topMargin = DeviceUtil.dp8();
        setLayoutParams(lp);

        setBackgroundResource(R.color.msb_white);

        titleView = new AdNavTitleView(getContext());
        LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(-1, ViewUtil.NAV_TITLE_HEIGHT);
        addView(titleView, lp0);

        inflate(getContext(), R.layout.view_recyclerview, this);
        mRecyclerView = findViewById(R.id.recycler_view);
    }


    public void showData(MainModuleResult.TeacherRecommendBean bean) {
        titleView.showData(bean.getAdvertisementBean());

        // Created with no data; the list arrives through setNewInstance once the adapter is
        // attached.
        SuperTeacherAdapter adapter = new SuperTeacherAdapter(null, orientation);
        if (orientation == 0) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        mRecyclerView.setAdapter(adapter);
        adapter.setNewInstance(bean.list);
    }
}
