/*
 * Shows a module's recommended picture-book authors as one horizontally scrolling row under a
 * title header on a white card. Every constructor reaches initView, which adds the header and
 * inflates the shared RecyclerView layout beneath it with an 8dp bottom margin. showData fills the
 * header from the bean's advertisement data. On every call it also installs a fresh adapter and a
 * horizontal layout manager.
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
import com.minelio.szy.adapter.rv.CartoonAuthorAdapter;
import com.minelio.szy.bean.circle.MainModuleResult;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.ad.AdNavTitleView;

/**
 * 绘本作者推荐
 */
public class CartoonAuthorView extends LinearLayout {
    private RecyclerView mRecyclerView;
    private AdNavTitleView titleView;

    public CartoonAuthorView(Context context) {
        this(context, null);
    }

    public CartoonAuthorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartoonAuthorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        int dp8 = DeviceUtil.dp8();
        setOrientation(LinearLayout.VERTICAL);

        ViewGroup.MarginLayoutParams lp;
        // Params are usually still null during construction, so defaults are made here. Any
        // existing params must be MarginLayoutParams for the cast to succeed.
        if (getLayoutParams() == null) {
            lp = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        }
        lp.width = LayoutParams.MATCH_PARENT;
        lp.topMargin=dp8;
        setLayoutParams(lp);

        setBackgroundResource(R.color.msb_white);

        titleView = new AdNavTitleView(getContext());
        LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(-1, ViewUtil.NAV_TITLE_HEIGHT);
        addView(titleView, lp0);

        // Inflating into this appends the list after the header, which keeps the title on top.
        inflate(getContext(), R.layout.view_recyclerview, this);

        mRecyclerView = findViewById(R.id.recycler_view);
        MarginLayoutParams rvLp = (MarginLayoutParams) mRecyclerView.getLayoutParams();
        rvLp.bottomMargin = dp8;
    }


    public void showData(MainModuleResult.CartoonAuthorBean bean) {
        titleView.showData(bean.getAdvertisementBean());

        // The adapter starts with no data and only receives the list after it is attached, through
        // setNewInstance.
        CartoonAuthorAdapter adapter = new CartoonAuthorAdapter(null, 1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewInstance(bean.list);
    }
}
