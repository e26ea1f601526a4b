/*
 * Shows an advertisement carousel with its own row of dot indicators and reports ad clicks and
 * views. showData sizes the carousel from the screen width, using an aspect ratio picked by tag,
 * and fills it. It then builds one dot per item and keeps the dots in step with the selected page.
 * onAttachedToWindow reports the first item as viewed, using the bean stored by showData. The
 * white background and horizontal padding are fixed in initView rather than chosen by tag.
 */
package com.minelio.szy.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.databinding.ViewBanner2Binding;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.statistics.StatisticsUtil;

/**
 * 轮播广告 banner
 */
public class AdBannerView2 extends LinearLayout {

    ViewBanner2Binding viewBinding;
    /**
     * Last bean passed to showData; null until then, and read by onAttachedToWindow.
     */
    private AdvertisementBean bean;

    public AdBannerView2(Context context) {
        this(context, null);
    }

    public AdBannerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.msb_white);
        setPadding(DeviceUtil.dp8(), 0, DeviceUtil.dp8(), 0);
        // The two-argument binding inflate attaches the layout's children directly to this view,
        // so this view is itself the parent of the carousel.
        viewBinding = ViewBanner2Binding.inflate(LayoutInflater.from(getContext()), this);
    }

    public void showData(AdvertisementBean data, int tag) {
        if (data == null) return;
        bean = data;
        LinearLayout.LayoutParams lp = (LayoutParams) viewBinding.viewBanner.getLayoutParams();
        // The 16dp taken off the screen width matches the 8dp padding set on each side in
        // initView.
        int bannerWidth = DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(16);
        // Tag 10 divides by 2.3006134 and any other tag by 2.245509. For a width of 1032 that
        // gives 448 or 459 after truncation.
        int height = (int) (bannerWidth / (tag == 10 ? 2.3006134f : 2.245509f));
        lp.width = bannerWidth;
        lp.height = height;
        viewBinding.viewBanner.setLayoutParams(lp);
        ViewUtil.updateBanner(viewBinding.viewBanner, data.list, false);
        viewBinding.viewBanner.setOnItemClickListener(position -> {
            AdvertisementBean.AdItemBean bean = data.list.get(position);
            ActionUtil.action(getContext(), bean.scheme);
            StatisticsUtil.addAdClickEvent(data, position);
        });

        //小圆点
        viewBinding.viewBannerLl.removeAllViews();
        // The row was cleared just before, so repeat calls do not stack dots. One dot is added per
        // list item, and the first starts selected.
        for (int i = 0; i < data.list.size(); i++) {
            ImageView indicatorView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.item_banner_2_indicator, viewBinding.viewBannerLl, false);
            indicatorView.setSelected(i == 0);
            viewBinding.viewBannerLl.addView(indicatorView);
        }

        viewBinding.viewBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selects only the dot whose index equals the page, so dots and pages must stay
                // one to one with data.list.
                for (int i = 0; i < viewBinding.viewBannerLl.getChildCount(); i++) {
                    View indicatorView = viewBinding.viewBannerLl.getChildAt(i);
                    indicatorView.setSelected(i == position);

                }
                // View events are sent only while attached, one single-item range per page change.
                if (isAttachedToWindow()) {
                    StatisticsUtil.addAdViewEvent(data, new int[]{position, position});
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
            }

            @Override
            public void onScrolled(RecyclerView view1, int dx, int dy) {
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StatisticsUtil.addAdViewEvent(bean, new int[]{0, 0});
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
