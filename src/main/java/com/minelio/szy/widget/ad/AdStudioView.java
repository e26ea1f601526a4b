/*
 * Shows the studio ad slot: a nav title row, then one 54dp row for each ad item with an avatar,
 * name, rating and a stats line. showData rebuilds all children from the AdvertisementBean and
 * stores it. Tapping a row opens the item's scheme via ActionUtil and logs an ad click with the
 * row index. On attach, an exposure covering every item index is sent, which reads the bean set by
 * showData.
 */
package com.minelio.szy.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.databinding.ItemPostAdsCateChildBinding;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.statistics.StatisticsUtil;

/**
 * 广告位：优秀工作室
 */

public class AdStudioView extends LinearLayout {

    /**
     * The slot last passed to showData, read again later by click and exposure logging.
     */
    private AdvertisementBean bean;

    public AdStudioView(Context context) {
        this(context, null);
    }

    public AdStudioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdStudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Uses the same setup as the other ad slots: full parent width and an 8dp top margin. Layout
     * params are reused when present, and they must then be MarginLayoutParams.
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
        // Drops the rows from a previous call before rebuilding.
        removeAllViews();

        AdNavTitleView navTitleView = new AdNavTitleView(getContext());
        addView(navTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtil.NAV_TITLE_HEIGHT));

        navTitleView.showData(bean);

        /**布局*/
        for (int i = 0; i < bean.list.size(); i++) {
            AdvertisementBean.AdItemBean itemBean = bean.list.get(i);
            ItemPostAdsCateChildBinding binding = ItemPostAdsCateChildBinding.inflate(LayoutInflater.from(getContext()));
            LayoutParams layoutParamsX = new LayoutParams(LayoutParams.MATCH_PARENT, DeviceUtil.dp2px(54f));

            addView(binding.getRoot(), layoutParamsX);

            // Reads the rating straight from each item's extend data, so every item must carry a
            // non-null extend.
            binding.ratingBar.setRating(itemBean.extend.studio_rating);

            // The flags are ints where 1 means set. studio_is_honest == 1 passes true, and
            // studio_is_ident == 1 passes the ic_v mipmap; otherwise 0 is passed for no icon.
            ViewUtil.showUserName(binding.nameTv, itemBean.title, itemBean.extend.studio_is_honest == 1, itemBean.extend.studio_is_ident == 1 ? R.mipmap.ic_v : 0);

            // Builds text such as "浏览 120 粉丝 8 评论 3" from the item's view, fan and comment counts.
            binding.timeit.setText("浏览 " + itemBean.extend.studio_view_count
                    + " 粉丝 " + itemBean.extend.studio_fans_count
                    + " 评论 " + itemBean.extend.studio_comment_count);

            // The item's url is loaded as the avatar image.
            ImgLoader.showAvatar(itemBean.url, binding.studentIcon);


            // An effectively final copy of i, so the click lambda logs this row's own index.
            int position = i;
            binding.getRoot().setOnClickListener(v -> {
                ActionUtil.action(getContext(), itemBean.scheme);
                StatisticsUtil.addAdClickEvent(bean, position);
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Exposure spans indices 0 to size - 1; with no items, both ends are 0.
        super.onAttachedToWindow();

        /**广告曝光*/
        StatisticsUtil.addAdViewEvent(bean, new int[]{0, !ArrayUtil.isEmpty(bean.list) ? bean.list.size() - 1 : 0});
    }
}
