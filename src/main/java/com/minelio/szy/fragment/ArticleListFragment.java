/*
 * Shows a paged list of articles for one category, with a banner header when the first page brings
 * banner data. initView reads the arguments stored by getInstance and wires pull-to-refresh to
 * refresh and load-more to getData. initData triggers the first refresh. getData picks one of
 * three presenter requests from isTopic, province and classid. The presenter answers through
 * getArticlesSuccess, and showData replaces the list on page 1 or appends to it on later pages,
 * then advances page. Province filter events from the EventBus reset to page 1 and reload, except
 * in category 0.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.ArticleListAdapter;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.article.ArticleListResult;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.event.Events;
import com.minelio.szy.mvp.presenter.ArticlePresenter;
import com.minelio.szy.mvp.view.ArticleView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资讯文章列表相关fragment
 */
public class ArticleListFragment extends BaseMvpFragment<ViewRefreshRecyclerviewBinding, ArticlePresenter>
        implements ArticleView {

    private String classid = "";
    private String tname = "";
    private String province;
    private boolean isTopic;//是否是话题
    
    /**
     * Next page to request: reset to 1 by refresh and raised only after a non-empty result, so the
     * page == 1 checks in showData decide between replacing and appending.
     */
    private int page = 1;
    private ArticleListAdapter mAdapter;

    /**
     * 获取实例
     * @param argClasssid 分类id：新闻0，其他
     * @param description 描述
     * @param province 省份
     * @param isTopic 是否是话题
     */
    public static ArticleListFragment getInstance(String argClasssid, String description,String province,boolean isTopic) {
        ArticleListFragment fragment = new ArticleListFragment();
        // These bundle keys must match the ones initView reads back.
        Bundle bundle = new Bundle();
        bundle.putString("extra_class_id", argClasssid);
        bundle.putString("extra_data", description);
        bundle.putString("extra_id", province);
        bundle.putBoolean("extra_tag", isTopic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // With no arguments, this returns before the refresh listener, layout manager or adapter
        // is attached.
        if (null == getArguments()) {
            return;
        }
        classid = getArguments().getString("extra_class_id");
        tname = getArguments().getString("extra_data");
        province = getArguments().getString("extra_id");
        isTopic = getArguments().getBoolean("extra_tag");


        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests whatever page currently holds, without resetting it.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; showData fills it once the presenter answers.
        viewBinding.recyclerView.setAdapter(mAdapter = new ArticleListAdapter(getActivity(), null));
        viewBinding.recyclerView.addItemDecoration(new GridDecoration(DeviceUtil.dp8()));
        ViewUtil.cancelRecyclerViewAnim(viewBinding.recyclerView);
        ViewUtil.parseStaggeredGrid(viewBinding.recyclerView);
    }

    @Override
    protected void initData() {
        // autoRefresh ends in the onRefresh callback above, so the first request is always for
        // page 1.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both calls are made because this method cannot tell whether a refresh or a load-more
        // started the request.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected ArticlePresenter getPresenter() {
        return new ArticlePresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.ProvinceFilterEvent event){
        filterByProvince(event.item);
    }

    public void filterByProvince(String province) {
        // Category 0 ignores province filters, as getData also never sends a province for it.
        if(TextUtils.equals(classid,"0")){
            return;
        }
        // "不限" clears the filter to null, so getData falls back to getArticleList.
        this.province = TextUtils.equals(province,"不限") ? null : province;
        refresh();
    }

    private void refresh() {
        page = 1;
        getData();
    }

    private void showData(ArticleListResult result) {
        loadDataCompleted();
        // An empty first page shows the empty view and clears the list. An empty later page
        // returns without advancing page.
        if (ArrayUtil.isEmpty(result.articles)) {
            if (page == 1) {
                View viewBlank = getLayoutInflater()
                        .inflate(R.layout.view_empty_ll, viewBinding.recyclerView, false);
                mAdapter.setEmptyView(viewBlank);
                mAdapter.setNewInstance(null);
            }
            return;
        }
        if (page == 1) {
            // The banner header is built only once, on the first non-empty first page that brings
            // banner data. Later refreshes keep the existing header.
            if (mAdapter.getHeaderLayoutCount() <= 0) {
                if (!ArrayUtil.isEmpty(result.bannerResult)) {
                    View header = LayoutInflater.from(mContext)
                            .inflate(R.layout.view_banner, viewBinding.recyclerView, false);
                    ConvenientBanner convenientBanner = header.findViewById(R.id.view_banner);
                    int screenWidth = DeviceUtil.getScreenWidth();
                    int height = ViewUtil.getBannerHeight(screenWidth);
                    // The banner is sized from the screen width, with the height derived by
                    // ViewUtil.getBannerHeight.
                    ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(screenWidth, height);
                    convenientBanner.setLayoutParams(layoutParams);

                    mAdapter.addHeaderView(convenientBanner);
                    ViewUtil.updateBanner(convenientBanner, result.bannerResult);
                }
            }
            mAdapter.setNewInstance(result.articles);
        } else {
            mAdapter.addData(result.articles);
        }
        //如果返回的条数没有默认pagesize，则禁止再上拉刷新
        boolean enableLoadMore = result.articles.size() >= 20;
        viewBinding.refreshLayout.setEnableLoadMore(enableLoadMore);
        page++;
    }

    public void getData() {
        // Topic lists ignore both province and tname.
        if(isTopic){
            mPresenter.getArticleListNew(page,classid);
        }else {
            // The province request is used only when a province is set and the category is not 0;
            // otherwise the plain list is requested with tname.
            if(!TextUtils.isEmpty(province) && !TextUtils.equals(classid,"0")){
                mPresenter.getProvinceArticleList(page, classid, province);
            }else {
                mPresenter.getArticleList(page, classid,tname);
            }
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void getArticlesSuccess(ArticleListResult result) {
        showData(result);
    }

    @Override
    public void getCategoryTreeSuccess(ArticleListResult.ArticleClassResult result) {
    }

    @Override
    public void getSubtitleSuccess(ArticleListResult result) {

    }
}
