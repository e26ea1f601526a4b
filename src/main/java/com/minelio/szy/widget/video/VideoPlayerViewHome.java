package com.minelio.szy.widget.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.databinding.ViewVideoHomeBinding;
import com.minelio.szy.event.VideoPlayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The looping video of a home list row. While the seek bar is dragged it posts EVENT_VIDEO_SEEK
 * and afterwards EVENT_VIDEO_SEEK_DONE, so the row can hide its overlay meanwhile.
 */
public class VideoPlayerViewHome extends VideoPlayerViewNormal {
    private HomeVideoBean mVideoBean;

    public VideoPlayerViewHome(Context context) {
        this(context, null);
    }

    public VideoPlayerViewHome(Context context, AttributeSet attrs) {
        super(context, attrs, true);
        ViewVideoHomeBinding binding = ViewVideoHomeBinding.inflate(LayoutInflater.from(context), this);
        initViews(binding.homeVideoSb, binding.videoDetailStartTv, binding.videoDetailTimeTv, binding.videoViewCoverIv);
    }

    /**
     * A recycled row showing another video stops the old one.
     */
    public void setVideoBean(HomeVideoBean videoBean) {
        String url = videoBean.video == null ? null : videoBean.video.getUrl();
        boolean same = TextUtils.equals(url, mUrl);
        if (!same) {
            onStop();
        }
        mVideoBean = videoBean;
        mUrl = url;
        if (!same || mVideoPlayer == null) {
            showCover();
        }
    }

    public void showCover() {
        showCover(mVideoBean == null || mVideoBean.video == null ? null : mVideoBean.video.cover);
    }

    public void startPlay() {
        startPlay(mUrl, true);
    }

    /**
     * Starts again when another view took the player meanwhile.
     */
    @Override
    public void onResume() {
        if (mVideoPlayer == null) {
            startPlay();
        } else {
            super.onResume();
        }
    }

    @Override
    protected void onSeekStart() {
        EventBus.getDefault().post(new VideoPlayEvent(VideoPlayEvent.EVENT_VIDEO_SEEK, mVideoBean));
    }

    @Override
    protected void onSeekEnd() {
        EventBus.getDefault().post(new VideoPlayEvent(VideoPlayEvent.EVENT_VIDEO_SEEK_DONE, mVideoBean));
    }
}
