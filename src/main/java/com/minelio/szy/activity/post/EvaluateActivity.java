/*
 * Lets a user rate a teacher's answer: three star bars and an optional text are collected on
 * submit and sent through EvaluatePresenter.appraiseReply. A successful reply shows a toast and
 * closes the screen, and paramsError shows a prompt to rate every item.
 */
package com.minelio.szy.activity.post;

import android.content.Context;
import android.content.Intent;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.Evaluatev2Result;
import com.minelio.szy.bean.post.TeacherTextReviewBean;
import com.minelio.szy.databinding.ActivityEvaluateBinding;
import com.minelio.szy.mvp.presenter.EvaluatePresenter;
import com.minelio.szy.mvp.view.EvaluateView;

import java.util.HashMap;
import java.util.Map;

/**
 * Rates a teacher's answer to a post: speciality, experience and patience stars (each needed)
 * and an optional text (v7/appraiseReply).
 */
public class EvaluateActivity extends BaseMvpActivity<ActivityEvaluateBinding, EvaluatePresenter> implements EvaluateView {

    /**
     * Topic id, teacher id and teacher name travel as extras; only the name is shown, the two ids
     * go into the request.
     */
    public static Intent getIntent(Context context, String topicId, String teacherId, String teacherName) {
        return new Intent(context, EvaluateActivity.class).putExtra("extra_topic_id", topicId)
                .putExtra("extra_teacher_id", teacherId).putExtra("extra_teacher_name", teacherName);
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected EvaluatePresenter getPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("评价老师");
        viewBinding.teacherName.setText(getIntent().getStringExtra("extra_teacher_name"));
        viewBinding.submitBtn.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Ratings are cast to whole stars, so 2.5 becomes 2 and anything below one star counts as
        // 0.
        int speciality = (int) viewBinding.ratingBar1.getRating();
        int experience = (int) viewBinding.ratingBar2.getRating();
        int patience = (int) viewBinding.ratingBar3.getRating();
        Map<String, String> map = new HashMap<>();
        // When any of the three is 0 the map stays empty, and that empty map is what reaches the
        // presenter.
        if (speciality > 0 && experience > 0 && patience > 0) {
            map.put("topic_id", getIntent().getStringExtra("extra_topic_id"));
            map.put("teacher_id", getIntent().getStringExtra("extra_teacher_id"));
            map.put("speciality", String.valueOf(speciality));
            map.put("experience", String.valueOf(experience));
            map.put("patience", String.valueOf(patience));
            // score is the mean of the three, rounded: 4, 5 and 3 give 4; 5, 5 and 4 give 14/3 ≈
            // 4.67, which rounds to 5.
            map.put("score", String.valueOf(Math.round((speciality + experience + patience) / 3f)));
            map.put("text", viewBinding.evaluateContent.getText().toString().trim());
        }
        mPresenter.appraiseReply(map);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void paramsError() {
        ToastUtils.toast("请为每一项打分");
    }

    @Override
    public void appraiseReplySuccess(TeacherTextReviewBean teacherTextReviewBean) {
        ToastUtils.toast("评价成功");
        finish();
    }

    @Override
    public void valuateSuccess(Evaluatev2Result result) {
    }
}
