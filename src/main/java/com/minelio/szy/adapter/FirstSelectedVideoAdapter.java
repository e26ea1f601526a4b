/*
 * Binds VideoBean items into rows of a BaseQuickAdapter list, showing the cover image, text,
 * nickname, formatted duration, last-modified time and play count. The adapter passes each item to
 * its ViewHolder, which creates the row's view binding once and fills the views in bindData.
 */
package com.minelio.szy.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.bean.video.VideoBean;
import com.minelio.szy.databinding.ItemFirstSelectedVideoBinding;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;

public class FirstSelectedVideoAdapter extends BaseQuickAdapter<VideoBean, FirstSelectedVideoAdapter.ViewHolder> {
    public FirstSelectedVideoAdapter() {
        super(R.layout.item_first_selected_video);
    }

    @Override
    protected void convert(ViewHolder holder, VideoBean item) {
        holder.bindData(item);
    }

    static
    class ViewHolder extends BaseViewHolder {
        private final ItemFirstSelectedVideoBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per row view, so rebinding a recycled row reuses the
            // same view references.
            viewBinding = ItemFirstSelectedVideoBinding.bind(itemView);
        }

        public void bindData(VideoBean item) {
            //加载图片
            ImgLoader.showImg(item.imgurl, viewBinding.ivItem);
            viewBinding.tvDesp.setText(item.text);
            viewBinding.tvNickname.setText(item.nickname);
            // A null result is shown as an empty string below rather than passed to setText.
            String currentTime =DateUtils.getTimeFromTimestamp(item.last_modified_time);
            viewBinding.tvDuration.setText(DateUtils.fixTime(item.duration));
            viewBinding.tvTime.setText(currentTime != null ? currentTime : "");
            // The play count is followed by the "次播放" suffix, e.g. 12 becomes "12次播放".
            viewBinding.tvPlaytimes.setText(item.playtimes + "次播放");
        }
    }
}
