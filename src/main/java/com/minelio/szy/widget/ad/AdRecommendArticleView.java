/*
 * Shows the recommended-article ad slot as a vertical list: a nav title row, then one 32dp text
 * row for each ad item. showData rebuilds all children from the given AdvertisementBean and keeps
 * it in bean. Tapping a row opens that item's scheme through ActionUtil and logs a click with the
 * row's index. When attached to a window, the view reports exposure over the index range of all
 * items, so it relies on showData having set bean first.
 */
package com.minelio.szy.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.databinding.ItemAdArticleBinding;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.statistics.StatisticsUtil;

/**
 * 广告位：推荐新闻
 */

public class AdRecommendArticleView extends LinearLayout {

    /**
     * The slot last passed to showData. Click logging and the exposure report both read it.
     */
    private AdvertisementBean bean;

    public AdRecommendArticleView(Context context) {
        this(context, null);
    }

    public AdRecommendArticleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRecommendArticleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Makes the view fill the parent's width with an 8dp top margin. Inside a constructor the view
     * has no parent yet, so getLayoutParams is normally null and new MarginLayoutParams are
     * created. If params already exist they are reused, and they must then be MarginLayoutParams
     * for the cast to hold.
     */
    private void initView() {
        setOrientation(VERTICAL);
        MarginLayoutParams layoutParams;

        if (getLayoutParams() == null) {
            layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = (MarginLayoutParams) getLayoutParams();
        }

        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = DeviceUtil.dp8();

        setLayoutParams(layoutParams);
    }

    public void showData(AdvertisementBean bean) {
        this.bean = bean;

        // Clears the rows from any earlier call, so calling showData again does not stack
        // duplicate titles and items.
        removeAllViews();

        AdNavTitleView navTitleView = new AdNavTitleView(getContext());
        addView(navTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtil.NAV_TITLE_HEIGHT));

        navTitleView.showData(bean);

        /**布局*/
        for (int i = 0; i < bean.list.size(); i++) {
            AdvertisementBean.AdItemBean itemBean = bean.list.get(i);
            ItemAdArticleBinding binding = ItemAdArticleBinding.inflate(LayoutInflater.from(getContext()));
            LayoutParams layoutParamsX = new LayoutParams(LayoutParams.MATCH_PARENT, DeviceUtil.dp2px(32f));

            addView(binding.getRoot(), layoutParamsX);

            binding.getRoot().setText(itemBean.title);

            // Copies the loop index into an effectively final local so the lambda can capture it;
            // the click event reports this index.
            int position = i;
            binding.getRoot().setOnClickListener(v -> {
                ActionUtil.action(getContext(), itemBean.scheme);
                StatisticsUtil.addAdClickEvent(bean, position);
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Reports exposure from index 0 to the last index, e.g. {0, 2} for three items. A list
        // that ArrayUtil counts as empty gives {0, 0}.
        super.onAttachedToWindow();

        /**广告曝光*/
        StatisticsUtil.addAdViewEvent(bean, new int[]{0, !ArrayUtil.isEmpty(bean.list) ? bean.list.size() - 1 : 0});
    }
}
