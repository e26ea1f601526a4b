package com.minelio.szy.activity.post;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.bean.QuestionResult;
import com.minelio.szy.bean.ReAskResult;
import com.minelio.szy.bean.post.TeacherTextReviewBean;
import com.minelio.szy.bean.UpLoadPhotoListResult;
import com.minelio.szy.databinding.ActivityAsktoteacherBinding;
import com.minelio.szy.mvp.presenter.AskTeacherPresenter;
import com.minelio.szy.mvp.view.AskTeacherView;

/**
 * Asks the teacher who answered a post a follow-up question (v7/pursueReply).
 */
public class AskTeacherActivity extends BaseMvpActivity<ActivityAsktoteacherBinding, AskTeacherPresenter> implements AskTeacherView {

    public static Intent getIntent(Context context, String topicId, String teacherId, String teacherName) {
        return new Intent(context, AskTeacherActivity.class).putExtra("extra_topic_id", topicId)
                .putExtra("extra_teacher_id", teacherId).putExtra("extra_teacher_name", teacherName);
    }

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected AskTeacherPresenter getPresenter() {
        return new AskTeacherPresenter(this);
    }

    @Override
    protected void initView() {
        viewBinding.centerTx.setText("追问");
        viewBinding.rightTv.setText("发送");
        viewBinding.applyReviewTeacherTv.setText("@" + getIntent().getStringExtra("extra_teacher_name"));
        viewBinding.choiceTopicL.setVisibility(View.GONE);
        viewBinding.leftIvL.setOnClickListener(v -> finish());
        viewBinding.rightTvL.setOnClickListener(v -> {
            String text = viewBinding.applyReviewEt.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.toast("请输入追问内容");
                return;
            }
            mPresenter.pursueReply(getIntent().getStringExtra("extra_topic_id"),
                    getIntent().getStringExtra("extra_teacher_id"), text, "", "0", "0");
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void pursueReplySuccess(TeacherTextReviewBean result) {
        askTeacherSuccess();
    }

    @Override
    public void askTeacherSuccess() {
        ToastUtils.toast("追问成功");
        finish();
    }

    @Override
    public void questionSuccess(QuestionResult result) {
    }

    @Override
    public void getReAskResultSuccess(ReAskResult reAskResult) {
    }

    @Override
    public void uploadImageSuccess(UpLoadPhotoListResult.UpLoadPhotoResult bean) {
    }

    @Override
    public void uploadSelectSuccess(OssStsBean.UploadSelectResult bean) {
    }
}
