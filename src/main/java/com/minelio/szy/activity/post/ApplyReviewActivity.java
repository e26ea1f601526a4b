/*
 * Builds a review request from a PostForm for the text and optional topic and a PostMedia for the
 * pictures. The teacher is restored from the stored JSON record on open and replaced by each
 * answer from ApplyTeachersActivity, which is also written back to the record. send takes the
 * form's fields, requires a teacher, adds teacherid and questype "1" and leaves the upload and the
 * posting to PostMedia.
 */
package com.minelio.szy.activity.post;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.bean.AnswerTeachersResult;
import com.minelio.szy.databinding.ActivityApplyReviewBinding;
import com.minelio.szy.mvp.presenter.ApplyReviewPresenter;
import com.minelio.szy.mvp.view.ApplyReviewView;

import java.util.Map;

/**
 * Ask a teacher to correct a work (MainSendDialog "apply"): the text, the teacher picked in
 * ApplyTeachersActivity (the last one is kept in paint_review_record) and an optional topic.
 */
public class ApplyReviewActivity extends BasePostActivity<ActivityApplyReviewBinding, ApplyReviewPresenter> implements ApplyReviewView {
    /**
     * Marks the answer from ApplyTeachersActivity in onActivityResult.
     */
    private static final int REQUEST_TEACHER = 22;

    /**
     * Null until a teacher is restored or picked; send refuses to go on while it is null.
     */
    private AnswerTeachersResult.AnswerTeachers mTeacher;

    @Override
    protected ApplyReviewPresenter getPresenter() {
        return new ApplyReviewPresenter(this);
    }

    @Override
    protected void initView() {
        viewBinding.centerTx.setText("找老师点评");
        viewBinding.rightTv.setText("提交");
        mForm = new PostForm(this, 3, viewBinding.applyReviewEt, viewBinding.applyTextCountTv,
                viewBinding.choiceTopicL, viewBinding.choiceTopicMsg, viewBinding.clodeTopic);
        mMedia = new PostMedia(this, mPresenter, viewBinding.xuanPhoto, viewBinding.xuanPhoto, null, viewBinding.photoWall, null);
        String last = SPRuntimeUtil.getPaintReviewRecode();
        // An empty record gives a null teacher, which shows the prompt label instead of a name.
        setTeacher(TextUtils.isEmpty(last) ? null : new Gson().fromJson(last, AnswerTeachersResult.AnswerTeachers.class));
        viewBinding.applyReviewTeacherTv.setOnClickListener(v ->
                startActivityForResult(new Intent(mContext, ApplyTeachersActivity.class), REQUEST_TEACHER));
        viewBinding.leftIvL.setOnClickListener(v -> finish());
        viewBinding.rightTvL.setOnClickListener(v -> send());
    }

    private void setTeacher(AnswerTeachersResult.AnswerTeachers teacher) {
        mTeacher = teacher;
        viewBinding.applyReviewTeacherTv.setText(teacher == null ? "选择老师" : "@" + teacher.nickname);
    }

    private void send() {
        Map<String, String> map = mForm.fields();
        // A null map from the form stops the send; the teacher check only runs on valid form
        // input.
        if (map == null) return;
        if (mTeacher == null) {
            ToastUtils.toast("请选择老师");
            return;
        }
        map.put("teacherid", mTeacher.teacher_id);
        map.put("questype", "1");
        mMedia.send(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TEACHER && resultCode == RESULT_OK && data != null) {
            String json = data.getStringExtra("teacher");
            // The JSON is recorded before parsing, so the next visit to this screen starts with
            // the same teacher.
            SPRuntimeUtil.recordPaintReview(json);
            setTeacher(new Gson().fromJson(json, AnswerTeachersResult.AnswerTeachers.class));
        }
    }
}
