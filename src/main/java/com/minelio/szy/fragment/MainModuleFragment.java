/*
 * Shows a pull-to-refresh vertical feed whose content depends on an integer type passed in the
 * fragment arguments. Each refresh clears the adapter and asks the presenter for ads, plus a
 * cartoon list for type 103 or a teacher list for type 104. Presenter callbacks then fill the
 * adapter: list results are appended, and ads are inserted at the top. For type 104, a non-empty
 * module-list result triggers a follow-up request for recommended articles, which are appended
 * after it. dismissLoading stops the refresh indicator when loading ends.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.szy.R;
import com.minelio.szy.adapter.rv.CircleAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.circle.MainModuleResult;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.main.MainModulePresenter;
import com.minelio.szy.mvp.view.main.MainModuleView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MainModuleFragment extends BaseMvpFragment<ViewRefreshRecyclerviewBinding, MainModulePresenter> implements MainModuleView {

    private CircleAdapter mAdapter;
    private int type;

    /**
     * The type is stored under "extra_type" and read back in initView, so the fragment should be
     * built here; otherwise getArguments() returns null there.
     */
    public static MainModuleFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        MainModuleFragment fragment = new MainModuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Unlike refresh, this has no null check and needs the view binding to exist.
     */
    public void scrollToTopAndRefresh() {
        viewBinding.recyclerView.smoothScrollToPosition(0);
        viewBinding.refreshLayout.autoRefresh();
    }

    /**
     * Does nothing while the view binding is null. The list is cleared before the requests so that
     * every response appends to an empty list.
     */
    public void refresh() {
        if (viewBinding == null) {
            return;
        }
        mAdapter.setNewInstance(new ArrayList<>());
        getData();
    }

    /**
     * Ads are requested for every type. A type other than 103 or 104 gets only ads.
     */
    private void getData() {
        mPresenter.getAds(type);
        if (type == 103) {
            mPresenter.getCartoonList();
        } else if (type == 104) {
            mPresenter.getTeacherList();
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        viewBinding.refreshLayout.finishRefresh();
    }


    @Override
    protected void initView(View view) {
        // If the key is missing this reads 0, which leads to ads-only requests.
        type = getArguments().getInt("extra_type");
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mAdapter = new CircleAdapter(null, mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        ViewUtil.cancelRecyclerViewAnim(viewBinding.recyclerView);
        ViewUtil.parseStaggeredGrid(viewBinding.recyclerView);
        // The footer is added once, here at setup.
        mAdapter.addFooterView(getLayoutInflater().inflate(R.layout.footer_space, viewBinding.recyclerView, false));
    }


    @Override
    protected void initData() {
        // Posting defers autoRefresh until the layout is attached. autoRefresh fires the refresh
        // listener, which calls refresh() and so makes the first requests.
        viewBinding.refreshLayout.post(() -> {
            viewBinding.refreshLayout.autoRefresh();
        });
    }


    @Override
    protected MainModulePresenter getPresenter() {
        return new MainModulePresenter(this);
    }

    @Override
    public void getModuleListSuccess(MainModuleResult result) {
        loadDataCompleted();
        List<CircleBean> beans = result.parseData();
        // An empty result returns early, so for type 104 the article request is also skipped.
        if (ArrayUtil.isEmpty(beans)) {
            return;
        }
        mAdapter.addData(beans);
        if (type == 104) {
            mPresenter.getRecommendArticle();
        }
    }

    @Override
    public void getRecommendArticleSuccess(MainModuleResult result) {
        List<CircleBean> beans = result.parseData();
        if (ArrayUtil.isEmpty(beans)) {
            return;
        }
        mAdapter.addData(beans);
    }

    @Override
    public void getCourseModuleSuccess(MainModuleResult.CourseModuleListResult result) {
        // A null data field returns before loadDataCompleted, so the loading state is not closed
        // here.
        if (result.data == null) {
            return;
        }
        loadDataCompleted();
        List<CircleBean> beans = result.data.parseData();
        mAdapter.addData(beans);
    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult result) {
        if (ArrayUtil.isEmpty(result.list)) {
            return;
        }
        // Inserting at position 0 keeps ads above any list items that arrived first, whatever
        // order the responses come in. The scroll back to the top makes them visible.
        mAdapter.addData(0, result.list);
        viewBinding.recyclerView.scrollToPosition(0);
    }
}
