/*
 * Opens a screen with a title bar that holds a single StudioFragment and passes it the province
 * string given to start. It has no presenter and loads nothing itself.
 */
package com.minelio.szy.activity.found;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.databinding.ViewContentFlBinding;
import com.minelio.szy.fragment.StudioFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

/**
 * Hosts the studio browser (StudioFragment), opened on a province when one is given.
 */
public class StudioActivity extends BaseMvpActivity<ViewContentFlBinding, BasePresenter> {

    /**
     * Works from any Context. A context that is not an Activity has no task to join, so
     * FLAG_ACTIVITY_NEW_TASK is added; without it startActivity would throw. The province travels
     * as "extra_id" and may be null.
     */
    public static void start(Context context, String province) {
        Intent intent = new Intent(context, StudioActivity.class).putExtra("extra_id", province);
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
        mTitleView.setTitle("画室");
        // commitNow runs the replace at once instead of queueing it, so the fragment is attached
        // before initView returns. The first argument, -1, is passed to StudioFragment unchanged.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_fl,
                StudioFragment.newInstance(-1, getIntent().getStringExtra("extra_id"))).commitNow();
    }

    @Override
    protected void initData() {
    }
}
