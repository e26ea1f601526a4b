/*
 * Drives a refresh and load-more list whose first row is a header bound to the teacher's details.
 * A refresh resets the page to 1 and sends two presenter requests, the teacher detail and the
 * first courseware page. Their results arrive separately, in getTeacherDetailSuccess and
 * getCoursewareSuccess. Load more asks only for the next courseware page. dismissLoading ends both
 * animations, and onError calls it so failures stop them too.
 */
package com.minelio.szy.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.szy.adapter.rv.CourseListAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.ArtTeacherNewBean;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.databinding.HeaderSuperTeacherBinding;
import com.minelio.szy.databinding.ViewRefreshRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.TeacherListPresenter;
import com.minelio.szy.mvp.view.TeacherListView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.oss.OssUtils;
import com.mvp.exception.ApiException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A recommended teacher: the teacher on top (a tap opens the profile) and the teacher's
 * courseware below, paged; a course opens its detail.
 */
public class SuperTeacherDetailActivity extends BaseMvpActivity<ViewRefreshRecyclerviewBinding, TeacherListPresenter> implements TeacherListView {

    /**
     * Teacher id from the extra_id extra, used by both requests and by the header's profile link.
     */
    private String mUserId;
    /**
     * Next courseware page to request. While it is 1, the next response replaces the list rather
     * than extending it.
     */
    private int mPage = 1;
    private HeaderSuperTeacherBinding mHeader;
    private CourseListAdapter mAdapter;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, SuperTeacherDetailActivity.class).putExtra("extra_id", userId);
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
        mTitleView.setTitle("名师");
        mUserId = getIntent().getStringExtra("extra_id");
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data. The header is added before the adapter is attached, so it sits
        // above every course row.
        mAdapter = new CourseListAdapter(null, CourseListAdapter.LAYOUT_LIST);
        mHeader = HeaderSuperTeacherBinding.inflate(getLayoutInflater(), viewBinding.recyclerView, false);
        // Opens the profile with type 2, the teacher type that UserInfoActivity takes.
        mHeader.getRoot().setOnClickListener(v -> UserInfoActivity.start(mContext, 2, mUserId));
        mAdapter.addHeaderView(mHeader.getRoot());
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // A refresh reloads the header as well, so a changed name or avatar shows after
                // pulling.
                mPresenter.getSuperTeacherDetail(mUserId);
                mPresenter.getCoursewareList(mUserId, mPage);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses mPage as left by the last page that had rows.
                mPresenter.getCoursewareList(mUserId, mPage);
            }
        });
    }

    @Override
    protected void initData() {
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both animations are ended because this one callback serves refresh and load more alike.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        dismissLoading();
    }

    @Override
    public void getTeacherDetailSuccess(TeacherBean.TeacherResult result) {
        TeacherBean teacher = result.data;
        if (teacher == null) return;
        // Prefers the teacher name and falls back to the nickname when the name is null or empty.
        String name = TextUtils.isEmpty(teacher.teacher_name) ? teacher.nickname : teacher.teacher_name;
        mTitleView.setTitle(name);
        mHeader.superTeacherNameTv.setText(name);
        mHeader.superTeacherDescTv.setText(teacher.sdescription);
        // The avatar falls back to icon when empty, and the chosen URL passes through
        // OssUtils.getHxIosW3 before loading.
        ImgLoader.showAvatar(OssUtils.getHxIosW3(TextUtils.isEmpty(teacher.avatar) ? teacher.icon : teacher.avatar),
                mHeader.superTeacherAvatarIv);
    }

    @Override
    public void getCoursewareSuccess(CourseBean.CourseListResult2 result) {
        boolean empty = ArrayUtil.isEmpty(result.data);
        // Page 1 replaces the data even when it is empty, clearing old rows. A later empty page
        // leaves the list as it is.
        if (mPage == 1) {
            mAdapter.setNewInstance(result.data);
        } else if (!empty) {
            mAdapter.addData(result.data);
        }
        // Twenty is treated as a full page: 20 courses keep load more on, while 13 turn it off.
        viewBinding.refreshLayout.setEnableLoadMore(!empty && result.data.size() >= 20);
        // Advances only when a page had rows, so the page number stays put after an empty result.
        if (!empty) mPage++;
    }

    /**
     * The teacher-list, teachers, parameter and collect callbacks of TeacherListView are unused
     * here and do nothing.
     */
    @Override
    public void getTeacherListSuccess(TeacherBean.TeacherListResult result) {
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
