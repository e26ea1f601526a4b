/*
 * Feeds a studio list page that mixes four row kinds, each chosen by the item's type number:
 * studio rows (1), advertisement images (2), the top banner carousel (5) and the location prompt
 * (4). The first page is built by showFirstPageData in a fixed order of banner, location row and
 * studios; later pages only append studios through addAll. A side list keeps just the appended
 * StudioBean entries, so callers can count them apart from the banner and location rows. Each bind
 * wraps the row's view in a fresh helper holder that finds its views and fills them. Taps on the
 * location row are forwarded to an OnItemClick listener.
 */
package com.minelio.szy.adapter.rv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.RecommendBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.studio.StudioBean;
import com.minelio.szy.bean.studio.StudioLocation;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 画室列表的adapter     分为四个类型  普通画室   广告   顶部轮播图   定位选择
 */
public class StudioChildrenAdapter extends BaseMultiItemQuickAdapter<BaseResult, BaseViewHolder> implements LoadMoreModule {

    private final Context mContext;
    private final List<StudioBean> studioList = new ArrayList<>();
    private OnItemClick onItemClick;

    public StudioChildrenAdapter(Context context) {
        // Starts empty; rows arrive only through showFirstPageData and addAll. Each type number
        // registered below selects the layout inflated for items that return that number from
        // getItemType.
        super(null);
        this.mContext = context;
        addItemType(1, R.layout.item_studio_content);
        addItemType(2, R.layout.item_studio_iv);
        addItemType(5, R.layout.header_studio_banner);
        addItemType(4, R.layout.view_studio_location_select);
    }

    /**
     * Appends rather than replaces, so it suits an empty adapter. A null or empty argument just
     * leaves that row out; with no banners, for example, the location row comes first.
     */
    public void showFirstPageData(List<RecommendBean> banners, StudioLocation locationSelect, List<StudioBean> list) {
        if (!ArrayUtil.isEmpty(banners)) {
            addData(new Banner(banners));
        }
        if (locationSelect != null) {
            addData(locationSelect);
        }
        if (!ArrayUtil.isEmpty(list)) {
            addData(list);
            // Only StudioBean entries enter studioList, so getStudioSize leaves out the banner and
            // location rows.
            studioList.addAll(list);
        }
    }

    public void addAll(List<StudioBean> list) {
        if (!ArrayUtil.isEmpty(list)) {
            addData(list);
            studioList.addAll(list);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseResult item) {
        int viewType = item.getItemType();
        // A new helper holder is built on every bind, repeating its findViewById lookups. The cast
        // in each branch relies on the item's class matching its type number.
        if (viewType == 1) {
            StudioContentVH contentVH = new StudioContentVH(holder.itemView);
            StudioBean data = (StudioBean) item;
            contentVH.setData(data);
        } else if (viewType == 2) {
            AdvertVH advertVH = new AdvertVH(holder.itemView);
            StudioBean data = (StudioBean) item;
            advertVH.setData(data);
        } else if (viewType == 5) {
            HeadBanner headBanner = new HeadBanner(holder.itemView);
            Banner banner = (Banner) item;
            headBanner.setBannerData(banner.homebanner);
        } else if (viewType == 4) {
            LocationSelect locationSelect = new LocationSelect(holder.itemView);
            StudioLocation studioLocation = (StudioLocation) item;
            locationSelect.setData(studioLocation.addr);
        }
    }

    public int getStudioSize() {
        return studioList == null ? 0 : studioList.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Wraps the whole banner list as one row that reports type 5.
     */
    public static class Banner extends BaseResult {

        public List<RecommendBean> homebanner;

        public Banner(List<RecommendBean> homebanner) {
            this.homebanner = homebanner;
        }

        @Override
        public int getItemType() {
            return 5;
        }
    }

    public class StudioContentVH extends RecyclerView.ViewHolder {


        public ImageView studioIcon;
        public TextView positionTv;
        public TextView titleTv;
        public TextView commentTv;
        public TextView fansNumTv;
        public TextView regcountTv;
        public TextView scoreTv;
        public TextView studio_distance;

        public StudioContentVH(View itemView) {
            super(itemView);
            studioIcon = itemView.findViewById(R.id.studioIcon);
            positionTv = itemView.findViewById(R.id.positionTv);
            titleTv = itemView.findViewById(R.id.titleTv);
            commentTv = itemView.findViewById(R.id.commentTv);
            fansNumTv = itemView.findViewById(R.id.fansNumTv);
            regcountTv = itemView.findViewById(R.id.regcountTv);
            scoreTv = itemView.findViewById(R.id.scoreTv);
            studio_distance = itemView.findViewById(R.id.studio_distance);
            // This list shows distances, so the distance view in item_studio_content is made
            // visible.
            studio_distance.setVisibility(View.VISIBLE);
        }


        public void setData(StudioBean data) {
            ImgLoader.showAvatar(OssUtils.getHxIosW3(data.pic), studioIcon);
            positionTv.setText(data.studio_index + "");
            // Ranks up to GlobalConstants.HIGHT_LIGHT_COUNT get the top badge background; later
            // ranks get the bottom one.
            if (data.studio_index <= GlobalConstants.HIGHT_LIGHT_COUNT) {
                positionTv.setBackgroundResource(R.drawable.ic_studio_number_top);
            } else {
                positionTv.setBackgroundResource(R.drawable.ic_studio_number_bottom);
            }
            ViewUtil.showUserName(titleTv, data);
            commentTv.setText(data.commentcount + "评");
            fansNumTv.setText("关注" + data.fanscount);
            regcountTv.setText("报名" + data.regcount);
            // A tap opens WebViewActivity on H5Service.STUDIO_URL_PREFIX plus the studio's userid,
            // passing its title and the isStudio flag.
            itemView.setOnClickListener(v -> {
                Context context = itemView.getContext();
                Intent intent = new Intent();
                intent.setClass(context,  WebViewActivity.class);
                intent.putExtra("weburl", H5Service.STUDIO_URL_PREFIX + data.userid);
                intent.putExtra("title", data.title);
                intent.putExtra("isStudio", true);
                context.startActivity(intent);
                HashMap<String, Object> map = new HashMap<>();
                map.put("画室名称", data.title);

            });
            studio_distance.setText(CommonUtil.formatStudioDistance(data.distance));
        }
    }


    //点击广告跳转
    public class AdvertVH extends RecyclerView.ViewHolder {

        Context context;

        public AdvertVH(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // The height follows a 562:120 image scaled to three quarters of the screen. A 1080px
            // screen gives 810, then 810 * 120 / 562 = 172px.
            float screenWidth = DeviceUtil.getScreenWidth() * 3 / 4;
            final int imgHeight = (int) (screenWidth * 120 / 562);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, imgHeight);
            itemView.setLayoutParams(layoutParams);
        }


        public void setData(StudioBean studioBean) {
            // The root of item_studio_iv must be an ImageView for this cast to hold.
            ImageView itemView = (ImageView) this.itemView;
            itemView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImgLoader.showImg(OssUtils.getHxHW(studioBean.pic), itemView, R.drawable.img_loading_default);
            itemView.setOnClickListener(v -> {
                HashMap<String, Object> map = new HashMap<>();
                map.put("画室名称", studioBean.title);
                // ActionUtil.action takes an Activity, so the row's context must be one.
                ActionUtil.action((Activity)context , studioBean);
            });
        }
    }


    public class HeadBanner extends RecyclerView.ViewHolder {

        ConvenientBanner convenientBanner;

        public HeadBanner(View itemView) {
            super(itemView);
            convenientBanner = itemView.findViewById(R.id.convenientBanner);
            int width = DeviceUtil.getScreenWidth();
            // 宽高比5:1
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, width / 5);
            convenientBanner.setLayoutParams(layoutParams);
        }

        public void setBannerData(List<RecommendBean> recommendBeans) {
            ViewUtil.updateBanner(convenientBanner, recommendBeans);
        }
    }

    /**
     * Callback for taps on the location prompt row, set through setOnItemClick.
     */
    public interface OnItemClick {
        void loactionSelect();
    }

    public class LocationSelect extends RecyclerView.ViewHolder {

        TextView location;
        ImageView iv_location;

        public LocationSelect(View itemView) {
            super(itemView);
            location = itemView.findViewById(R.id.tv_location);
            iv_location = itemView.findViewById(R.id.iv_location);
            // The listener is read at tap time, so one set after binding still receives taps; with
            // none set, taps do nothing.
            itemView.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.loactionSelect();
                }
            });
        }

        public void setData(String locationText) {
            // Null or empty text means no location is known. The no-location icon and a prompt
            // with a highlighted call to turn on location permission are shown instead of an
            // address.
            if (TextUtils.isEmpty(locationText)) {
                // The image drawable is cleared in both branches so only the background icon
                // shows.
                iv_location.setImageDrawable(null);
                iv_location.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_near_noloc));
                location.setText(Html.fromHtml("想要查看附近少儿美术机构？<font color='#FF5722'> 立即开启定位权限</font>"));
            } else {
                iv_location.setImageDrawable(null);
                iv_location.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_near_loc));
                location.setText(locationText);
            }
        }
    }
}
