package com.minelio.szy.utils;

import android.view.View;

/**
 * 动画工具
 */
public class AnimationUtil {

    private static final long DURATION = 300L;

    /**
     * Shows the view, fading it in.
     */
    public static void alphaIn(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    /**
     * Fades the view out, then hides it (GONE).
     */
    public static void alphaOut(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION)
                .withEndAction(() -> {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }).start();
    }

    /**
     * 课程标签上的"免费"提示跳动一次: up by a third of its height and back.
     */
    public static void courseTabFreeTv(View view) {
        float jump = -Math.max(view.getHeight(), 1) / 3f;
        view.animate().cancel();
        view.animate().translationY(jump).setDuration(DURATION / 2)
                .withEndAction(() -> view.animate().translationY(0f).setDuration(DURATION / 2).start())
                .start();
    }

    /**
     * 老师咨询按钮滑回原位
     */
    public static void courseTeacherBtnIn(View view) {
        view.animate().cancel();
        view.animate().translationX(0f).setDuration(DURATION).start();
    }

    /**
     * 老师咨询按钮收起: slides toward the right edge, leaving a third of it visible.
     */
    public static void courseTeacherBtnOut(View view) {
        float distance = view.getWidth() * 2 / 3f;
        if (view.getTranslationX() == distance) {
            return;
        }
        view.animate().cancel();
        view.animate().translationX(distance).setDuration(DURATION).start();
    }

    /**
     * Slides the view left by distance pixels.
     */
    public static void translateLeft(View view, int distance) {
        if (view.getTranslationX() == -distance) {
            return;
        }
        view.animate().cancel();
        view.animate().translationX(-distance).setDuration(DURATION).start();
    }
}
