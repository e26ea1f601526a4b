package com.minelio.szy.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.bean.course.ChapterBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.R;
import com.minelio.szy.databinding.DialogVideoFloatBinding;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.widget.video.VideoPlayerViewFloat;
import com.player.widget.media.IjkVideoView;

import java.lang.ref.WeakReference;

/**
 * 课程悬浮窗: after the course screen closes while a chapter plays, a small window with the
 * course cover (dialog_video_float) follows the user over the other screens and keeps the chapter
 * playing from where it was, within the trial time of a course not bought. Its button pauses and
 * resumes, a tap on it reopens the course, the close icon stops and removes it. The window is
 * re-added to each activity as it resumes (MLifecycleCallbacks).
 */
public class CourseFloatWindowManager {

    private static CourseFloatWindowManager sInstance;

    private CourseBean mCourseBean;
    private ChapterBean mChapter;
    private IjkVideoView mPlayer;
    private WeakReference<ViewGroup> mFloatView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** A course not bought stops at the chapter's trial time, also when played on from the window. */
    private final Runnable mTrialEnd = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null) {
                return;
            }
            if (mPlayer.isPlaying() && mPlayer.getCurrentPosition() >= mChapter.audition_time * 1000) {
                mPlayer.pause();
                refresh();
            }
            mHandler.postDelayed(this, 500);
        }
    };

    private CourseFloatWindowManager() {
    }

    public static synchronized CourseFloatWindowManager getInstance() {
        if (sInstance == null) {
            sInstance = new CourseFloatWindowManager();
        }
        return sInstance;
    }

    /**
     * Shows the window for this course on the current screen, and on every screen resumed after
     * it, until onDestroy. The chapter is the one that was playing: it plays on from positionMs of
     * url; reopening shows the course.
     */
    public void showFloatWindow(CourseBean courseBean, ChapterBean chapterBean, String url, int positionMs) {
        if (courseBean == null) {
            return;
        }
        onDestroy();
        mCourseBean = courseBean;
        mChapter = chapterBean;
        mPlayer = new IjkVideoView(MainApplication.getInstance());
        mPlayer.setOnInfoListener((mp, what, extra) -> {
            refresh();
            return false;
        });
        mPlayer.setOnCompletionListener(mp -> refresh());
        mPlayer.setVideoPath(StringUtils.parseFileNameBlank(url));
        mPlayer.seekTo(positionMs);
        mPlayer.start();
        if (courseBean.is_buy != 1) {
            mHandler.post(mTrialEnd);
        }
        attach(MLifecycleCallbacks.getInstance().getCurrentActivity());
    }

    /** The window shows whether the chapter plays. */
    private void refresh() {
        ViewGroup view = mFloatView == null ? null : mFloatView.get();
        if (view != null) {
            ((VideoPlayerViewFloat) view.findViewById(R.id.video_float_view)).setVideoPlayer(mPlayer);
        }
    }

    /**
     * Moves the window onto this activity. Does nothing while no course is shown, for a finishing
     * activity and for the course screen itself.
     */
    void attach(Activity activity) {
        if (mCourseBean == null || activity == null || activity.isFinishing()
                || activity instanceof CourseDetailActivity) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        removeFloatView();
        DialogVideoFloatBinding binding = DialogVideoFloatBinding.inflate(LayoutInflater.from(activity), content, false);
        VideoPlayerViewFloat floatView = binding.videoFloatView;
        ImgLoader.showImgRound(mCourseBean.cover, floatView.findViewById(R.id.video_float_anim_iv));
        final CourseBean course = mCourseBean;
        final ChapterBean chapter = mChapter;
        floatView.setOnClickListener(v -> {
            // A bought course goes on from where the window was.
            if (course.is_buy == 1) {
                DataUtil.saveChapterSeek(chapter, mPlayer.getCurrentPosition() / 1000, course.id);
            }
            onDestroy();
            CourseDetailActivity.start(activity, course);
        });
        floatView.findViewById(R.id.video_float_cancel_iv).setOnClickListener(v -> onDestroy());

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMarginEnd(DeviceUtil.dp2px(16));
        lp.bottomMargin = DeviceUtil.dp2px(72);
        content.addView(binding.getRoot(), lp);
        mFloatView = new WeakReference<>(binding.getRoot());
        floatView.setVideoPlayer(mPlayer);
    }

    private void removeFloatView() {
        ViewGroup view = mFloatView == null ? null : mFloatView.get();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mFloatView = null;
    }

    /**
     * Stops the chapter, removes the window and forgets the course.
     */
    public void onDestroy() {
        mHandler.removeCallbacks(mTrialEnd);
        if (mPlayer != null) {
            mPlayer.stopPlayback();
            mPlayer = null;
        }
        removeFloatView();
        mCourseBean = null;
        mChapter = null;
    }
}
