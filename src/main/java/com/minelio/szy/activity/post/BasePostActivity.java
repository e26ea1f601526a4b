/*
 * Base of the student and teacher post screens: the subclass creates mForm and mMedia while
 * building its views, and this class forwards to them the screen's activity results, its finish
 * and the presenter's success callbacks. Both fields are used without a null check, so they must
 * be set before any of these calls arrive.
 */
package com.minelio.szy.activity.post;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.bean.QuestionResult;
import com.minelio.szy.bean.UpLoadPhotoListResult;
import com.minelio.szy.mvp.presenter.QuestionPresenter;

/**
 * What the post screens share: their form (text, topic, draft) and media (pictures, video), which
 * receive the screen's results, its leaving and the presenter's answers.
 */
abstract class BasePostActivity<VB extends ViewBinding, P extends QuestionPresenter<?>> extends BaseMvpActivity<VB, P> {

    protected PostForm mForm;
    protected PostMedia mMedia;

    @Override
    protected boolean hasTitleView() {
        return false;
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
        // Runs on every way out, so unsent text and pictures are saved as a draft by the form
        // before the screen closes.
        mForm.onLeave();
        super.finish();
    }

    /**
     * The form clears the draft, marks itself sent and closes the screen.
     */
    public void questionSuccess(QuestionResult result) {
        mForm.onSent();
    }

    public void uploadImageSuccess(UpLoadPhotoListResult.UpLoadPhotoResult bean) {
        mMedia.uploadImageSuccess();
    }

    public void uploadSelectSuccess(OssStsBean.UploadSelectResult bean) {
        mMedia.uploadSelectSuccess(bean);
    }
}
