/*
 * Builds a white card that stacks a title header above a RecyclerView and shows a module's
 * articles in a two-column grid. Each constructor leads into the three-argument one, which runs
 * initView once to build the fixed children. showData can then be called any number of times: it
 * rebuilds the layout manager and adapter each time but reuses one grid decoration. Item 0 spans
 * the full row and every other item fills one column.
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
import com.minelio.szy.adapter.rv.CartoonArticleAdapter;
import com.minelio.szy.bean.circle.MainModuleResult;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.ad.AdNavTitleView;

import java.util.ArrayList;

/**
 * 漫画文章。
 */
public class CartoonArticleView extends LinearLayout {
    /**
     * One shared instance with 8dp spacing, so showData can remove and re-add this same object
     * instead of stacking duplicates.
     */
    private final GridDecoration decoration = new GridDecoration(DeviceUtil.dp8());
    private RecyclerView mRecyclerView;
    private AdNavTitleView titleView;

    public CartoonArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CartoonArticleView(Context context) {
        this(context, null);
    }

    public CartoonArticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        int dp8 = DeviceUtil.dp8();

        setOrientation(LinearLayout.VERTICAL);

        ViewGroup.MarginLayoutParams lp;
        // During construction a view normally has no params yet, so a MATCH_PARENT by WRAP_CONTENT
        // set is created here. Existing params must be MarginLayoutParams, or the cast throws.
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

        // Inflating into this appends the list after the header, so the grid sits below the title.
        inflate(getContext(), R.layout.view_recyclerview, this);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setPadding(dp8, 0, dp8, 0);
        MarginLayoutParams rvLp = (MarginLayoutParams) mRecyclerView.getLayoutParams();
        rvLp.bottomMargin = dp8;
    }


    public void showData(MainModuleResult.ModuleArticleBean bean) {
        titleView.showData(bean.getAdvertisementBean());

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //第一项占满一行（2个span），其余每项占1个span
                if (position == 0) {
                    // Example with five items: row one holds item 0 alone, the next row holds
                    // items 1 and 2, and the last row holds items 3 and 4.
                    return 2;
                }
                return 1;
            }
        });
        // Removing first stops a second showData call from adding the decoration twice, which
        // would double every item's offsets.
        mRecyclerView.removeItemDecoration(decoration);
        mRecyclerView.addItemDecoration(decoration);
        // The raw cast requires bean.list to be an ArrayList at runtime. Any other List type
        // throws ClassCastException.
        CartoonArticleAdapter adapter = new CartoonArticleAdapter((ArrayList) bean.list, true);
        mRecyclerView.setAdapter(adapter);
    }
}
