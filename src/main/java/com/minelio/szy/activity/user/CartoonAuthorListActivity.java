/*
 * Shows one module of the cartoon modules response in a grid that can only be refreshed. initData
 * starts an automatic refresh, and its listener asks the presenter for the cartoon list.
 * getModuleListSuccess then builds the adapter through the overridable createAdapter and installs
 * it. dismissLoading and onError both end the refresh animation. Subclasses change the page
 * through getTitleText, getSpanCount and createAdapter, and launch themselves through the
 * protected start overload.
 */
package com.minelio.szy.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minelio.szy.adapter.rv.CartoonAuthorAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.circle.MainModuleResult;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.main.MainModulePresenter;
import com.minelio.szy.mvp.view.main.MainModuleView;
import com.minelio.szy.utils.ViewUtil;
import com.mvp.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * "More" page of the cartoon authors module: the whole list from the cartoon modules request.
 * CartoonCourseListActivity and CartoonArticleListActivity show the other two modules of the same
 * response and only override the title, the grid width and the adapter.
 */
public class CartoonAuthorListActivity extends BaseMvpActivity<ViewRefreshRecyclerviewBinding, MainModulePresenter> implements MainModuleView {

    public static void start(Context context) {
        start(context, CartoonAuthorListActivity.class);
    }

    /**
     * Shared launcher for this class and its subclasses. A Context that is not an Activity has no
     * task of its own, so FLAG_ACTIVITY_NEW_TASK is added; without it startActivity would throw.
     */
    protected static void start(Context context, Class<? extends CartoonAuthorListActivity> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected String getTitleText() {
        return "动漫大神";
    }

    /**
     * Column count for the GridLayoutManager set in initView.
     */
    protected int getSpanCount() {
        return 2;
    }

    /**
     * Returns the adapter for this page's module, or null when the response lacks it.
     */
    protected BaseQuickAdapter<?, ?> createAdapter(MainModuleResult result) {
        // A missing module returns null, so getModuleListSuccess keeps whatever adapter is already
        // shown.
        if (result.cartoon_manito == null) return null;
        return new CartoonAuthorAdapter(toArrayList(result.cartoon_manito.list), CartoonAuthorAdapter.ORIENTATION_VERTICAL);
    }

    /**
     * Copies into a new ArrayList for the adapter. A null list becomes an empty one, so a module
     * with no list still gets an adapter and its empty view.
     */
    protected static <T> ArrayList<T> toArrayList(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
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
    protected MainModulePresenter getPresenter() {
        return new MainModulePresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle(getTitleText());
        // The layout manager is set before any adapter exists, so the span count is already in
        // place when getModuleListSuccess attaches one.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, getSpanCount()));
        // The modules come in one response, so there is nothing to load further.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // This listener is the only place the request is made, so every refresh, including the
        // automatic one from initData, repeats the whole modules request.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getCartoonList());
    }

    @Override
    protected void initData() {
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Ends the refresh animation once the presenter reports the request done; onError does the
        // same so a failure also stops it.
        viewBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        viewBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void getModuleListSuccess(MainModuleResult bean) {
        // Each refresh builds a new adapter and replaces the old one rather than updating its data
        // in place.
        BaseQuickAdapter<?, ?> adapter = createAdapter(bean);
        if (adapter == null) return;
        adapter.setEmptyView(ViewUtil.getEmptyView(viewBinding.recyclerView));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * The remaining MainModuleView callbacks are not used by this page and do nothing.
     */
    @Override
    public void getCourseModuleSuccess(MainModuleResult.CourseModuleListResult bean) {
    }

    @Override
    public void getRecommendArticleSuccess(MainModuleResult bean) {
    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult bean) {
    }
}
