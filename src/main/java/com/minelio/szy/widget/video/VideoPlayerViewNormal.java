/*
 * Shows one video with its cover, a play/pause button, a seek bar and a time label, playing in the
 * shared IjkVideoView that startPlay takes from VideoPlayUtil. mVideoPlayer is non-null only while
 * this view holds that player; setVideoPlayer(null), called from onStop and onError, drops it and
 * puts the cover back. While playing, mProgressRunnable moves the seek bar once a second, and the
 * bar's change listener rewrites the time label. Seek bar units are whole seconds and the player's
 * are milliseconds. A subclass with its own layout uses the protected constructor and must call
 * initViews before anything else.
 */
package com.minelio.szy.widget.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.databinding.ViewVideoNormalBinding;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.VideoPlayUtil;
import com.minelio.szy.widget.centerdrawable.CenterDrawableCheckedTextView;
import com.player.widget.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A video with a cover, a play/pause button, a seek bar and the time. It plays in the shared
 * player of VideoPlayUtil, which it takes over in startPlay and loses when another view takes it.
 */
public class VideoPlayerViewNormal extends RelativeLayout implements MsbVideoView,
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener {

    /**
     * Bound to the main looper, so the progress ticks and the work posted from onPrepared run on
     * the UI thread, whichever thread posts them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Fixed when the view is built; startPlay passes it to setLooping each time it takes the
     * player.
     */
    private final boolean mLooping;
    private SeekBar mSeekBar;
    private CenterDrawableCheckedTextView mStartTv;
    private TextView mTimeTv;
    private ImageView mCoverIv;
    /**
     * Non-null only while this view holds the shared player; any caller of setVideoPlayer can
     * change it.
     */
    protected IjkVideoView mVideoPlayer;
    /**
     * The url as given to startPlay, before proxying. startPlay compares it to decide whether it
     * only needs to resume.
     */
    protected String mUrl;

    /**
     * Moves the seek bar and the time along once a second while playing.
     */
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the player is gone the runnable stops posting itself, so the tick chain ends by
            // itself. For example, a position of 12,345 ms sets progress 12.
            if (mVideoPlayer != null) {
                mSeekBar.setProgress(mVideoPlayer.getCurrentPosition() / 1000);
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public VideoPlayerViewNormal(Context context) {
        this(context, null);
    }

    public VideoPlayerViewNormal(Context context, AttributeSet attrs) {
        // Chains to the protected constructor with looping off, then inflates the plain layout
        // into this view.
        this(context, attrs, false);
        ViewVideoNormalBinding binding = ViewVideoNormalBinding.inflate(LayoutInflater.from(context), this);
        initViews(binding.homeVideoSb, binding.videoDetailStartTv, binding.videoDetailTimeTv, binding.videoViewCoverIv);
    }

    /**
     * For a subclass with its own layout, which then calls initViews.
     */
    protected VideoPlayerViewNormal(Context context, AttributeSet attrs, boolean looping) {
        super(context, attrs);
        mLooping = looping;
        setBackgroundResource(R.color.msb_bg_black);
    }

    /**
     * Every other method uses these views, so this must run once, with non-null views, before the
     * view is used.
     */
    protected void initViews(SeekBar seekBar, CenterDrawableCheckedTextView startTv, TextView timeTv, ImageView coverIv) {
        mSeekBar = seekBar;
        mStartTv = startTv;
        mTimeTv = timeTv;
        mCoverIv = coverIv;
        // The button has three cases. While playing it pauses. When the player is held but paused
        // it resumes. Otherwise it starts mUrl from the beginning, which does nothing when mUrl is
        // empty.
        mStartTv.setOnClickListener(v -> {
            if (isPlaying()) {
                onPause();
            } else if (mVideoPlayer != null) {
                onResume();
            } else {
                startPlay(mUrl, true);
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both values are in seconds. With progress 75 and max 300 the label reads
                // formatTime(75) + "/" + formatTime(300).
                mTimeTv.setText(StringUtils.formatTime(progress) + "/" + StringUtils.formatTime(seekBar.getMax()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the ticks so the timer doesn't move the thumb under the user's finger.
                mHandler.removeCallbacks(mProgressRunnable);
                onSeekStart();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVideoPlayer != null) {
                    // Converts seconds back to milliseconds, so 42 becomes seekTo(42000). Ticks
                    // restart only if playback continues; a paused video keeps the bar where it
                    // was dropped.
                    mVideoPlayer.seekTo(seekBar.getProgress() * 1000);
                    if (mVideoPlayer.isPlaying()) {
                        mHandler.post(mProgressRunnable);
                    }
                }
                // Runs even when no player is held, so the start and end hooks always come in
                // pairs.
                onSeekEnd();
            }
        });
    }

    protected void onSeekStart() {
    }

    protected void onSeekEnd() {
    }

    /**
     * Plays url from its start, or only resumes when restart is false and this view is already
     * playing url.
     */
    public void startPlay(String url, boolean restart) {
        // A null or empty url changes nothing, not even mUrl.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // When mUrl is null, equals is false, so a view that never played always takes the full
        // start path.
        if (!restart && mVideoPlayer != null && url.equals(mUrl)) {
            onResume();
            return;
        }
        mUrl = url;
        // Every listener is set or cleared again because the player is shared and may still carry
        // another view's listeners.
        setVideoPlayer(VideoPlayUtil.getVideoPlayer(this, true));
        mVideoPlayer.setOnPreparedListener(this);
        mVideoPlayer.setOnCompletionListener(this);
        mVideoPlayer.setOnErrorListener(this);
        mVideoPlayer.setOnInfoListener(null);
        mVideoPlayer.setShowLoadingViewListener(null);
        mVideoPlayer.setLooping(mLooping);
        mVideoPlayer.setOriginalVideoPath(url);
        String lower = url.toLowerCase();
        if (lower.startsWith("http")) {
            // Files go through the caching proxy; an m3u8 list is read directly.
            String host = VideoPlayUtil.getHost(url);
            // With no host the http url is played directly.
            if (!lower.endsWith(".m3u8") && host != null) {
                url = VideoPlayUtil.getProxy(host).getProxyUrl(url);
            }
            mVideoPlayer.setVideoURI(Uri.parse(url));
        } else {
            mVideoPlayer.setVideoPath(url);
        }
        mVideoPlayer.start();
        // The button shows "playing" before the player is prepared; the cover stays until
        // onPrepared hides it.
        mStartTv.setSelected(true);
    }

    public void onResume() {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.start();
        mStartTv.setSelected(true);
        mCoverIv.setVisibility(GONE);
        // Removing before posting means repeated resumes never run two tick chains, which would
        // move the bar twice a second.
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.post(mProgressRunnable);
    }

    public void onPause() {
        if (mVideoPlayer == null) {
            return;
        }
        // The player stays held, so onResume continues from the same position.
        mVideoPlayer.pause();
        mHandler.removeCallbacks(mProgressRunnable);
        mStartTv.setSelected(false);
    }

    public void onStop() {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.stopPlayback();
        // A stopped player has no source left; the next startPlay takes it up again.
        setVideoPlayer(null);
    }

    public boolean isPlaying() {
        return mVideoPlayer != null && mVideoPlayer.isPlaying();
    }

    public void showCover(String cover) {
        // The cover is shown at once. onPrepared or onResume hides it again.
        ImgLoader.showImg(cover, mCoverIv);
        mCoverIv.setVisibility(VISIBLE);
    }

    @Override
    public void setVideoPlayer(IjkVideoView videoPlayer) {
        // Only null resets the controls. A new player is taken silently, and the controls update
        // when onPrepared or onResume runs.
        if (videoPlayer == null) {
            showStopped();
        }
        mVideoPlayer = videoPlayer;
    }

    private void showStopped() {
        mHandler.removeCallbacks(mProgressRunnable);
        mStartTv.setSelected(false);
        mCoverIv.setVisibility(VISIBLE);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        mHandler.post(() -> {
            // The view may have lost the player between the callback and this post.
            if (mVideoPlayer == null) {
                return;
            }
            // Milliseconds become whole seconds, so 125,900 ms gives a max of 125. A negative
            // duration is clamped to a max of 0.
            mSeekBar.setMax(Math.max(0, mVideoPlayer.getDuration() / 1000));
            mSeekBar.setProgress(0);
            mCoverIv.setVisibility(GONE);
            mHandler.removeCallbacks(mProgressRunnable);
            mHandler.post(mProgressRunnable);
        });
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        mHandler.removeCallbacks(mProgressRunnable);
        // Moves the bar to the end and stops the ticks. The player stays held, so the button
        // resumes it rather than starting afresh.
        mSeekBar.setProgress(mSeekBar.getMax());
        mStartTv.setSelected(false);
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // The view releases the player and shows its cover. Returning true reports the error as
        // handled.
        setVideoPlayer(null);
        return true;
    }
}
