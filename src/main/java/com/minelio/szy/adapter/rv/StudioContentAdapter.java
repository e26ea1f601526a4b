/*
 * Backs a studio list with two row kinds chosen by getItemType: type 1 studio rows and type 2
 * advertisement images. addAll adds each page both to the adapter data and to studioList, and
 * clear empties both, so the two stay in step. convert ignores the bound item and reads studioList
 * at the holder's layout position, so every row must also have gone through addAll, not only
 * through the constructor. The name set by setParentName is put into the maps built when a row is
 * tapped.
 */
package com.minelio.szy.adapter.rv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.studio.StudioBean;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 画室列表的adapter     分为两个类型  普通画室   广告
 */
public class StudioContentAdapter extends BaseMultiItemQuickAdapter<StudioBean, BaseViewHolder> implements LoadMoreModule {

    private final List<StudioBean> studioList = new ArrayList<>();
    private String parentName = "";
    public StudioContentAdapter(List<StudioBean> list) {
        super(list);
        addItemType(1, R.layout.item_studio_content);
        addItemType(2, R.layout.item_studio_iv);
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * Resets the adapter data and studioList together; clearing only one would shift the position
     * lookups in convert.
     */
    public void clear() {
        setNewInstance(null);
        studioList.clear();
    }

    public void addAll(List<StudioBean> list) {
        if (!ArrayUtil.isEmpty(list)) {
            addData(list);
            studioList.addAll(list);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, StudioBean item) {
        int viewType = item.getItemType();
        if (viewType == 1) {
            StudioContentVH contentVH = new StudioContentVH(holder.itemView);
            // Reads by layout position instead of the bound item, so index i of studioList must
            // hold the item shown at row i.
            contentVH.setData(studioList.get(holder.getLayoutPosition()));
        } else if (viewType == 2) {
            AdvertVH advertVH = new AdvertVH(holder.itemView);
            advertVH.setData(studioList.get(holder.getLayoutPosition()));
        }
    }

    public int getStudioCount() {
        return studioList == null ? 0 : studioList.size();
    }


    /**
     * Unlike the studio rows in StudioChildrenAdapter, this holder shows no distance, and its
     * click map also records parentName.
     */
    public class StudioContentVH extends BaseViewHolder {

        public ImageView studioIcon;
        public TextView positionTv;
        public TextView titleTv;
        public TextView commentTv;
        public TextView fansNumTv;
        public TextView regcountTv;
        public TextView scoreTv;

        public StudioContentVH(View itemView) {
            super(itemView);
            studioIcon = itemView.findViewById(R.id.studioIcon);
            positionTv = itemView.findViewById(R.id.positionTv);
            titleTv = itemView.findViewById(R.id.titleTv);
            commentTv = itemView.findViewById(R.id.commentTv);
            fansNumTv = itemView.findViewById(R.id.fansNumTv);
            regcountTv = itemView.findViewById(R.id.regcountTv);
            scoreTv = itemView.findViewById(R.id.scoreTv);
        }


        public void setData(StudioBean data) {
            ImgLoader.showAvatar(OssUtils.getHxIosW3(data.pic), studioIcon);
            positionTv.setText(data.studio_index + "");
            // Ranks up to GlobalConstants.HIGHT_LIGHT_COUNT get the top badge; the rest get the
            // bottom one.
            if (data.studio_index <= GlobalConstants.HIGHT_LIGHT_COUNT) {
                positionTv.setBackgroundResource(R.drawable.ic_studio_number_top);
            } else {
                positionTv.setBackgroundResource(R.drawable.ic_studio_number_bottom);
            }
            ViewUtil.showUserName(titleTv, data);
            commentTv.setText(data.commentcount + "评");
            fansNumTv.setText("关注" + data.fanscount);
            regcountTv.setText("报名" + data.regcount);
            // Opens WebViewActivity on H5Service.STUDIO_URL_PREFIX plus the studio's userid,
            // passing the title and the isStudio flag.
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
                map.put("分类", parentName);
            });

        }
    }


    //点击广告跳转
    public class AdvertVH extends BaseViewHolder {

        Context context;

        public AdvertVH(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // Three quarters of the screen width scaled by 120/562: a 1080px screen gives 810 and
            // a height of 172px. The width is also logged at debug level.
            float screenWidth = DeviceUtil.getScreenWidth() * 3 / 4;
            final int imgHeight = (int) (screenWidth * 120 / 562);
            Logger.log("ScreenWidth = " + screenWidth, Log.DEBUG, "StudioContentAd");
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
                map.put("分类", parentName);
                // The row's context is cast to Activity for ActionUtil.action, so these rows must
                // live in an Activity.
                ActionUtil.action((Activity)context , studioBean);
            });
        }
    }
}
