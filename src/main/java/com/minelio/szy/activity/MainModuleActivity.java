/*
 * Hosts a single MainModuleFragment for the module type passed in the intent, titled "名师" for 104
 * and "动漫" for any other value. The screen has no presenter of its own, so getPresenter returns
 * null.
 */
package com.minelio.szy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.databinding.ViewContentFlBinding;
import com.minelio.szy.fragment.MainModuleFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;

/**
 * Hosts one module page (MainModuleFragment): 103 the cartoon modules, 104 the teacher modules.
 */
public class MainModuleActivity extends BaseMvpActivity<ViewContentFlBinding, BasePresenter> {

    public static void start(Context context, int type) {
        // The type is an int extra; initView reads it with 103 as the default.
        Intent intent = new Intent(context, MainModuleActivity.class).putExtra("extra_type", type);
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
        int type = getIntent().getIntExtra("extra_type", 103);
        mTitleView.setTitle(type == 104 ? "名师" : "动漫");
        // commitNow attaches the fragment synchronously while initView runs; replace keeps a
        // single fragment in content_fl.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_fl,
                MainModuleFragment.getInstance(type)).commitNow();
    }

    @Override
    protected void initData() {
    }
}
