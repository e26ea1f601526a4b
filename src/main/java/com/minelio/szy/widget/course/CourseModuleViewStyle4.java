/*
 * Shows a tabbed course module with a full-width first course and a button that opens the full
 * course list for the chosen group. A title bar, a horizontal tab strip, a two-column grid and the
 * button are stacked vertically. showData stores the module and fills the grid from the first
 * group, and tab taps swap the grid's courses. selectedTitleName follows the highlighted tab, and
 * the button sends it along with the module's more_url.
 */
package com.minelio.szy.widget.course;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.rv.CourseListAdapter;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.databinding.ViewRecyclerviewBinding;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.ad.AdNavTitleView;
import com.minelio.szy.widget.centerdrawable.CenterDrawableTextView;

public class CourseModuleViewStyle4 extends LinearLayout {
    private CourseListAdapter mAdapter;
    private CourseModuleViewStyle3.CourseTabAdapter mAdapterTab;
    private AdNavTitleView titleView;
    private RecyclerView mRecyclerView;
    private CourseBean.CourseModuleDataBean bean;
    /**
     * Name of the highlighted tab's group, which the button sends as the desc parameter.
     */
    private String selectedTitleName;

    public CourseModuleViewStyle4(Context context) {
        this(context, null);
    }

    public CourseModuleViewStyle4(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseModuleViewStyle4(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        int marginLR = DeviceUtil.dp2px(16);
        titleView = new AdNavTitleView(getContext());
        LayoutParams params1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.NAV_TITLE_HEIGHT);
        addView(titleView, params1);
        // The tab strip and the grid come from the same layout and share an id, so each is taken
        // from its own binding root.
        ViewRecyclerviewBinding viewBinding = ViewRecyclerviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        RecyclerView root = viewBinding.getRoot();
        root.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        root.setAdapter(mAdapterTab = new CourseModuleViewStyle3.CourseTabAdapter(R.layout.item_tab));
        mAdapterTab.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            mAdapterTab.selectItem(i);
            mAdapter.setNewInstance(bean.list.get(i).list);
            // Records the tapped group's name so a later button tap asks for that group; after
            // tapping a tab named "A", the button appends desc=A.
            titleView.setSelectedTitleName(selectedTitleName = bean.list.get(i).name);
        });
        viewBinding = ViewRecyclerviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mRecyclerView = viewBinding.getRoot();
        mRecyclerView.setPadding(DeviceUtil.dp2px(12), 0, DeviceUtil.dp2px(12), 0);
        LayoutParams params2 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.dp2px(40));
        params2.setMargins(marginLR, 0, marginLR, marginLR);
        CenterDrawableTextView textView = new CenterDrawableTextView(getContext());
        textView.setBackgroundResource(R.drawable.shape_circle_gray_bg);
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right_gray, 0);
        textView.setTextColor(getResources().getColor(R.color.msb_text_gray));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText("查看全部课程");
        textView.setCompoundDrawablePadding(DeviceUtil.dp2px(4));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setOnClickListener(view -> {
            // Taps do nothing until showData sets bean. The name is percent-encoded and joined
            // with '&', so it extends the query string already in more_url; a space in the name
            // becomes %20.
            if (bean != null) ActionUtil.action(getContext(), bean.more_url + "&desc=" + Uri.encode(selectedTitleName));
        });
        addView(textView, params2);
    }

    public void showData(CourseBean.CourseModuleDataBean bean) {
        // With no groups the call returns before any field or view changes.
        if (ArrayUtil.isEmpty(bean.list)) return;
        this.bean = bean;
        // the first tab is shown until another one is clicked
        selectedTitleName = bean.list.get(0).name;
        titleView.showData(bean.getAdvertisementBean());
        // Tabs are filled before the highlight is reset to the first one, and both calls refresh
        // the strip.
        mAdapterTab.setNewInstance(bean.list);
        mAdapterTab.selectItem(0);
        // The grid adapter is rebuilt on each call from the first group's courses.
        mAdapter = new CourseListAdapter(bean.list.get(0).list, 4);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first course spans both columns and the rest take one each; with five
                // courses the rows hold course 0 alone, then 1 and 2, then 3 and 4.
                return position == 0 ? 2 : 1;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


}
