/*
 * Sends a follow-up question to the teacher named in the launch extras. The send button requires
 * non-empty text and hands it to a PostMedia whose sent override makes the pursueReply request
 * from the text and the first uploaded image. The presenter's upload callbacks and the picker
 * result are forwarded to that PostMedia. Either success path toasts and finishes.
 */
package com.minelio.szy.activity.post;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import com.minelio.szy.utils.photos.ChooseBmPath;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the teacher who answered a post a follow-up question (v7/pursueReply), with a picture
 * that is picked and put into the object store as a post's pictures are (PostMedia).
 */
public class AskTeacherActivity extends BaseMvpActivity<ActivityAsktoteacherBinding, AskTeacherPresenter> implements AskTeacherView {

    private PostMedia mMedia;

    /**
     * Builds the launch Intent. initView reads the three extras back, the ids for the request and
     * the name for the header.
     */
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
        // The teacher name is only displayed, while the id goes into the request.
        viewBinding.applyReviewTeacherTv.setText("@" + getIntent().getStringExtra("extra_teacher_name"));
        // A follow-up has no topic, so the topic chooser is hidden.
        viewBinding.choiceTopicL.setVisibility(View.GONE);
        viewBinding.leftIvL.setOnClickListener(v -> finish());
        // Starts this screen with an empty static list of picked paths.
        ChooseBmPath.paths.clear();
        mMedia = new PostMedia(this, mPresenter, viewBinding.xuanPhoto, viewBinding.xuanPhoto, null, viewBinding.photoWall, null) {
            @Override
            void sent(Map<String, String> post) {
                // "imgs" is a JSON array text, and only its first entry is read, using keys
                // imgurl, imgwidth and imgheight. Without it the request gets an empty URL and
                // sizes "0".
                JsonObject img = post.containsKey("imgs") ? JsonParser.parseString(post.get("imgs")).getAsJsonArray().get(0).getAsJsonObject() : null;
                mPresenter.pursueReply(getIntent().getStringExtra("extra_topic_id"), getIntent().getStringExtra("extra_teacher_id"),
                        post.get("text"), img == null ? "" : img.get("imgurl").getAsString(),
                        img == null ? "0" : img.get("imgwidth").getAsString(), img == null ? "0" : img.get("imgheight").getAsString());
            }
        }.limit(1);
        viewBinding.rightTvL.setOnClickListener(v -> {
            // Empty or blank text is rejected before anything is uploaded.
            String text = viewBinding.applyReviewEt.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.toast("请输入追问内容");
                return;
            }
            Map<String, String> post = new HashMap<>();
            post.put("text", text);
            // PostMedia receives only the text; its sent override above builds the request.
            mMedia.send(post);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void pursueReplySuccess(TeacherTextReviewBean result) {
        // Both success callbacks end the same way.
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
        // Upload callbacks go to PostMedia, which carries the upload on to the send.
        mMedia.uploadImageSuccess();
    }

    @Override
    public void uploadSelectSuccess(OssStsBean.UploadSelectResult bean) {
        mMedia.uploadSelectSuccess(bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so PostMedia can pick up the images chosen in its picker.
        mMedia.onActivityResult(requestCode, resultCode);
    }
}
