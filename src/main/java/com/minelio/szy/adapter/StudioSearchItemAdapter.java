/*
 * Binds StudioBean search results into item_studio_search rows of a BaseQuickAdapter list, showing
 * score, counts, name and avatar. Tapping a row opens the studio's web page in WebViewActivity.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.bean.studio.StudioBean;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

public class StudioSearchItemAdapter extends BaseQuickAdapter<StudioBean, BaseViewHolder> {

    private final Activity act;

    public StudioSearchItemAdapter(Activity act) {
        super(R.layout.item_studio_search);
        this.act = act;
    }

    @Override
    protected void convert(BaseViewHolder holder, StudioBean item) {

        TextView tv_score = holder.getView(R.id.tv_score);
        // The stored score is divided by ten before display. The views with ids province and city
        // carry the comment count and the follower count.
        tv_score.setText((item.score / 10) + "分");
        TextView province = holder.getView(R.id.province);
        province.setText(item.commentcount + "评");
        TextView city = holder.getView(R.id.city);
        city.setText("关注" + item.fanscount);
        TextView tv_commentcount = holder.getView(R.id.tv_commentcount);
        tv_commentcount.setText("报名" + item.regcount);
        TextView tv_desp = holder.getView(R.id.tv_desp);
        ViewUtil.showUserName(tv_desp, item);
        ImgLoader.showAvatar(OssUtils.getHxIosW3(item.pic), (ImageView) holder.getView(R.id.iv_icon));
        // The URL is H5Service.STUDIO_URL_PREFIX followed by the studio's userid, passed along
        // with the item's title.
        holder.itemView.setOnClickListener(v -> WebViewActivity.start(act, H5Service.STUDIO_URL_PREFIX + item.userid, item.title, 1));

    }
}
