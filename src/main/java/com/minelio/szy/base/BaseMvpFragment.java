/*
 * Lays a common lifecycle over Fragment. onCreateView() inflates the binding by reflection.
 * onViewCreated() makes the presenter once and registers with EventBus before handing the view to
 * initView(). onResume() runs initData() once per view, guarded by a flag that onDestroyView()
 * resets. The MvpView callbacks show the loading dialog or toast non-empty messages.
 */
package com.minelio.szy.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.widget.dialog.LoadingDialog;
import com.mvp.base.MvpView;
import com.mvp.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * Base page: builds the view binding named by the first type argument, creates the presenter,
 * registers with EventBus (from the first view until onDestroy) when asked, and calls
 * initView(View) as the view is created. initData() runs once per view, at the first onResume,
 * so pages of a pager load when they come up. A page calls loadDataCompleted() once its data is
 * shown.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, P extends BasePresenter> extends Fragment
        implements MvpView {

    protected VB viewBinding;
    protected P mPresenter;
    protected FragmentActivity mContext;
    /**
     * Set only by loadDataCompleted() and never reset here, so it stays true across view
     * recreation.
     */
    protected boolean isLoadDataCompleted;
    /**
     * True from the first onResume after a view is created until that view is destroyed.
     */
    private boolean mDataInitialized;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // ViewBindingHelper picks the binding class for this subclass, and its static inflate is
        // called by reflection. attachToParent is false because the fragment manager adds the
        // returned root itself.
        Class<?> bindingClass = ViewBindingHelper.bindingClass(getClass());
        try {
            try {
                viewBinding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                        boolean.class).invoke(null, inflater, container, false);
                return viewBinding.getRoot();
            } catch (NoSuchMethodException e) {
                // A merge layout is inflated into a container of its own.
                FrameLayout root = new FrameLayout(inflater.getContext());
                viewBinding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                        .invoke(null, inflater, root);
                return root;
            }
        } catch (ReflectiveOperationException e) {
            // A binding class with neither inflate signature, or an inflate that throws, ends
            // here. The page then fails at creation rather than later with a null viewBinding.
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment instance outlives its views, so when a second view is created the existing
        // presenter is kept.
        if (mPresenter == null) {
            mPresenter = getPresenter();
        }
        // The check keeps a recreated view from registering twice, which EventBus rejects with an
        // exception.
        if (isBindEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("page start " + getPageName(), Log.DEBUG, "page");
        // Example: a view that is created, resumed, paused and resumed again runs initData() once.
        // After onDestroyView and a new view, the next onResume runs it again.
        if (!mDataInitialized) {
            mDataInitialized = true;
            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("page end " + getPageName(), Log.DEBUG, "page");
    }

    /**
     * A view created again runs initData again.
     */
    @Override
    public void onDestroyView() {
        mDataInitialized = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract P getPresenter();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * The name this page is logged under.
     */
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Marks this page's data as loaded.
     */
    protected void loadDataCompleted() {
        isLoadDataCompleted = true;
    }

    protected boolean isLoadDataCompleted() {
        return isLoadDataCompleted;
    }

    public void loading(String msg) {
        loading(msg, true);
    }

    @Override
    public void loading(String msg, boolean cancelable) {
        // Checking isAdded() keeps requireActivity() from throwing when a request finishes after
        // the page has left its activity.
        if (isAdded()) {
            LoadingDialog.loading(requireActivity(), msg, cancelable);
        }
    }

    @Override
    public void dismissLoading() {
        LoadingDialog.dismissLoadingDialog();
    }

    @Override
    public void onError(ApiException e) {
        // Null or empty messages are dropped, so a failure with no text shows no toast.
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
}
