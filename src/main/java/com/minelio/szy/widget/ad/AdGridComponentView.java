/*
 * Builds an advertisement block with a title row over a three-column image grid, and reports ad
 * clicks and views. showData discards any earlier children, adds an AdNavTitleView fed with the
 * bean, then adds a grid. The grid's GridComponentAdapter binds each item through ViewHolder, and
 * taps open the item's scheme and report the tapped index. onAttachedToWindow reports the whole
 * item range as viewed by dereferencing the bean stored by showData, so showData must run before
 * the view is attached.
 */
package com.minelio.szy.widget.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.databinding.ItemRelatedVideoBinding;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.statistics.StatisticsUtil;
import com.minelio.szy.widget.NoScrollGridView;

import java.util.List;

/**
 * 广告位 grid 组件
 */
public class AdGridComponentView extends LinearLayout {

    /**
     * Bean from the latest showData; the click handler and onAttachedToWindow both read it.
     */
    private AdvertisementBean bean;
    private final Context mContext;

    public AdGridComponentView(Context context) {
        this(context, null);
    }

    public AdGridComponentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdGridComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        ViewGroup.MarginLayoutParams thisLp;
        // In the constructor no parent has assigned params yet, so a new match-parent,
        // wrap-content set is normally made. Either way, the width is forced to match parent and
        // an 8dp top margin is added.
        if (getLayoutParams() == null) {
            thisLp = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            thisLp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        }
        thisLp.width = LayoutParams.MATCH_PARENT;
        thisLp.topMargin = DeviceUtil.dp8();
        setLayoutParams(thisLp);
    }

    /**
     * Requires non-null data, since data.list is read without a check. Every call rebuilds the
     * children from scratch.
     */
    public void showData(AdvertisementBean data) {
        this.bean = data;
        removeAllViews();
        AdNavTitleView titleView = new AdNavTitleView(getContext());
        // The title row takes the full width and a fixed height of ViewUtil.NAV_TITLE_HEIGHT.
        addView(titleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewUtil.NAV_TITLE_HEIGHT));
        titleView.showData(data);
        NoScrollGridView gridLayout = new NoScrollGridView(getContext());
        gridLayout.setBackgroundResource(R.color.msb_white);
        gridLayout.setNumColumns(3);
        gridLayout.setHorizontalSpacing(DeviceUtil.dp2px(4));
        // The 16dp side padding here adds up to the same 32dp that ViewHolder subtracts when
        // sizing each cell.
        gridLayout.setPadding(DeviceUtil.dp2px(16), DeviceUtil.dp8(), DeviceUtil.dp2px(16), DeviceUtil.dp8());
        gridLayout.setVerticalSpacing(DeviceUtil.dp2px(4));
        GridComponentAdapter adapter = new GridComponentAdapter(mContext, data.list);
        gridLayout.setAdapter(adapter);
        gridLayout.setOnItemClickListener((parent, view, position, id) -> {
            AdvertisementBean.AdItemBean itemBean = (AdvertisementBean.AdItemBean) adapter.getItem(position);
            ActionUtil.action(mContext, itemBean.scheme);
            // Reports against the field bean, which equals data until showData is called again.
            StatisticsUtil.addAdClickEvent(bean, position);
        });
        addView(gridLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DeviceUtil.dp2px(32)));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sends {0, size - 1}, e.g. {0, 5} for six items, and {0, 0} for an empty or null list.
        StatisticsUtil.addAdViewEvent(bean, new int[]{0, ArrayUtil.isEmpty(bean.list) ? 0 : bean.list.size() - 1});
    }

    /**
     * Adapter over the item list; a null list gives zero items.
     */
    public static class GridComponentAdapter extends BaseAdapter {

        private final List<AdvertisementBean.AdItemBean> mLists;
        private final Context mContext;

        public GridComponentAdapter(Context context, List<AdvertisementBean.AdItemBean> data) {
            mLists = data;
            mContext = context;
        }

        @Override
        public int getCount() {
            return mLists == null ? 0 : mLists.size();
        }

        @Override
        public Object getItem(int position) {
            return mLists == null ? null : mLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Inflated without a parent. The holder is cached in the view's tag, so recycled
                // views skip the binding lookup.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_related_video, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            AdvertisementBean.AdItemBean itemBean = mLists.get(position);
            // A null item is not bound, so a recycled view keeps what it showed before.
            if (itemBean != null) {
                holder.bindData(itemBean);
            }
            return convertView;
        }
    }

    public static class ViewHolder {

        private final ItemRelatedVideoBinding viewBinding;

        public ViewHolder(@NonNull View view) {
            viewBinding = ItemRelatedVideoBinding.bind(view);
        }

        public void bindData(AdvertisementBean.AdItemBean bean) {
            // Cell width is the screen less 32dp, split three ways. Height is width divided by
            // 1.1904762, which is 350/294. For example, with dp2px(32)=96 on a 1080 screen, width
            // is 328 and height 275.
            float imageWidth = (DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(32)) / 3f;
            //  "width": 350, "height": 294,
            int imageHeight = (int) (imageWidth / 1.1904762f);
            ViewGroup.LayoutParams rLp = viewBinding.videoCoverRl.getLayoutParams();
            rLp.height = imageHeight;
            viewBinding.videoCoverRl.setLayoutParams(rLp);
            ViewGroup.LayoutParams lp = viewBinding.videoCover.getLayoutParams();
            lp.height = imageHeight;
            viewBinding.videoCover.setLayoutParams(lp);

            ImgLoader.showImgMiddle(bean.url, viewBinding.videoCover);
            // A missing title hides the caption line, and the play-count line is hidden for every
            // item.
            if (TextUtils.isEmpty(bean.title)) {
                viewBinding.videoDesc.setVisibility(GONE);
            } else {
                viewBinding.videoDesc.setVisibility(VISIBLE);
                viewBinding.videoDesc.setText(bean.title);
            }
            //播放量
            viewBinding.videoPlaytimes.setVisibility(GONE);
        }
    }
}
