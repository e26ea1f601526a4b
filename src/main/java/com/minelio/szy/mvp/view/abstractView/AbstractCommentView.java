/*
 * Adapter for CommentView that leaves every callback except onError empty, so a comment screen
 * overrides only the results it uses, such as created comments, comment and reply lists, deletion,
 * support and topic replies. On error it dismisses loading first and then shows the exception's
 * message as a toast.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.bean.CommentResult;
import com.minelio.szy.bean.CreateCommentBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.post.TopicRepliesBean;
import com.minelio.szy.mvp.view.CommentView;
import com.mvp.exception.ApiException;

/**
 * 描述：抽象的评论 AbstractCommentView类
 */
public abstract class AbstractCommentView implements CommentView {

    @Override
    public void loading(String msg, boolean canCancel) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(ApiException e) {
        // The base dismissLoading is empty, so this call only matters when a subclass overrides
        // it.
        dismissLoading();
        ToastUtils.toast(e.getMsg());
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void createCommentSuccess(CreateCommentBean.CreateCommentResult result) {

    }

    @Override
    public void getCommentListSuccess(CommentResult result) {

    }

    @Override
    public void getCommentReplyListSuccess(CommentResult result) {

    }

    @Override
    public void deleteCommentSuccess(BaseResult baseResult) {

    }

    @Override
    public void supportSuccess(BaseResult baseResult) {

    }

    @Override
    public void getTopicRepliesListSuccess(TopicRepliesBean result) {

    }
}
