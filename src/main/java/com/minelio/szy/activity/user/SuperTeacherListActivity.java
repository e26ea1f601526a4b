/*
 * Pages through the teachers of one group with refresh and load more. A refresh sets mPage to 1
 * and asks the presenter for that page, and load more asks for mPage as it stands.
 * getTeacherListSuccess replaces the data on page 1 and appends it on later pages. It then decides
 * whether load more stays on and advances mPage. dismissLoading ends both animations, and onError
 * reuses it.
 */
package com.minelio.szy.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.szy.adapter.rv.SuperTeacherAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.ArtTeacherNewBean;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.TeacherListPresenter;
import com.minelio.szy.mvp.view.TeacherListView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.mvp.exception.ApiException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Paged list of the teachers of one group (the "_id" of schemes 791 to 793).
 */
public class SuperTeacherListActivity extends BaseMvpActivity<ViewRefreshRecyclerviewBinding, TeacherListPresenter> implements TeacherListView {

    /**
     * Group id from extra_id, sent with every page request.
     */
    private String mGroupId;
    /**
     * Next page to request: reset to 1 by refresh and advanced only after a page with rows.
     */
    private int mPage = 1;
    private SuperTeacherAdapter mAdapter;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SuperTeacherListActivity.class);
        intent.putExtra("extra_id", id);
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
    protected TeacherListPresenter getPresenter() {
        return new TeacherListPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("名师推荐");
        mGroupId = getIntent().getStringExtra("extra_id");
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts without data until the first page arrives.
        viewBinding.recyclerView.setAdapter(mAdapter = new SuperTeacherAdapter(null, 0));
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.getSuperTeacherList(mGroupId, mPage);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getSuperTeacherList(mGroupId, mPage);
            }
        });
    }

    @Override
    protected void initData() {
        // Fires the refresh listener as if the user had pulled, so the first page loads through
        // the same path as later refreshes.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        dismissLoading();
    }

    @Override
    public void getTeacherListSuccess(TeacherBean.TeacherListResult teacherListResult) {
        // The size check below is only evaluated when this is false.
        boolean empty = ArrayUtil.isEmpty(teacherListResult.list);
        if (mPage == 1) {
            // Page 1 replaces the old rows even when the result is empty, and only then is the
            // empty view set.
            mAdapter.setNewInstance(teacherListResult.list);
            if (empty) mAdapter.setEmptyView(ViewUtil.getEmptyView(viewBinding.recyclerView));
        } else if (!empty) {
            // An empty later page appends nothing and leaves the list unchanged.
            mAdapter.addData(teacherListResult.list);
        }
        // A short page means the end of the list.
        viewBinding.refreshLayout.setEnableLoadMore(!empty && teacherListResult.list.size() >= 20);
        // With a page size of 20, a full page keeps load more on and moves from page 1 to 2. A
        // page of 7 turns load more off but still advances.
        if (!empty) mPage++;
    }

    /**
     * The detail, courseware, teachers, parameter and collect callbacks serve other screens of
     * TeacherListView and are left empty.
     */
    @Override
    public void getTeacherDetailSuccess(TeacherBean.TeacherResult teacherResult) {
    }

    @Override
    public void getCoursewareSuccess(CourseBean.CourseListResult2 courseListResult) {
    }

    @Override
    public void getTeachersSuccess(ArtTeacherNewBean result) {
    }

    @Override
    public void onParamsError() {
    }

    @Override
    public void collectSuccess(CollectResult bean) {
    }

    @Override
    public void isCollected(CollectResult bean) {
    }
}
