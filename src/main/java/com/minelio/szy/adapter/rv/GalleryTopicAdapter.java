/*
 * Shows gallery albums as cards with a title and an image, for a staggered grid. The image width
 * is half the screen minus 24dp, computed once in the constructor. Items with an icon are sized
 * through ImageUtils and loaded with a placeholder that cycles by position. Items without an icon
 * have their image cleared.
 */
package com.minelio.szy.adapter.rv;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.ImageInfoResult;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.ImageUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.ArrayList;

//图库专辑列表
public class GalleryTopicAdapter extends BaseQuickAdapter<ImageInfoResult, BaseViewHolder> {

    private final float imgWidth;

    public GalleryTopicAdapter(ArrayList<ImageInfoResult> data) {
        super(R.layout.item_gallery_topic, data);
        // On a 1080px screen at density 3 this is (1080 - 72) / 2 = 504px.
        imgWidth = (DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(24)) / 2f;
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageInfoResult imageInfoResult) {
        TextView titleTv = holder.getView(R.id.topic_title_tv);
        ImageView iv = holder.getView(R.id.topic_iv);
        titleTv.setText(imageInfoResult.title);
        if (imageInfoResult.icon != null) {
            // The same value is passed for width and height, so every cover is laid out as a
            // square.
            ImageUtils.handlerImgStaggeredLayout(iv, imgWidth, imgWidth / 1, DeviceUtil.dp2px(24));
            // The position modulo the array length picks a placeholder background, repeating the
            // backgrounds in order.
            int bgres = DataUtil.ROUND_BGS_TOP[holder.getLayoutPosition() % DataUtil.ROUND_BGS_TOP.length];

            String img = OssUtils.getHxWebt(imageInfoResult.icon);
            ImgLoader.showImg(img, iv, bgres);
        } else {
            // Clearing the drawable stops a recycled holder from showing the previous album's
            // picture.
            iv.setImageDrawable(null);
        }
    }
}
