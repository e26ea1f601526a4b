package com.minelio.szy.activity.post;

import android.content.Intent;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.bean.QuestionResult;
import com.minelio.szy.bean.ReAskResult;
import com.minelio.szy.bean.UpLoadPhotoListResult;
import com.minelio.szy.databinding.ActivityStudentPostBinding;
import com.minelio.szy.mvp.presenter.StudentPostPresenter;
import com.minelio.szy.mvp.view.SendPostView;

/**
 * A student's new post (MainSendDialog "post"): text, an optional topic and pictures, sent by rightTv.
 */
public class StudentPostActivity extends BaseMvpActivity<ActivityStudentPostBinding, StudentPostPresenter> implements SendPostView {

    private PostForm mForm;
    private PostMedia mMedia;

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected StudentPostPresenter getPresenter() {
        return new StudentPostPresenter(this);
    }

    @Override
    protected void initView() {
        viewBinding.centerTx.setText("发帖");
        viewBinding.rightTv.setText("发布");
        mForm = new PostForm(this, 1, viewBinding.input, viewBinding.tvCountLimit,
                viewBinding.choiceTopicL, viewBinding.choiceTopicMsg, viewBinding.clodeTopic);
        viewBinding.leftIvL.setOnClickListener(v -> finish());
        mMedia = new PostMedia(this, mPresenter, viewBinding.xuanLayout, viewBinding.xuanPhoto, viewBinding.pai, viewBinding.photoWall, viewBinding.numText);
        viewBinding.rightTvL.setOnClickListener(v -> mMedia.send(mForm.fields()));
        if (getIntent().getBooleanExtra("extra_choose_topic", false)) mForm.chooseTopic();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mForm.onActivityResult(requestCode, resultCode, data);
        mMedia.onActivityResult(requestCode, resultCode);
    }

    @Override
    public void finish() {
        mForm.onLeave();
        super.finish();
    }

    @Override
    public void questionSuccess(QuestionResult result) {
        mForm.onSent();
    }

    @Override
    public void uploadImageSuccess(UpLoadPhotoListResult.UpLoadPhotoResult bean) {
        mMedia.uploadImageSuccess();
    }

    @Override
    public void uploadSelectSuccess(OssStsBean.UploadSelectResult bean) {
        mMedia.uploadSelectSuccess(bean);
    }

    @Override
    public void getReAskResultSuccess(ReAskResult reAskResult) {
    }
}
