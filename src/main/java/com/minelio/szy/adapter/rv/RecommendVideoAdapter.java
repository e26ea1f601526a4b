/*
 * Binds home-video cards in a grid: each card shows a cover sized from the video's own dimensions,
 * the like count, the duration, HTML-stripped text, and the author's avatar and nickname.
 */
package com.minelio.szy.adapter.rv;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.ViewUtil;

import java.util.ArrayList;

public class RecommendVideoAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

    public RecommendVideoAdapter(ArrayList<HomeVideoBean> lists) {
        super(R.layout.item_grid_video, lists);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeVideoBean item) {

        ImageView video_iv = viewHolder.getView(R.id.video_iv);
        ViewUtil.setCourseImgItemHeight(video_iv, item.video.videowidth , item.video.videoheight, DeviceUtil.dp2px(24));
        // Falls back to an OSS snapshot of the video URL when no cover is stored, with the black
        // top-corner shape as the placeholder.
        ImgLoader.showImg(TextUtils.isEmpty(item.video.cover) ? item.video.getUrl() + "?x-oss-process=video/snapshot,t_1,f_jpg,m_fast" : item.video.cover, video_iv, R.drawable.shape_corner_top_black);
        TextView textView = viewHolder.getView(R.id.tv_playtimes);
        // The play-count view is reused for likes: it is forced visible, given the white like icon
        // on its left, and filled from praises.
        textView.setVisibility(View.VISIBLE);
        textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_like_white_small,0,0,0);
        textView.setText(StringUtils.getLikeCount(item.praises));
        int duration = item.video.duration;
        ((TextView) viewHolder.getView(R.id.tv_time)).setText(DateUtils.fixTime(duration));
        // Post content may hold HTML, which is stripped before it becomes the card text.
        viewHolder.setText(R.id.tv_text, CommonUtil.getRemoveHtmlString(item.content));
        ImageView iv_usericon = viewHolder.getView(R.id.iv_usericon);
        ImgLoader.showAvatar(item.author.avatar, iv_usericon);
        viewHolder.setText(R.id.item_username, item.author.nickname);
    }
}
