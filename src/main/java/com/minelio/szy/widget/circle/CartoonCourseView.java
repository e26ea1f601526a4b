/*
 * Lays out a module's picture-book courses as a two-column grid beneath a title header on a white
 * card. initView, reached from every constructor, builds the header and inflates the shared
 * RecyclerView with 8dp side padding and an 8dp bottom margin. Each showData call fills the header
 * from the bean's advertisement data. It then replaces the grid layout manager and adapter while
 * keeping a single spacing decoration. No span lookup is set, so each item takes one of the two
 * columns; five items give three rows, and the last row holds one item.
 */
package com.minelio.szy.widget.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.adapter.rv.CartoonCourseAdapter;
import com.minelio.szy.bean.circle.MainModuleResult;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.ad.AdNavTitleView;

/**
 * 绘本课程
 */
public class CartoonCourseView extends LinearLayout {
    /**
     * Kept as a field so repeated showData calls can remove and re-add this exact instance.
     */
    private final GridDecoration decoration = new GridDecoration(DeviceUtil.dp8());
    private RecyclerView mRecyclerView;
    private AdNavTitleView titleView;

    public CartoonCourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CartoonCourseView(Context context) {
        this(context, null);
    }

    public CartoonCourseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);

        ViewGroup.MarginLayoutParams lp;
        // Defaults are built when no params exist yet, as is normal during construction. Existing
        // params must be MarginLayoutParams.
        if (getLayoutParams() == null) {
            lp = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        }
        lp.width = LayoutParams.MATCH_PARENT;
        lp.topMargin=DeviceUtil.dp8();
        setLayoutParams(lp);

        setBackgroundResource(R.color.msb_white);

        titleView = new AdNavTitleView(getContext());
        LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(-1, ViewUtil.NAV_TITLE_HEIGHT);
        addView(titleView, lp0);

        inflate(getContext(), R.layout.view_recyclerview, this);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setPadding(DeviceUtil.dp8(), 0, DeviceUtil.dp8(), 0);
        MarginLayoutParams rvLp = (MarginLayoutParams) mRecyclerView.getLayoutParams();
        rvLp.bottomMargin = DeviceUtil.dp8();
    }


    public void showData(MainModuleResult.CartoonAuthorBean bean) {
        titleView.showData(bean.getAdvertisementBean());

        CartoonCourseAdapter adapter = new CartoonCourseAdapter(null);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Removing before adding prevents a duplicate decoration when data is shown again, which
        // would double the spacing.
        mRecyclerView.removeItemDecoration(decoration);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
        adapter.setNewInstance(bean.list);
    }
}
