/*
 * Shows advertisement icons in a horizontally paged ViewPager2, porPageNum per page, with a dot
 * row when there is more than one page. showData hands the bean to MPagerAdapter, which creates
 * one MFragment per page. Each fragment slices its items from the list and shows them in a
 * five-column RecyclerView through MAdapter. Page changes update the dots and report the page's
 * item range, taps report the item's absolute index, and attaching reports the first page.
 * initView casts the context to FragmentActivity, so the view can only be created from one.
 */
package com.minelio.szy.widget.ad;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.statistics.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * icon 广告 横向列表
 */
public class AdIconListView extends LinearLayout {
    private MPagerAdapter mPagerAdapter;
    private ViewPager2 viewPager;
    private LinearLayout indicatorLl;
    /**
     * 每页数量 默认 10个
     */
    public static int porPageNum = 10;
    private AdvertisementBean bean;
    /**
     * Callback registered by the latest showData call that had more than one page, otherwise null.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public AdIconListView(Context context) {
        this(context, null);
    }

    public AdIconListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdIconListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.color.msb_white);
        setPadding(DeviceUtil.dp8(), 0, DeviceUtil.dp8(), DeviceUtil.dp8());
        inflate(getContext(), R.layout.view_ad_icon, this);
        viewPager = findViewById(R.id.ad_icon_vp);
        indicatorLl = findViewById(R.id.ad_icon_ll);
        // The pager adapter hosts fragments, so it needs the context to be a FragmentActivity.
        mPagerAdapter = new MPagerAdapter((FragmentActivity) getContext());
        viewPager.setAdapter(mPagerAdapter);
    }

    public void showData(AdvertisementBean data) {
        bean = data;
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
        }
        // The adapter gets the new bean first. The page count below then rounds up: 23 items at 10
        // per page give 2.3, so 3 pages. An empty or null list gives 0.
        mPagerAdapter.setNewInstance(data);
        //页数
        int totalPage = ArrayUtil.isEmpty(data.list) ? 0 : (int) Math.ceil((data.list.size() / (porPageNum * 1.0f)));
        // With zero or one page the dots are hidden and no callback is registered, so page changes
        // then send no view event.
        if (totalPage <= 1) {
            //不足一页 隐藏指示器
            indicatorLl.setVisibility(GONE);
        } else {
            //显示指示器
            indicatorLl.setVisibility(VISIBLE);
            indicatorLl.removeAllViews();
            for (int i = 0; i < totalPage; i++) {
                final TextView textView = new TextView(getContext());
                // Each dot is 12 by 4 dp with a selector background, and the first starts selected
                // to match page 0.
                textView.setBackgroundResource(R.drawable.selector_circle_tra_red);
                LinearLayout.LayoutParams lp = new LayoutParams(DeviceUtil.dp2px(12), DeviceUtil.dp2px(4));
                textView.setSelected(i == 0);
                indicatorLl.addView(textView, lp);
            }
            // Each call that has more than one page registers a callback, and the previous one
            // is unregistered above.
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // onPageSelected fires once per page change, so the dot update and the
                    // view event below run once per page.
                    for (int i = 0; i < indicatorLl.getChildCount(); i++) {
                        View childAt = indicatorLl.getChildAt(i);
                        childAt.setSelected(position == i);
                    }
                    // Reports {porPageNum * page, last index on that page}, e.g. {20, 29} for
                    // page 2, even when the last page holds fewer items.
                    StatisticsUtil.addAdViewEvent(data, new int[]{porPageNum * position, porPageNum * (position + 1) - 1});
                }
            };
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Always reports {0, porPageNum - 1}, e.g. {0, 9}, whatever the real item count.
        StatisticsUtil.addAdViewEvent(bean, new int[]{0, porPageNum - 1});
    }

    public static class MPagerAdapter extends FragmentStateAdapter {

        private AdvertisementBean data;
        /**
         * Bumped on every setNewInstance so item ids from older data stop matching.
         */
        private long generation;

        public MPagerAdapter(@NonNull FragmentActivity fragmentManager) {
            super(fragmentManager);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return MFragment.newInstance(data, position);
        }

        @Override
        public int getItemCount() {
            // Same rounding-up page count as showData, and 0 when data or its list is null or
            // empty.
            return data == null || ArrayUtil.isEmpty(data.list) ? 0 : (int) Math.ceil((data.list.size() / (porPageNum * 1.0f)));
        }

        @Override
        public long getItemId(int position) {
            // Packs the generation into the high 32 bits and the page into the low bits;
            // generation 3, page 2 gives (3 << 32) + 2.
            return (generation << 32) + position;
        }

        @Override
        public boolean containsItem(long itemId) {
            // Accepts only ids of the current generation whose page is below the count.
            // FragmentStateAdapter therefore removes fragments built for older data instead of
            // reusing them after notifyDataSetChanged.
            return (itemId >>> 32) == generation && (itemId & 0xFFFFFFFFL) < getItemCount();
        }

        /**
         * Data and generation change before the notify, so the new ids and count are seen
         * together.
         */
        public void setNewInstance(AdvertisementBean data) {
            this.data = data;
            generation++;
            notifyDataSetChanged();
        }
    }


    /**
     * Page fragment that keeps the whole bean and its page index in its arguments, so it can be
     * rebuilt after recreation.
     */
    public static class MFragment extends Fragment {
        private MAdapter mAdapter;
        private AdvertisementBean data;
        private int pagePosition;

        public static MFragment newInstance(AdvertisementBean data, int position) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_data", data);
            bundle.putInt("extra_position", position);
            MFragment fragment = new MFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            data = (AdvertisementBean) getArguments().getSerializable("extra_data");
            pagePosition = getArguments().getInt("extra_position");
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.view_recyclerview, container, false);
            // Five columns, so a default page of ten shows as two rows.
            rv.setLayoutManager(new GridLayoutManager(getContext(), 5));
            mAdapter = new MAdapter(getContext());
            rv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                AdvertisementBean.AdItemBean itemBean = mAdapter.getItemOrNull(position);
                if (itemBean == null) return;
                ActionUtil.action(getContext(), itemBean.scheme);
                // Reports the absolute index; e.g. page 1, position 3 gives 13.
                StatisticsUtil.addAdClickEvent(data, pagePosition * porPageNum + position);
            });
            return rv;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Takes the slice [page * porPageNum, min((page + 1) * porPageNum, size)), e.g.
            // indexes 20 to 22 for page 2 of 23 items. The slice is copied because subList is a
            // view backed by data.list. mAdapter was created in onCreateView, which runs first.
            List<AdvertisementBean.AdItemBean> pageData = data.list.subList(pagePosition * porPageNum, Math.min((pagePosition + 1) * porPageNum, data.list.size()));
            List<AdvertisementBean.AdItemBean> page = new ArrayList<>(pageData);
            mAdapter.setNewInstance(page);
        }
    }

    public static class MAdapter extends BaseQuickAdapter<AdvertisementBean.AdItemBean, BaseViewHolder> {
        Context context;

        public MAdapter(Context context) {
            super(R.layout.item_ad_icon);
            this.context = context;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AdvertisementBean.AdItemBean item) {
            // Loads the icon, passing the white color resource along, then sets the title text.
            ImgLoader.showImg(item.url, (ImageView) holder.getView(R.id.ad_icon_iv), R.color.msb_white);
            ((TextView) holder.getView(R.id.ad_icon_tv)).setText(item.title);
        }
    }
}
