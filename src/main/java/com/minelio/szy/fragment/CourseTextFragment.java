/*
 * Shows the text of the currently selected course chapter in a scrolling view. The course passed
 * to getInstance is kept in data. Chapter changes arrive as CourseChapterTextEvent over EventBus,
 * which isBindEventBus enables. The event handler either shows a locked message or clears the text
 * and asks the presenter for it, and getCourseTextSuccess then fills in the result or a no-text
 * placeholder.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.databinding.FragmentCourseTextBinding;
import com.minelio.szy.event.Events;
import com.minelio.szy.mvp.presenter.CoursePresenter;
import com.minelio.szy.mvp.view.CourseView;
import com.mvp.exception.ApiException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseTextFragment extends BaseMvpFragment<FragmentCourseTextBinding, CoursePresenter> implements CourseView {

    private CourseBean data;
    /**
     * Listener supplied by the host and notified when this page scrolls; it may be null.
     */
    private RecyclerView.OnScrollListener onScrollListener;

    public static CourseTextFragment getInstance(CourseBean courseBean) {
        CourseTextFragment orderFragment = new CourseTextFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_list_data", courseBean);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    public void setOnScrollCallback(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void initView(View view) {
        // Without the course argument, no scroll hook is installed.
        data = getArguments() == null ? null : (CourseBean) getArguments().getSerializable("extra_list_data");
        if (data == null) return;

        viewBinding.getRoot().setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Forwards each scroll change as state 1, which is
                // RecyclerView.SCROLL_STATE_DRAGGING, with a null RecyclerView, so the listener
                // must not rely on its first argument.
                if (onScrollListener != null) onScrollListener.onScrollStateChanged(null, 1);
            }
        });
    }

    @Override
    protected void initData() { }

    @Override
    protected CoursePresenter getPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void getCourseListSuccess(CourseBean.CourseListResult data) { }

    @Override
    public void getCourseDetailSuccess(boolean is_show_dialog, CourseBean.CourseDetailResult data) { }

    @Override
    public void getCourseModuleSuccess(CourseBean.CourseModuleListResult data) { }

    /**
     * Empty text shows a centered placeholder; real text is top-aligned so it reads from the
     * start.
     */
    @Override
    public void getCourseTextSuccess(CourseBean.CourseTextResult data) {
        loadDataCompleted();
        if (TextUtils.isEmpty(data.data.text)) {
            viewBinding.courseTextContentTv.setGravity(Gravity.CENTER);
            viewBinding.courseTextContentTv.setText("当前播放音频无文稿哦~");
        } else {
            viewBinding.courseTextContentTv.setGravity(Gravity.TOP);
            viewBinding.courseTextContentTv.setText(data.data.text);
        }
    }

    @Override
    public void getCourseOrderListSuccess(CourseOrderBean.CourseOrderListResult data) { }

    @Override
    public void getCategoryGoodsListSuccess(CourseBean.CourseListResult data) { }

    @Override
    public void getCourseVideoUrlSuccess(CourseVideoInfoBean.CourseVideoInfoResult data) { }

    @Override
    public void getRePayInfoError(String msg) { }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.CourseChapterTextEvent event) {
        // A null chapter bean leads to a locked message: a price at or below zero shows the
        // claim-first message, and any higher price shows the buy-first message.
        if (event.bean == null) {
            viewBinding.courseTextContentTv.setText(event.price <= 0 ? "请先领取课程才可查看文稿哦~" : "请先购买课程才可查看文稿哦~");
            viewBinding.courseTextContentTv.setGravity(Gravity.CENTER);
        } else {
            // Requests the text for the chapter's course_id together with this fragment's course
            // id, and blanks the view so the previous chapter's text does not stay visible while
            // the request is running.
            mPresenter.getCourseText(event.bean.course_id, data.id);
            viewBinding.courseTextContentTv.setText("");
            viewBinding.courseTextContentTv.setGravity(Gravity.TOP);
        }
    }

    @Override
    public void getBuyCourseDetailSuccess(CourseBean.CourseDetailResult data) { }

    @Override
    public void getBuyCourseDetailFailed(ApiException e) { }

    @Override
    public void freeGet(OrderBean data) { }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult data) { }
}
