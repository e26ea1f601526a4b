/*
 * Shows the circle-topic ad slot from a layout that holds a nav title view and a two-column
 * RecyclerView of topic cards. The grid, adapter and click handling are set up once in the
 * constructor. showData then stores the AdvertisementBean, fills the title and hands bean.list to
 * the adapter. A tap opens the tapped item's scheme via ActionUtil and logs an ad click with its
 * adapter position. Attaching to a window logs an exposure over every item index, reading the bean
 * that showData stored.
 */
package com.minelio.szy.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.statistics.StatisticsUtil;

/**
 * 广告位：圈子话题
 */

public class AdThemeView extends LinearLayout {

    AdNavTitleView titleView;

    RecyclerView recyclerView;
    private MAdapter mAdapter;
    private AdvertisementBean bean;

    public AdThemeView(Context context) {
        this(context, null);
    }

    public AdThemeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdThemeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates view_ad_theme into this view first, because the title and grid are looked up by id
     * only after that.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_ad_theme, this);
        MarginLayoutParams layoutParams;

        // With no parent yet, new params are created; existing ones are reused and must be
        // MarginLayoutParams. Either way the width matches the parent and the top margin is 8dp.
        if (getLayoutParams() == null) {
            layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = (MarginLayoutParams) getLayoutParams();
        }

        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = DeviceUtil.dp8();

        setLayoutParams(layoutParams);


        titleView = findViewById(R.id.ad_theme_title_view);
        recyclerView = findViewById(R.id.ad_theme_rv);
        // The 8dp side padding and the 8dp GridDecoration together space the two columns.
        recyclerView.setPadding(DeviceUtil.dp8(), 0, DeviceUtil.dp8(), 0);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(mAdapter = new MAdapter());
        recyclerView.addItemDecoration(new GridDecoration(DeviceUtil.dp8()));


        // The listener reads bean at click time, so it logs against whichever slot showData stored
        // most recently.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            AdvertisementBean.AdItemBean item = mAdapter.getItemOrNull(position);

            // getItemOrNull gives null for a position outside the data, and such a tap is skipped
            // without any action or logging.
            if (item == null) return;

            ActionUtil.action(context, item.scheme);

            StatisticsUtil.addAdClickEvent(bean, position);
        });
    }

    public void showData(AdvertisementBean bean) {
        this.bean = bean;
        titleView.showData(bean);
        // setNewInstance replaces the adapter's data with bean.list instead of appending to it.
        mAdapter.setNewInstance(bean.list);
    }

    @Override
    protected void onAttachedToWindow() {
        // Logs exposure for indices 0 to size - 1, or {0, 0} when the list is empty.
        super.onAttachedToWindow();

        /**广告曝光*/
        StatisticsUtil.addAdViewEvent(bean, new int[]{0, !ArrayUtil.isEmpty(bean.list) ? bean.list.size() - 1 : 0});
    }

    /**
     * Binds each ad item to an item_circle_theme_child card. Passing null to super starts the
     * adapter with no data until showData supplies a list.
     */
    private static class MAdapter extends BaseQuickAdapter<AdvertisementBean.AdItemBean, BaseViewHolder> {
        public MAdapter() {
            super(R.layout.item_circle_theme_child, null);
        }

        /**
         * Concatenating with "" turns the title into text. The count line reads e.g. "话题数  12"
         * from extend.subject_count, so extend must be set. The url is loaded as a rounded image.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder, AdvertisementBean.AdItemBean item) {

            ((TextView) baseViewHolder.getView(R.id.theme_name_tv)).setText("" + item.title);

            ((TextView) baseViewHolder.getView(R.id.theme_count_tv)).setText("话题数" + "  " + item.extend.subject_count);

            ImgLoader.showImgRound(item.url, ((ImageView) baseViewHolder.getView(R.id.theme_iv)));
        }
    }
}
