/*
 * Shows one tab of circle posts in a refreshable list, with the request chosen by the integer type
 * read from the fragment arguments. The refresh layout's pull and load-more callbacks call refresh
 * and loadMore, which both end in requestData; that method picks presenter calls by type. The
 * presenter answers through the CircleView callbacks, which fill mAdapter and advance page and
 * offset. For type 133 the list is tied to a province, taken from the saved local code or the
 * user's profile and replaced by GetCityEvent. EventBus events also update praise counts in place
 * and restart loading after a location change.
 */
package com.minelio.szy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.RxPermissionsUtils;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.me.AreaSchoolActivity;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.adapter.rv.CircleAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.ProblemTag;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.databinding.ViewToastCircleChangeProvinceBinding;
import com.minelio.szy.event.GetCityEvent;
import com.minelio.szy.event.LocationChangeEvent;
import com.minelio.szy.event.RefreshZanEvent;
import com.minelio.szy.mvp.presenter.CirclePresenter;
import com.minelio.szy.mvp.view.main.CircleView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.LocationUtils;
import com.minelio.szy.utils.SPConfigUtil;
import com.minelio.szy.utils.ViewUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleItemFragment extends BaseMvpFragment<ViewRefreshRecyclerviewBinding,
    CirclePresenter> implements CircleView {
    /**
     * Paging cursor returned by the server with each list result; reset to an empty string on
     * refresh and sent back with the next request.
     */
    private String offset;
    private int type;
    /**
     * Next page to request, starting at 1. It grows only when a list result arrives, and page 1 is
     * what triggers the extra ads and recommended-user requests.
     */
    private int page = 1;
    /**
     * Province that scopes the type 133 list; null until initProvince or a GetCityEvent resolves
     * one.
     */
    private ProblemTag province;
    private CircleAdapter mAdapter;
    /**
     * Set by initProvince. Whenever it is true, province is non-null, because it is only true when
     * the profile province resolved, and province falls back to that.
     */
    private boolean showLocalToast;

    public int getType() {
        return type;
    }

    public static CircleItemFragment getInstance(int type, String title) {
        CircleItemFragment circleFragment = new CircleItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_title", title);
        bundle.putInt("extra_type", type);
        circleFragment.setArguments(bundle);
        return circleFragment;
    }

    public void scrollToTopAndRefresh() {
        viewBinding.recyclerView.smoothScrollToPosition(0);
        viewBinding.refreshLayout.autoRefresh();
    }

    /**
     * Clears the rows and the cursor before asking again, so page 1 results are added to an empty
     * adapter.
     */
    public void refresh() {
        offset = "";
        page = 1;
        mAdapter.setNewInstance(null);
        requestData();
    }

    public void loadMore() {
        requestData();
    }

    public void showChangeProvinceToast() {
        if (!showLocalToast) {
            return;
        }
        // Draws a temporary banner over the whole window by adding it to the decor view: 48 dp
        // tall, 16 dp side margins, and placed below the status bar plus 56 dp.
        FrameLayout decorView = (FrameLayout) mContext.getWindow().getDecorView();
        ViewToastCircleChangeProvinceBinding toastBinding = ViewToastCircleChangeProvinceBinding.inflate(getLayoutInflater(), decorView, false);
        toastBinding.toastProvinceTv.setText("定位显示你在\"" + province.name + "\"");
        // Pressing the button removes the banner first and then opens province selection.
        toastBinding.toastChangeBtn.setOnClickListener(v -> {
            decorView.removeView(toastBinding.getRoot());
            selectProvince();
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.dp2px(48));
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(DeviceUtil.dp2px(16), DeviceUtil.dp2px(56) + DeviceUtil.getStatusHeight(), DeviceUtil.dp2px(16), 0);
        decorView.addView(toastBinding.getRoot(), layoutParams);
        // The banner's removal after 3000 ms is posted on the refresh layout's handler.
        viewBinding.refreshLayout.postDelayed(() -> decorView.removeView(toastBinding.getRoot()), 3000);
    }

    /**
     * Only the type 133 tab exposes a province; every other type returns null even if a province
     * was set.
     */
    public ProblemTag getProvince() {
        switch (type) {
            case 133:
                return province;
            default:
                return null;
        }
    }

    /**
     * Opens the area picker with the current province name, if there is one, through the host
     * activity under request code 17, so that activity receives the result.
     */
    public void selectProvince() {
        Intent intent = new Intent(mContext, AreaSchoolActivity.class);
        if (province != null) {
            intent.putExtra("province", province.name);
        }
        mContext.startActivityForResult(intent, 17);
    }

    /**
     * A province from the saved local code wins over the profile province. The toast flag is set
     * when the profile province resolves and either nothing saved resolves or the profile name
     * does not contain the saved name; for saved "X" and profile "X Y", no toast is shown.
     */
    private void initProvince() {
        ProblemTag last = DataUtil.getProvince(SPConfigUtil.getLocalCode(-1));
        ProblemTag localBean = DataUtil.getProvince(GlobalConstants.userInfo == null ? "" : GlobalConstants.userInfo.province);
        showLocalToast = localBean != null && !(last != null && localBean.name.contains(last.name));
        province = last;
        if (province == null) {
            province = localBean;
        }

        // With no province at all, the list shows an empty view whose button opens province
        // selection, instead of posts.
        if (province == null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty_circle_province,
                viewBinding.recyclerView, false);
            emptyView.<Button>findViewById(R.id.bt_changearea).setOnClickListener(v -> selectProvince());
            mAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Chooses the presenter calls by type; each result arrives later through a CircleView
     * callback.
     */
    private void requestData() {
        switch (type) {
            case 133:
                // Without a province nothing is requested, so the spinner is stopped here;
                // otherwise the refresh layout would keep spinning.
                if (province == null) {
                    dismissLoading();
                } else {
                    // Ads are requested only with the first page of posts.
                    if (page == 1) {
                        mPresenter.getAds(type, "" + province._id);
                    }
                    mPresenter.getPostList(page, offset, 0, "" + province._id);
                }
                break;
            case 131:
                // Recommended users load on page 1. The followed list loads only when
                // ActionUtil.isLogin reports a login, so a logged-out user gets only the
                // recommendations.
                if (page == 1) {
                    mPresenter.getRecommendUserList();
                }
                if (ActionUtil.isLogin(mContext, false)) {
                    mPresenter.getFollowCircleList(offset);
                }
                break;
            default:
                mPresenter.getPostList(page, offset);
                break;
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initView(@NonNull View view) {
        if (getArguments() == null) {
            return;
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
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
        if (viewBinding == null) {
            return;
        }
        switch (type) {
            case 133:
                RxPermissionsUtils.permissionLocation(mContext, new RxPermissionsUtils.PermissionCallback() {
                    @Override
                    public void noPermission() {
                        ToastUtils.toast(getString(R.string.permission_location));
                        initProvince();
                        viewBinding.refreshLayout.post(() -> viewBinding.refreshLayout.autoRefresh());
                    }

                    @Override
                    public void hasPermission() {
                        LocationUtils.startLocation();
                    }
                });
                break;
            default:
                viewBinding.refreshLayout.post(() -> viewBinding.refreshLayout.autoRefresh());
                break;
        }
    }

    @Nullable
    @Override
    protected CirclePresenter getPresenter() {
        if (getArguments() == null) {
            return null;
        }
        // type is assigned only here, so requestData, initData and the event handlers all rely on
        // the presenter having been created first.
        type = getArguments().getInt("extra_type");
        return new CirclePresenter(this, type);
    }

    @Override
    public void getCircleListSuccess(CircleBean.CircleListResult bean) {
        // offset takes the server cursor. An empty list marks no more data on the layout, and page
        // is advanced even then.
        loadDataCompleted();
        offset = bean.offset;
        if (page == 1) {
            //首页
            mAdapter.addData(bean.list);
        } else {
            mAdapter.addData(bean.list);
        }
        if (ArrayUtil.isEmpty(bean.list) && viewBinding != null) {
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        page++;
    }

    @Override
    public void getRecommendUserSuccess(CircleBean bean) {
        CircleBean oldItem = mAdapter.getItemOrNull(0);
        if (oldItem != null && !ArrayUtil.isEmpty(oldItem.list)) {
            oldItem.list = bean.list;
            mAdapter.notifyItemChanged(0);
        } else {
            mAdapter.addData(0, bean);
            viewBinding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult bean) {
        mAdapter.addData(0, bean.list);
        viewBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void getConfigSuccess(ConfigResult bean) {
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshZanEvent event) {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            CircleBean itemBean = mAdapter.getItemOrNull(i);
            if (itemBean != null && itemBean.getItemType() == 1
                && TextUtils.equals(itemBean.topic.object_id, event.id)) {
                itemBean.topic.praised = event.isZan;
                itemBean.topic.praise_num += event.isZan ? 1 : -1;
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationChangeEvent event) {
        if (type != 133) {
            return;
        }
        initProvince();
        viewBinding.refreshLayout.post(() -> viewBinding.refreshLayout.autoRefresh());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetCityEvent event) {
        switch (type) {
            case 133:
                break;
            default:
                return;
        }
        ProblemTag tagBean = DataUtil.getProvince(event.name);
        if (tagBean != null) {
            province = tagBean;
            SPConfigUtil.setLocalCode(province._id);
            refresh();
        }
    }
}
