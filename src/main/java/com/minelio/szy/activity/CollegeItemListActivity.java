/*
 * Shows a paged, pull-to-refresh list of items fetched with CollegePresenter.getFeature, using the
 * url, id and class id from the launch intent; tapping a row opens that item's url in
 * WebViewActivity. initView reads the extras and wires the adapter and the refresh and load-more
 * listeners, and initData's autoRefresh starts the first request through onRefresh.
 * getFeatureSuccess replaces or appends rows depending on mPage, then advances the page.
 * dismissLoading stops both refresh animations, and onError routes through it. The other
 * CollegeView callbacks are empty because this screen makes no other request.
 */
package com.minelio.szy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.CollegeDetailResult;
import com.minelio.szy.bean.CollegeItemBean;
import com.minelio.szy.bean.CollegeItemResult;
import com.minelio.szy.bean.ThemePostListResult;
import com.minelio.szy.bean.college.CollegeNewBean;
import com.minelio.szy.bean.subscribe.IsSubscribedBean;
import com.minelio.szy.bean.subscribe.SubscribeDoBean;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.CollegePresenter;
import com.minelio.szy.mvp.view.CollegeView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.mvp.exception.ApiException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Paged list of college feature items (scheme 795), loaded from the url the scheme carries. A tap
 * opens the item's page.
 */
public class CollegeItemListActivity extends BaseMvpActivity<ViewRefreshRecyclerviewBinding, CollegePresenter> implements CollegeView {

    /**
     * mClassId travels under the "extra_type" key, written in start and read back in initView.
     */
    private String mUrl, mId, mClassId;
    /**
     * Next page to request: reset to 1 by onRefresh and advanced after each non-empty result.
     */
    private int mPage = 1;
    private BaseQuickAdapter<CollegeItemBean, BaseViewHolder> mAdapter;

    public static void start(Context context, String title, String url, String id, String classId) {
        Intent intent = new Intent(context, CollegeItemListActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_type", classId);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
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
    protected CollegePresenter getPresenter() {
        return new CollegePresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle(getIntent().getStringExtra("extra_title"));
        mUrl = getIntent().getStringExtra("extra_url");
        mId = getIntent().getStringExtra("extra_id");
        mClassId = getIntent().getStringExtra("extra_type");
        mAdapter = new BaseQuickAdapter<CollegeItemBean, BaseViewHolder>(R.layout.item_collete_detail_article) {
            @Override
            protected void convert(BaseViewHolder holder, CollegeItemBean item) {
                holder.setText(R.id.regist_jiexi_tv, item.title);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollegeItemBean item = mAdapter.getItem(position);
            WebViewActivity.start(mContext, item.url, item.title);
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that getFeatureSuccess sees page 1 and replaces the
                // rows instead of appending to them.
                mPage = 1;
                mPresenter.getFeature(mUrl, mId, mClassId, "1");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After a first page has loaded, mPage is already 2 here, so this asks for the
                // following page.
                mPresenter.getFeature(mUrl, mId, mClassId, mPage + "");
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, so the first load takes the same path as a pull-to-refresh.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both are finished because this runs after either kind of request and one of them may be
        // active.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        // Ends the refresh or load-more animation after a failed request as well.
        dismissLoading();
    }

    @Override
    public void getFeatureSuccess(CollegeItemResult result) {
        boolean empty = ArrayUtil.isEmpty(result.list);
        // Example: a first answer of 20 items replaces the rows, enables load-more and sets mPage
        // to 2; a next answer of 7 items is appended, disables load-more and sets mPage to 3.
        if (mPage == 1) {
            mAdapter.setNewInstance(result.list);
            // The empty view is set only for an empty first page; an empty later page leaves the
            // existing rows as they are.
            if (empty) mAdapter.setEmptyView(ViewUtil.getEmptyView(viewBinding.recyclerView));
        } else if (!empty) {
            mAdapter.addData(result.list);
        }
        // Load-more stays on only after a full page of at least 20 items; a shorter or empty page
        // ends paging.
        viewBinding.refreshLayout.setEnableLoadMore(!empty && result.list.size() >= 20);
        // An empty result leaves mPage unchanged.
        if (!empty) mPage++;
    }

    @Override
    public void getCollegeSuccess(CollegeNewBean result) {
    }

    @Override
    public void getCollegeInfoSuccess(CollegeDetailResult result) {
    }

    @Override
    public void getThemePostListSuccess(ThemePostListResult result) {
    }

    @Override
    public void isSubscribed(IsSubscribedBean result) {
    }

    @Override
    public void subscribeSuccess(SubscribeDoBean result) {
    }

    @Override
    public void unSubscribeSuccess(SubscribeDoBean result) {
    }
}
