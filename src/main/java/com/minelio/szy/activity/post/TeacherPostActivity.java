package com.minelio.szy.activity.post;

import com.minelio.szy.databinding.ActivityTeacherPostBinding;
import com.minelio.szy.mvp.presenter.TeacherPostPresenter;
import com.minelio.szy.mvp.view.TeacherPostView;

/**
 * A teacher's new post (MainSendDialog "post"): text, an optional topic and pictures or a video, sent by rightTv.
 */
public class TeacherPostActivity extends BasePostActivity<ActivityTeacherPostBinding, TeacherPostPresenter> implements TeacherPostView {

    @Override
    protected TeacherPostPresenter getPresenter() {
        return new TeacherPostPresenter(this);
    }

    @Override
    protected void initView() {
        viewBinding.centerTx.setText("发帖");
        viewBinding.rightTv.setText("发布");
        mForm = new PostForm(this, 2, viewBinding.input, viewBinding.tvCountLimit,
                viewBinding.choiceTopicL, viewBinding.choiceTopicMsg, viewBinding.clodeTopic);
        viewBinding.leftIvL.setOnClickListener(v -> finish());
        mMedia = new PostMedia(this, mPresenter, viewBinding.xuanLayout, viewBinding.xuanPhoto, null, viewBinding.photoWall, null);
        mMedia.withVideo(viewBinding.xuanVideo, viewBinding.llVideoThumbnail, viewBinding.videoThumbnail, viewBinding.deleteVideo);
        viewBinding.rightTvL.setOnClickListener(v -> mMedia.send(mForm.fields()));
        if (getIntent().getBooleanExtra("extra_choose_topic", false)) mForm.chooseTopic();
    }
}
