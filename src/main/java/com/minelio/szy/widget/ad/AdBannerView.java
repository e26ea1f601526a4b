/*
 * Shows one advertisement as a carousel in a vertical layout and reports ad statistics for it.
 * showData sizes the carousel from the screen width and fills it with the bean's items. It also
 * wires the click and page listeners, shows or hides the title row, and stores the bean.
 * onAttachedToWindow uses that stored bean to report the first item as viewed on each attach.
 * Page-change views are reported only while attached, so page changes that happen off-window send
 * nothing.
 */
package com.minelio.szy.widget.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.databinding.ViewBannerBinding;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.statistics.StatisticsUtil;

/**
 * 轮播广告 banner
 */
public class AdBannerView extends LinearLayout {

    /**
     * Binding of the banner layout, inflated and attached to this view once in initView.
     */
    ViewBannerBinding viewBinding;
    /**
     * Last bean passed to showData. It stays null until then and is what onAttachedToWindow
     * reports.
     */
    private AdvertisementBean bean;

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        viewBinding = ViewBannerBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void showData(AdvertisementBean data, int tag) {
        if (data == null) return;
        Logger.log("showData banner", Log.ERROR);
        bean = data;
        // Tag 1 gives the root a background and 8dp padding on every side. Other tags leave the
        // root as inflated, so the padding read below differs by tag.
        if (tag == 1) {
            viewBinding.getRoot().setBackgroundResource(R.color.msb_bg);
            viewBinding.getRoot().setPadding(DeviceUtil.dp8(), DeviceUtil.dp8(), DeviceUtil.dp8(), DeviceUtil.dp8());
        }
        // The cast needs the carousel's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LayoutParams) viewBinding.viewBanner.getLayoutParams();
        int leftP = viewBinding.getRoot().getPaddingStart();
        int rightP = viewBinding.getRoot().getPaddingEnd();
        // Width is the screen less 16dp, less the root's start and end padding. Height is that
        // width divided by 3.9893618. For example, a 1080 screen with dp2px(16)=48 and tag 1
        // padding of 24 per side gives 984 wide and 246 high (984/3.9893618 ≈ 246.7, truncated).
        int bannerWidth = DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(16) - leftP - rightP;
        lp.width = bannerWidth;
        lp.height = (int) (lp.width / 3.9893618f);
        lp.setMarginStart(DeviceUtil.dp8());
        viewBinding.viewBanner.setLayoutParams(lp);
        ViewUtil.updateBanner(viewBinding.viewBanner, data.list);
        // The click index goes straight into data.list, and the same index is reported as the
        // clicked position.
        viewBinding.viewBanner.setOnItemClickListener(position -> {
            AdvertisementBean.AdItemBean bean = data.list.get(position);
            ActionUtil.action(getContext(), bean.scheme);
            StatisticsUtil.addAdClickEvent(data, position);
        });
        viewBinding.viewBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Logger.log("onPageSelected banner 0", Log.ERROR);
                // Skips the view event while detached, so only pages shown on screen are counted,
                // each as the single-item range {position, position}.
                if (AdBannerView.this.isAttachedToWindow()) {
                    Logger.log("onPageSelected banner 1", Log.ERROR);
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

        // An empty or null title hides the title row; otherwise the row is shown and given the
        // whole bean.
        if (TextUtils.isEmpty(data.title)) {
            viewBinding.bannerTitleView.setVisibility(GONE);
        } else {
            viewBinding.bannerTitleView.setVisibility(VISIBLE);
            viewBinding.bannerTitleView.showData(data);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.log("onAttachedToWindow banner", Log.ERROR);
        // Reports the first item as viewed on every attach, using whatever bean showData last
        // stored.
        StatisticsUtil.addAdViewEvent(bean, new int[]{0, 0});
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
