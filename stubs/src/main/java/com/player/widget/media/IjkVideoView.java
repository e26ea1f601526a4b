// Stand-in for IjkVideoView of the maker's private player module (com.player.widget.media, built on
// ijkplayer). It decodes and downloads nothing: it keeps the player's state machine and a playback
// clock so the screens around it behave as with a real player.
package com.player.widget.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video view driven by a clock instead of a decoder. Setting a path prepares it: the prepared
 * callback is posted to the main thread, then playback starts if start() was asked for. While playing,
 * the position advances with real elapsed time scaled by the speed, up to the duration, where
 * completion is reported (or, when looping, the position wraps to 0). A seek made before preparing is
 * applied once prepared. A local file that does not exist ends in the error callback.
 * <p>
 * Duration: for a local file or content Uri it is read from the file's metadata
 * (MediaMetadataRetriever, no decoding); a network source, or a file whose metadata cannot be read,
 * gets DEFAULT_DURATION_MS, since no network is touched. All calls belong on the main thread.
 */
public class IjkVideoView extends FrameLayout {
    public interface ShowLoadingViewListener {
        void showLoadingView(boolean show);
    }

    /** Length assumed for a source whose length cannot be read locally. */
    public static final int DEFAULT_DURATION_MS = 60 * 1000;

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;
    // ijkplayer's codes: an unknown error with an I/O cause, and the first frame shown
    private static final int MEDIA_ERROR_UNKNOWN = 1;
    private static final int MEDIA_ERROR_IO = -1004;
    private static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCompletionRunnable = this::onClockReachedEnd;
    private IjkMediaPlayer mMediaPlayer;
    private Uri mUri;
    private String mOriginalVideoPath;
    private int mRender;
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    private int mDuration;
    private int mSeekWhenPrepared;
    private long mPosition;
    private long mClockStart;
    private float mSpeed = 1f;
    private boolean mLooping;
    private boolean mRenderingStarted;

    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private ShowLoadingViewListener mShowLoadingViewListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The render kind (1 surface, 2 texture); nothing is drawn here, so it is only recorded. */
    public void setRender(int render) {
        mRender = render;
    }

    public String getOriginalVideoPath() {
        return mOriginalVideoPath;
    }

    public void setOriginalVideoPath(String path) {
        mOriginalVideoPath = path;
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
        openVideo();
    }

    /** cacheSize is the player's own read-ahead cache; nothing is read here, so it plays no part. */
    public void setVideoURI(Uri uri, long cacheSize) {
        setVideoURI(uri);
    }

    private void openVideo() {
        if (mUri == null) {
            return;
        }
        release(false);
        final IjkMediaPlayer player = new IjkMediaPlayer();
        mMediaPlayer = player;
        // Speed belongs to the media player: a new source plays at normal speed.
        mSpeed = 1f;
        mCurrentState = STATE_PREPARING;
        showLoading(true);
        final Uri uri = mUri;
        mHandler.post(() -> {
            if (mMediaPlayer == player) {
                onPrepared(uri);
            }
        });
    }

    private void onPrepared(Uri uri) {
        String scheme = uri.getScheme();
        boolean isFile = scheme == null || "file".equals(scheme);
        if (isFile && (uri.getPath() == null || !new File(uri.getPath()).exists())) {
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            showLoading(false);
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(mMediaPlayer, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
            }
            return;
        }
        mDuration = isFile || "content".equals(scheme) ? readDuration(uri, isFile) : DEFAULT_DURATION_MS;
        mCurrentState = STATE_PREPARED;
        mPosition = 0;
        mRenderingStarted = false;
        showLoading(false);
        if (mSeekWhenPrepared != 0) {
            seekTo(mSeekWhenPrepared);
        }
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mMediaPlayer);
        }
        if (mTargetState == STATE_PLAYING) {
            start();
        }
    }

    private int readDuration(Uri uri, boolean isFile) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isFile) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(getContext(), uri);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            int ms = duration == null ? 0 : Integer.parseInt(duration.trim());
            return ms > 0 ? ms : DEFAULT_DURATION_MS;
        } catch (RuntimeException e) {
            return DEFAULT_DURATION_MS;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing is left to free
            }
        }
    }

    public void start() {
        if (isInPlaybackState() && mCurrentState != STATE_PLAYING) {
            if (mPosition >= mDuration) {
                mPosition = 0;
            }
            mClockStart = SystemClock.uptimeMillis();
            mCurrentState = STATE_PLAYING;
            scheduleCompletion();
            if (!mRenderingStarted) {
                mRenderingStarted = true;
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(mMediaPlayer, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            }
        }
        mTargetState = STATE_PLAYING;
    }

    public void pause() {
        if (mCurrentState == STATE_PLAYING) {
            mPosition = position();
            mCurrentState = STATE_PAUSED;
            mHandler.removeCallbacks(mCompletionRunnable);
        }
        mTargetState = STATE_PAUSED;
    }

    public boolean canPause() {
        return true;
    }

    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    /** The duration in ms, or -1 before the source is prepared. */
    public int getDuration() {
        return isInPlaybackState() ? mDuration : -1;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) position() : 0;
    }

    public void seekTo(int msec) {
        if (!isInPlaybackState()) {
            mSeekWhenPrepared = msec;
            return;
        }
        mSeekWhenPrepared = 0;
        mPosition = Math.max(0, Math.min(msec, mDuration));
        mClockStart = SystemClock.uptimeMillis();
        if (mCurrentState == STATE_PLAYING) {
            scheduleCompletion();
        }
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /** Playback rate; 2 plays twice as fast. Values of 0 or less are ignored. */
    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        if (mCurrentState == STATE_PLAYING) {
            mPosition = position();
            mClockStart = SystemClock.uptimeMillis();
            mSpeed = speed;
            scheduleCompletion();
        } else {
            mSpeed = speed;
        }
    }

    /** Drops the current source's player; with clearTargetState also the wish to play and a pending seek. */
    public void release(boolean clearTargetState) {
        mHandler.removeCallbacksAndMessages(null);
        if (mCurrentState == STATE_PREPARING) {
            showLoading(false);
        }
        mMediaPlayer = null;
        mCurrentState = STATE_IDLE;
        mPosition = 0;
        mDuration = 0;
        if (clearTargetState) {
            mTargetState = STATE_IDLE;
            mSeekWhenPrepared = 0;
        }
    }

    public void stopPlayback() {
        release(true);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setShowLoadingViewListener(ShowLoadingViewListener l) {
        mShowLoadingViewListener = l;
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    private long position() {
        if (mCurrentState != STATE_PLAYING) {
            return mPosition;
        }
        long elapsed = (long) ((SystemClock.uptimeMillis() - mClockStart) * mSpeed);
        return Math.min(mDuration, mPosition + elapsed);
    }

    private void scheduleCompletion() {
        mHandler.removeCallbacks(mCompletionRunnable);
        long remaining = (long) Math.ceil((mDuration - position()) / mSpeed);
        mHandler.postDelayed(mCompletionRunnable, Math.max(0, remaining));
    }

    private void onClockReachedEnd() {
        if (mCurrentState != STATE_PLAYING) {
            return;
        }
        if (position() < mDuration) {
            scheduleCompletion();
        } else if (mLooping) {
            mPosition = 0;
            mClockStart = SystemClock.uptimeMillis();
            scheduleCompletion();
        } else {
            mPosition = mDuration;
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            mTargetState = STATE_PLAYBACK_COMPLETED;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mMediaPlayer);
            }
        }
    }

    private void showLoading(boolean show) {
        if (mShowLoadingViewListener != null) {
            mShowLoadingViewListener.showLoadingView(show);
        }
    }
}
