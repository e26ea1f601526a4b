/*
 * Shows the course tab as a refreshable list of course modules under a header list of banner ads,
 * plus an optional popup ad. Each refresh, whether pulled or the first posted autoRefresh, scrolls
 * to the top, clears the list and asks CoursePresenter for banner ads of the tab's type, the
 * module list and, once the agreement is accepted, popup ads of page type 212. Results come back
 * through CourseView callbacks: getAdsSuccess routes by pageType to the popup dialog or the header
 * adapter, and getCourseModuleSuccess appends non-empty modules. The other CourseView callbacks
 * have empty bodies here.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.adapter.rv.CircleAdapter;
import com.minelio.szy.adapter.rv.MainCourseAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.databinding.ViewRecyclerviewBinding;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.CoursePresenter;
import com.minelio.szy.mvp.view.CourseView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.dialog.AdImageDialog;
import com.mvp.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：课程tab列表
 */
public class MainCourseFragment extends BaseMvpFragment<ViewRefreshRecyclerviewBinding, CoursePresenter>
        implements CourseView {

    /**
     * Ad page type for the banner request, read from the arguments in initView.
     */
    private int type;
    private MainCourseAdapter mAdapter;

    /**
     * Inflated once in initView and added as the adapter header; its inner list gets an adapter on
     * the first banner result.
     */
    private ViewRecyclerviewBinding headerView;
    private CircleAdapter headerAdapter;

    /**
     * initView reads "extra_type" from the arguments without a null check, so the fragment has to
     * be created through this factory.
     */
    public static MainCourseFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        MainCourseFragment fragment = new MainCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void refresh() {
        // refresh can be called before the view exists, in which case it does nothing.
        if (viewBinding == null) {
            return;
        }
        viewBinding.recyclerView.scrollToPosition(0);
        // The list is cleared before the request so module results are appended to an empty list;
        // the header view is separate and stays.
        mAdapter.setNewInstance(new ArrayList<>());
        getData();
    }

    private void getData() {
        //获取广告
        mPresenter.getAds(type);
        //获取模块
        mPresenter.getCourseModuleList();
        // The popup ad request is only sent after the user has accepted the agreement.
        if (SPRuntimeUtil.getAgreementAgree()) {
            //获取弹屏广告
            mPresenter.getAds(212);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Ends the pull-to-refresh animation.
        viewBinding.refreshLayout.finishRefresh();
    }

    @Override
    protected void initView(View view) {
        type = getArguments().getInt("extra_type");
        //刷新控件初始化
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mAdapter = new MainCourseAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        ViewUtil.cancelRecyclerViewAnim(viewBinding.recyclerView);
        ViewUtil.parseStaggeredGrid(viewBinding.recyclerView);

        //广告
        headerView = ViewRecyclerviewBinding.inflate(getLayoutInflater());
        mAdapter.addHeaderView(headerView.getRoot());
    }

    @Override
    protected void initData() {
        // Posted so that autoRefresh runs after the current layout pass; its listener then calls
        // refresh.
        viewBinding.refreshLayout.post(() -> viewBinding.refreshLayout.autoRefresh());
    }

    @Override
    protected CoursePresenter getPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void freeGet(OrderBean data) {

    }

    @Override
    public void getCourseTextSuccess(CourseBean.CourseTextResult bean) {
    }

    @Override
    public void getCategoryGoodsListSuccess(CourseBean.CourseListResult result) {
    }

    @Override
    public void getCourseModuleSuccess(CourseBean.CourseModuleListResult result) {
        // An empty module list returns before loadDataCompleted is called.
        if (ArrayUtil.isEmpty(result.data)) {
            return;
        }
        loadDataCompleted();
        List<CourseBean.CourseModuleDataBean> data = new ArrayList<>();
        // Modules whose own list is empty are dropped; for example, three modules with one empty
        // list add two sections.
        for (CourseBean.CourseModuleDataBean courseModuleBean : result.data) {
            if (!ArrayUtil.isEmpty(courseModuleBean.list)) {
                data.add(courseModuleBean);
            }
        }
        mAdapter.addData(data);
    }

    @Override
    public void getCourseDetailSuccess(boolean isRefresh, CourseBean.CourseDetailResult result) {
    }

    @Override
    public void getCourseListSuccess(CourseBean.CourseListResult result) {
    }

    @Override
    public void getCourseVideoUrlSuccess(CourseVideoInfoBean.CourseVideoInfoResult result) {
    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult result) {
        if (ArrayUtil.isEmpty(result.list)) {
            return;
        }
        // Page type 212 is the popup ad requested in getData; every other result fills the banner
        // header.
        if (result.pageType == 212) {//弹框 广告
            // When the stored flag for page 212 is set, no dialog is shown; otherwise only the
            // first ad in the list is displayed.
            if (SPRuntimeUtil.getAdImageDialogShow(212)) {
                return;
            }
            AdImageDialog.showDialog(mContext, result.list.get(0).ad, 212);
        } else {//banner广告
            // The header adapter is created on the first banner result, and later results replace
            // its list.
            if (headerAdapter == null) {
                headerView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                headerAdapter = new CircleAdapter(null, mContext);
                headerView.recyclerView.setAdapter(headerAdapter);
            }
            headerAdapter.setNewInstance(result.list);
            // Scrolls back to the top so the updated banner header is visible.
            viewBinding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void getBuyCourseDetailSuccess(CourseBean.CourseDetailResult result) {
    }

    @Override
    public void getCourseOrderListSuccess(CourseOrderBean.CourseOrderListResult result) {
    }

    @Override
    public void getBuyCourseDetailFailed(ApiException e) {
    }

    @Override
    public void getRePayInfoError(String msg) {
    }

}
