/*
 * Loads one channel's posts into a list for the pager in CircleRecommendFragment, requesting pages
 * by number and server cursor through CirclePresenter. It has no refresh layout of its own;
 * instead it posts Events.DismissLoadingEvent when loading ends, with more=true from
 * dismissLoading and more=false once an empty page arrives. The parent reads isCanLoadMore to set
 * the shared load-more state, and RefreshZanEvent keeps praise counts in step with other screens.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.adapter.rv.CircleAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.databinding.ViewRecyclerviewBinding;
import com.minelio.szy.event.Events;
import com.minelio.szy.event.RefreshZanEvent;
import com.minelio.szy.mvp.presenter.CirclePresenter;
import com.minelio.szy.mvp.view.main.CircleView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleRecommendItemFragment extends BaseMvpFragment<ViewRecyclerviewBinding, CirclePresenter> implements CircleView {
    private String offset;
    private int type;
    private int page = 1;
    private CircleAdapter mAdapter;
    /**
     * Starts true and reflects only the last list result: false after an empty page, true again
     * after a non-empty one.
     */
    private boolean canLoadMore = true;

    public static CircleRecommendItemFragment getInstance(int type) {
        CircleRecommendItemFragment circleFragment = new CircleRecommendItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    /**
     * Resets page and cursor and scrolls to the top. The existing rows stay until the page 1
     * result replaces them through setNewInstance.
     */
    public void refresh() {
        viewBinding.recyclerView.scrollToPosition(0);
        offset = "";
        page = 1;
        requestData();
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    public void loadMore() {
        requestData();
    }

    private void requestData() {
        mPresenter.getPostList(page, offset);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void initView(@NonNull View view) {
        if (getArguments() == null) {
            return;
        }
        mAdapter = new CircleAdapter(null, mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.recyclerView.addItemDecoration(new GridDecoration(DeviceUtil.dp8()));
        ViewUtil.cancelRecyclerViewAnim(viewBinding.recyclerView);
        ViewUtil.parseStaggeredGrid(viewBinding.recyclerView);
    }

    @Override
    protected void initData() {
        // Loads page 1 directly rather than through a refresh layout.
        refresh();
    }

    @Nullable
    @Override
    protected CirclePresenter getPresenter() {
        // type is set only here and is passed to the presenter.
        type = getArguments().getInt("extra_type");
        return new CirclePresenter(this, type);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Tells the parent that loading ended with more=true, so this event alone never sets
        // no-more-data.
        dismissEvent(true);
    }

    private void dismissEvent(boolean more) {
        EventBus.getDefault().post(new Events.DismissLoadingEvent(more));
    }

    @Override
    public void getCircleListSuccess(CircleBean.CircleListResult bean) {
        // Page 1 replaces the list and later pages append. page advances on every result,
        // including an empty one, which clears canLoadMore and posts more=false.
        loadDataCompleted();
        //在这只是推荐
        offset = bean.offset;
        if (page == 1) {
            mAdapter.setNewInstance(bean.list);
        } else {
            mAdapter.addData(bean.list);
        }
        page++;
        canLoadMore = !ArrayUtil.isEmpty(bean.list);
        if (!canLoadMore) {
            dismissEvent(false);
        }
    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult bean) {
    }

    @Override
    public void getConfigSuccess(ConfigResult bean) {
    }

    @Override
    public void getRecommendUserSuccess(CircleBean bean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshZanEvent event) {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            CircleBean itemBean = mAdapter.getItemOrNull(i);
            if (itemBean != null && itemBean.getItemType() == 1
                && TextUtils.equals(itemBean.topic.object_id, event.id)) {
                itemBean.topic.praised = event.isZan;
                if (event.isZan) {
                    itemBean.topic.praise_num++;
                } else {
                    itemBean.topic.praise_num--;
                }
                mAdapter.notifyItemChanged(i);
            }
        }
    }
}
