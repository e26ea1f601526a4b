package com.minelio.szy.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.minelio.baselibs.utils.StatusBarUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.widget.TitleView;
import com.minelio.szy.widget.dialog.LoadingDialog;
import com.mvp.base.MvpPresenter;
import com.mvp.base.MvpView;
import com.mvp.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * Base screen: builds the view binding named by the first type argument, puts a TitleView above
 * it when hasTitleView() says so, creates the presenter and registers with EventBus when asked.
 * initView() and then, unless the screen is finishing, initData() run at the end of onCreate.
 */
public abstract class BaseMvpActivity<VB extends ViewBinding, P extends MvpPresenter> extends AppCompatActivity
        implements MvpView {

    protected VB viewBinding;
    protected P mPresenter;
    protected AppCompatActivity mContext;
    protected Handler mHandler;
    /**
     * The outermost view of the screen.
     */
    protected ViewGroup mRootView;
    protected TitleView mTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mHandler = new Handler(Looper.getMainLooper());
        View content = createContentView();
        if (hasTitleView()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            mTitleView = new TitleView(this);
            root.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            mRootView = root;
        } else if (content instanceof ViewGroup) {
            mRootView = (ViewGroup) content;
        } else {
            FrameLayout root = new FrameLayout(this);
            root.addView(content);
            mRootView = root;
        }
        setContentView(mRootView);
        setStatusBar();
        mPresenter = getPresenter();
        if (isBindEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        if (mTitleView != null) {
            keepBelowTitle(content);
        }
        // A screen that closed itself in initView (e.g. a missing extra) loads nothing.
        if (!isFinishing()) {
            initData();
        }
    }

    /**
     * Inflates VB. A binding of a merge layout has only inflate(LayoutInflater, ViewGroup); it is
     * inflated into a CoordinatorLayout of its own, which lays children out like a FrameLayout
     * and also lets an AppBarLayout in the layout collapse.
     */
    private View createContentView() {
        Class<?> bindingClass = ViewBindingHelper.bindingClass(getClass());
        LayoutInflater inflater = getLayoutInflater();
        try {
            try {
                viewBinding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                return viewBinding.getRoot();
            } catch (NoSuchMethodException e) {
                CoordinatorLayout container = new CoordinatorLayout(this);
                viewBinding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                        .invoke(null, inflater, container);
                return container;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    /**
     * A screen may pull its content up under the title by a negative top margin (the web page does,
     * by the status bar's height). The title then stays drawn and tapped above the content, and the
     * content's own views still start below the title.
     */
    private void keepBelowTitle(View content) {
        int pulled = -((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin;
        if (pulled <= 0) {
            return;
        }
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop() + pulled,
                content.getPaddingRight(), content.getPaddingBottom());
        mTitleView.setTranslationZ(pulled);
    }

    /**
     * A light status bar (white, dark icons) unless statusBarsLight() is false; screens that want
     * another color set it themselves.
     */
    private void setStatusBar() {
        boolean light = statusBarsLight();
        if (light) {
            StatusBarUtil.setStatusBarColor(this, R.color.msb_white);
        }
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(light);
    }

    protected abstract P getPresenter();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract boolean hasTitleView();

    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Whether the status bar shows dark icons on a light background.
     */
    public boolean statusBarsLight() {
        return true;
    }

    public void loading(String msg) {
        loading(msg, true);
    }

    @Override
    public void loading(String msg, boolean cancelable) {
        if (!isFinishing()) {
            LoadingDialog.loading(this, msg, cancelable);
        }
    }

    @Override
    public void dismissLoading() {
        LoadingDialog.dismissLoadingDialog();
    }

    @Override
    public void onError(ApiException e) {
        if (e != null && !TextUtils.isEmpty(e.getMsg())) {
            ToastUtils.toast(e.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.toast(msg);
        }
    }

    /**
     * Opens a screen that slides in from the bottom.
     */
    public void startActivityUp(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.anim_in_up, R.anim.anim_activity_default);
    }

    /**
     * Closes this screen sliding down. Calls AppCompatActivity.finish directly, so a subclass's
     * finish() may call this without looping.
     */
    public void finishDown() {
        super.finish();
        overridePendingTransition(R.anim.anim_activity_default, R.anim.anim_out_down);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mHandler.removeCallbacksAndMessages(null);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
