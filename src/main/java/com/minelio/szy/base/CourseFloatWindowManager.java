package com.minelio.szy.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.bean.course.ChapterBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.databinding.ViewVideoFloatBinding;
import com.minelio.szy.utils.ImgLoader;

import java.lang.ref.WeakReference;

/**
 * 课程悬浮窗: after the course screen closes while a chapter plays, a small window with the
 * course cover follows the user over the other screens. Tapping it reopens the course, the close
 * icon removes it. The window is re-added to each activity as it resumes (MLifecycleCallbacks).
 */
public class CourseFloatWindowManager {

    private static CourseFloatWindowManager sInstance;

    private CourseBean mCourseBean;
    private WeakReference<ViewGroup> mFloatView;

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
     * it, until onDestroy. The chapter is the one that was playing; reopening shows the course.
     */
    public void showFloatWindow(CourseBean courseBean, ChapterBean chapterBean) {
        if (courseBean == null) {
            return;
        }
        mCourseBean = courseBean;
        attach(MLifecycleCallbacks.getInstance().getCurrentActivity());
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
        FrameLayout floatView = new FrameLayout(activity);
        ViewVideoFloatBinding binding = ViewVideoFloatBinding.inflate(LayoutInflater.from(activity), floatView);
        ImgLoader.showImgRound(mCourseBean.cover, binding.videoFloatAnimIv);
        final CourseBean course = mCourseBean;
        floatView.setOnClickListener(v -> {
            onDestroy();
            CourseDetailActivity.start(activity, course);
        });
        binding.videoFloatBtn.setOnClickListener(v -> {
            onDestroy();
            CourseDetailActivity.start(activity, course);
        });
        binding.videoFloatCancelIv.setOnClickListener(v -> onDestroy());

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMarginEnd(DeviceUtil.dp2px(16));
        lp.bottomMargin = DeviceUtil.dp2px(72);
        content.addView(floatView, lp);
        mFloatView = new WeakReference<>(floatView);
    }

    private void removeFloatView() {
        ViewGroup view = mFloatView == null ? null : mFloatView.get();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mFloatView = null;
    }

    /**
     * Removes the window and forgets the course.
     */
    public void onDestroy() {
        removeFloatView();
        mCourseBean = null;
    }
}
