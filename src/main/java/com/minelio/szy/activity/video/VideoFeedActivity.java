/*
 * Opens a full-screen feed over a list of videos handed in by start(). The list and the tapped
 * index travel as intent extras, and initView() reads them back to host a video list fragment in
 * the content frame. The screen has no title, presenter or EventBus registration, and initData()
 * is empty, so all the work happens in initView().
 */
package com.minelio.szy.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.databinding.ViewContentFlBinding;
import com.minelio.szy.fragment.HomeFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

import java.util.ArrayList;

/**
 * Full-screen video feed of a given list, opened at the tapped video.
 */
public class VideoFeedActivity extends BaseMvpActivity<ViewContentFlBinding, BasePresenter> {

    /**
     * The list goes in as a Serializable extra, so its elements must be serializable for the
     * intent to carry them. A context that is not an Activity has no task to start into, hence
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context, ArrayList<HomeVideoBean> list, int position) {
        Intent intent = new Intent(context, VideoFeedActivity.class);
        intent.putExtra("extra_data", list);
        intent.putExtra("extra_position", position);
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
    @SuppressWarnings("unchecked")
    protected void initView() {
        ArrayList<HomeVideoBean> list = (ArrayList<HomeVideoBean>) getIntent().getSerializableExtra("extra_data");
        int position = getIntent().getIntExtra("extra_position", 0);
        // After a configuration change the fragment manager restores the earlier fragment into
        // contentFl. Adding only when that slot is empty avoids stacking a second feed over it. A
        // missing position extra defaults to 0, the first video.
        if (getSupportFragmentManager().findFragmentById(viewBinding.contentFl.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(viewBinding.contentFl.getId(), HomeFragment.VideoListFragment.getInstance(
                            HomeFragment.VideoListFragment.TYPE_LIST, list, position))
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }
}
