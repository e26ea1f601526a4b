/*
 * Hosts a single CircleVideoFragment in a frame below the title bar. No presenter is created, and
 * initData has nothing to load.
 */
package com.minelio.szy.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.databinding.ViewContentFlBinding;
import com.minelio.szy.fragment.CircleVideoFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

/**
 * Recommended videos by tag, shown by CircleVideoFragment.
 */
public class RecommendVideoActivity extends BaseMvpActivity<ViewContentFlBinding, BasePresenter> {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK for a non-Activity context, which cannot start an activity
     * without it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RecommendVideoActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleView() {
        return true;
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
        mTitleView.setTitle("推荐视频");
        // Adds the fragment only when the container is empty. After the activity is recreated, the
        // fragment manager restores the old fragment, and adding again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(viewBinding.contentFl.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(viewBinding.contentFl.getId(), CircleVideoFragment.getInstance())
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }
}
