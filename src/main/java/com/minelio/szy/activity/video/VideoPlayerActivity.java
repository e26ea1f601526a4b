/*
 * Plays one video file whose path comes in as an intent extra. initView() wires the VideoView and
 * the start button to toggle(), which flips between playing and paused and hides or shows the
 * button to match. initData() then calls toggle() once, so playback begins as soon as the screen
 * opens. onPause() toggles again to pause anything still playing.
 */
package com.minelio.szy.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.databinding.ActivityVideoPreviewBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

/**
 * Plays a downloaded video file. A tap toggles play and pause; the start button shows while
 * paused or finished.
 */
public class VideoPlayerActivity extends BaseMvpActivity<ActivityVideoPreviewBinding, BasePresenter> {

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("extra_path", path);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        viewBinding.videoView.setVideoPath(getIntent().getStringExtra("extra_path"));
        viewBinding.videoView.setOnCompletionListener(mp -> viewBinding.start.setVisibility(View.VISIBLE));
        viewBinding.videoView.setOnClickListener(v -> toggle());
        viewBinding.start.setOnClickListener(v -> toggle());
    }

    @Override
    protected void initData() {
        toggle();
    }

    /**
     * Reads the play state from the VideoView itself, so no separate flag has to be kept in step
     * with taps, completion and onPause.
     */
    private void toggle() {
        if (viewBinding.videoView.isPlaying()) {
            viewBinding.videoView.pause();
            viewBinding.start.setVisibility(View.VISIBLE);
        } else {
            viewBinding.videoView.start();
            viewBinding.start.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Toggles only while playing; an unconditional toggle() here would start a paused video as
        // the screen leaves.
        if (viewBinding.videoView.isPlaying()) toggle();
    }
}
