/*
 * Shows a course's description page: title, section count and online time, the teacher card with a
 * follow toggle, and one full-width image per URL that OssUtils.getResizeImage derives from
 * descrction and the image size. Everything is filled once in initView from the CourseBean
 * argument; follow clicks go to the presenter, and the success callbacks update is_follow before
 * redrawing the button, so the next click makes the opposite call. Scrolling the page is reported
 * to an optional RecyclerView.OnScrollListener.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.databinding.FragmentCourseDescBinding;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.view.FollowView;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

public class CourseDescFragment extends BaseMvpFragment<FragmentCourseDescBinding, BasePresenter<FollowView>> implements FollowView {

    private CourseBean data;
    private RecyclerView.OnScrollListener onScrollListener;

    public static CourseDescFragment getInstance(CourseBean data) {
        CourseDescFragment fragment = new CourseDescFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_list_data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnScrollCallback(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void initView(View view) {

        // Without a CourseBean argument the page stays empty and no click or scroll listener is
        // set.
        data = getArguments() == null ? null : (CourseBean) getArguments().getSerializable("extra_list_data");
        if (data == null) {
            return;
        }

        viewBinding.courseDescTitleTv.setText(data.title);
        viewBinding.courseDescSubTv.setText("共计" + data.section_number + "节 | 上线时间：" + DateUtils.getTimeFromString(data.create_time));

        ImgLoader.showAvatar(data.teacher_info.avatar, viewBinding.courseDescAvatarIv);
        viewBinding.courseDescNameTv.setText(data.teacher_info.teacher_name);
        viewBinding.courseDescColleteTv.setText(data.teacher_info.city + " " + data.teacher_info.school);
        ViewUtil.setFollowView(data.teacher_info.teacher_id, viewBinding.courseDescFollowTv, data.teacher_info.is_follow == 1, true);

        for (String url : OssUtils.getResizeImage(data.descrction, data.img_width, data.img_height)) {
            ImageView iv = new ImageView(mContext);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // With adjustViewBounds and wrap_content height, each image fills the width and takes
            // a height matching its aspect ratio.
            iv.setAdjustViewBounds(true);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            viewBinding.courseDescLl.addView(iv, lp);

            ImgLoader.showImg(url, iv);
        }

        viewBinding.courseDescFollowTv.setOnClickListener(v -> {
            // Reads is_follow at click time, so it follows the value the success callbacks last
            // wrote.
            if (data.teacher_info.is_follow == 1) {
                mPresenter.unFollow(data.teacher_info.teacher_id);
            } else {
                mPresenter.follow(data.teacher_info.teacher_id);
            }
        });

        // Every scroll change is reported as SCROLL_STATE_DRAGGING with a null RecyclerView, so
        // the listener must not use that argument; the field is read at scroll time, so the
        // callback may be set after initView.
        viewBinding.getRoot().setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            if (onScrollListener != null) {
                onScrollListener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_DRAGGING);
            }
        });
    }

    @Override
    protected void initData() {

        loadDataCompleted();
    }

    @Override
    protected BasePresenter<FollowView> getPresenter() {
        // An empty anonymous subclass supplies the follow and unFollow calls used by the button.
        return new BasePresenter<FollowView>(this) {};
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Left empty; the follow state shown comes from teacher_info.is_follow.
     */
    @Override
    public void isFollowed(FollowedBean data) {
    }

    @Override
    public void followSuccess(BaseResult data) {
        this.data.teacher_info.is_follow = 1;
        ViewUtil.setFollowView(this.data.teacher_info.teacher_id, viewBinding.courseDescFollowTv, true, true);
    }

    @Override
    public void unFollowSuccess(BaseResult data) {
        this.data.teacher_info.is_follow = 0;
        ViewUtil.setFollowView(this.data.teacher_info.teacher_id, viewBinding.courseDescFollowTv, false, true);
    }
}
