/*
 * Binds video entries into grid cards and supports paged loading through LoadMoreModule. Each bind
 * sizes the cover from the video's own width and height, loads it with a placeholder that cycles
 * by position, and shows the formatted duration on a half-transparent background. It also shows
 * the text with HTML removed, and the uploader's avatar and nickname.
 */
package com.minelio.szy.adapter.rv;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.video.VideoBean;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;

import java.util.ArrayList;

public class MainVideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> implements LoadMoreModule {

    public MainVideoAdapter(ArrayList<VideoBean> data) {
        super(R.layout.item_grid_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoBean videoBean) {

        ImageView iv = holder.getView(R.id.video_iv);

        // The cover height is set from the video's image width and height, with 24dp passed as the
        // side spacing to the sizing helper.
        ViewUtil.setCourseImgItemHeight(iv, videoBean.imgwidth, videoBean.imgheight, DeviceUtil.dp2px(24));

        // The placeholder background cycles through DataUtil.ROUND_BGS_TOP by position modulo its
        // length.
        int imgres = DataUtil.ROUND_BGS_TOP[holder.getLayoutPosition() % DataUtil.ROUND_BGS_TOP.length];
        ImgLoader.showImg(videoBean.imgurl, iv, imgres);


        int duration = videoBean.duration;

        TextView mTvTime = holder.getView(R.id.tv_time);
        mTvTime.setText(DateUtils.fixTime(duration));
        // An alpha of 127 out of 255 makes the duration background about half transparent.
        mTvTime.getBackground().setAlpha(127);

        // The video text can contain HTML, which is stripped before display.
        holder.setText(R.id.tv_text, CommonUtil.getRemoveHtmlString(videoBean.text));

        //用户图片
        ImageView mIvHead = holder.getView(R.id.iv_usericon);
        ImgLoader.showAvatar(videoBean.usericon, mIvHead);
        holder.setText(R.id.item_username, videoBean.nickname);
    }
}
