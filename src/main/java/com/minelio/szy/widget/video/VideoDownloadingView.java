package com.minelio.szy.widget.video;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.minelio.szy.R;
import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.databinding.ItemDownloadingvideoViewBinding;
import com.minelio.szy.utils.ImgLoader;

/**
 * One row of the downloads list (item_downloadingvideo_view): cover, title, progress bar with
 * percent and sizes, the state, and in select mode a check mark.
 */
public class VideoDownloadingView extends FrameLayout {
    private final ItemDownloadingvideoViewBinding viewBinding;

    public VideoDownloadingView(Context context) {
        this(context, null);
    }

    public VideoDownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = ItemDownloadingvideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        viewBinding.progress.setMax(100);
    }

    /**
     * state 0 paused, 1 downloading, 3 done; progress is in percent, the sizes in bytes.
     */
    public void setData(OssDownloadInfo info) {
        viewBinding.videoTitle.setText(TextUtils.isEmpty(info.text) ? info.theme : info.text);
        ImgLoader.showImg(info.videoimg, viewBinding.videoCover);
        viewBinding.progress.setProgress(info.progress);
        viewBinding.progressText.setText(info.progress + "%");
        viewBinding.sizeProgress.setText(formatSize(info.downloadsize) + "/" + formatSize(info.videosize));
        viewBinding.downloadStateText.setText(info.state == 3 ? "已完成" : info.state == 1 ? "下载中" : "已暂停");
        // The state icon's selector shows a pause sign while downloading.
        viewBinding.downloadState.setSelected(info.state == 1);
    }

    /**
     * @param checked 1 when the row is selected
     */
    public void showSelecter(boolean show, int checked) {
        viewBinding.ivSelecter.setVisibility(show ? VISIBLE : GONE);
        viewBinding.ivSelecter.setImageResource(checked == 1 ? R.mipmap.ic_selected : R.mipmap.ic_selected_no);
    }

    private String formatSize(String bytes) {
        try {
            return Formatter.formatFileSize(getContext(), Long.parseLong(bytes.trim()));
        } catch (RuntimeException e) {
            return "0B";
        }
    }
}
