/*
 * Screen for a student's post: it builds PostForm with type 1 and PostMedia with the camera button
 * and picture count, and the publish button sends the checked fields through mMedia.send. A null
 * from fields() stops the send there. With extra_choose_topic set, the topic picker opens straight
 * away.
 */
package com.minelio.szy.activity.post;

import com.minelio.szy.bean.ReAskResult;
import com.minelio.szy.databinding.ActivityStudentPostBinding;
import com.minelio.szy.mvp.presenter.StudentPostPresenter;
import com.minelio.szy.mvp.view.SendPostView;

/**
 * A student's new post (MainSendDialog "post"): text, an optional topic and pictures, sent by rightTv.
 */
public class StudentPostActivity extends BasePostActivity<ActivityStudentPostBinding, StudentPostPresenter> implements SendPostView {

    @Override
    protected StudentPostPresenter getPresenter() {
        return new StudentPostPresenter(this);
    }

    @Override
    protected void initView() {
        viewBinding.centerTx.setText("发帖");
        viewBinding.rightTv.setText("发布");
        // The form is built before the media so that draft pictures it restores are already in
        // ChooseBmPath.paths when PostMedia first draws.
        mForm = new PostForm(this, 1, viewBinding.input, viewBinding.tvCountLimit,
                viewBinding.choiceTopicL, viewBinding.choiceTopicMsg, viewBinding.clodeTopic);
        viewBinding.leftIvL.setOnClickListener(v -> finish());
        mMedia = new PostMedia(this, mPresenter, viewBinding.xuanLayout, viewBinding.xuanPhoto, viewBinding.pai, viewBinding.photoWall, viewBinding.numText);
        viewBinding.rightTvL.setOnClickListener(v -> mMedia.send(mForm.fields()));
        // Opened after both helpers exist, because the picker's result is handed to them.
        if (getIntent().getBooleanExtra("extra_choose_topic", false)) mForm.chooseTopic();
    }

    @Override
    public void getReAskResultSuccess(ReAskResult reAskResult) {
    }
}
