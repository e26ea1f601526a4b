/*
 * Controls whatever IjkVideoView is passed to setVideoPlayer without adding it as a child. The
 * play button pauses or starts that player. After each toggle or hand-over, updateState sets the
 * button's selected state and the cover's spinning from isPlaying; playback changes made elsewhere
 * show only at the next such call. The close icon stops playback, drops the player and hides the
 * window.
 */
package com.minelio.szy.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import com.minelio.szy.databinding.ViewVideoFloatBinding;
import com.player.widget.media.IjkVideoView;

/**
 * The small floating player (view_video_float): a round cover that turns while the player it
 * holds is playing, a play/pause button and a close icon that stops the player and hides the
 * window.
 */
public class VideoPlayerViewFloat extends RelativeLayout implements MsbVideoView {
    private final ViewVideoFloatBinding viewBinding;
    private IjkVideoView mVideoPlayer;

    public VideoPlayerViewFloat(Context context) {
        this(context, null);
    }

    public VideoPlayerViewFloat(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = ViewVideoFloatBinding.inflate(LayoutInflater.from(context), this);
        viewBinding.videoFloatBtn.setOnClickListener(v -> {
            if (mVideoPlayer == null) {
                return;
            }
            if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.pause();
            } else {
                mVideoPlayer.start();
            }
            // The state is read back from the player after pause or start, not assumed.
            updateState();
        });
        viewBinding.videoFloatCancelIv.setOnClickListener(v -> {
            if (mVideoPlayer != null) {
                mVideoPlayer.stopPlayback();
            }
            // Dropping the reference also unselects the button and stops the turning cover.
            setVideoPlayer(null);
            setVisibility(GONE);
        });
    }

    @Override
    public void setVideoPlayer(IjkVideoView videoPlayer) {
        mVideoPlayer = videoPlayer;
        updateState();
    }

    private void updateState() {
        boolean playing = mVideoPlayer != null && mVideoPlayer.isPlaying();
        viewBinding.videoFloatBtn.setSelected(playing);
        if (!playing) {
            viewBinding.videoFloatAnimIv.clearAnimation();
        } else if (viewBinding.videoFloatAnimIv.getAnimation() == null) {
            // One full turn around the image's centre every 8 seconds, repeated endlessly at
            // constant speed.
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(8000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            viewBinding.videoFloatAnimIv.startAnimation(rotate);
        }
    }
}
