/*
 * Extends the praise callbacks with results for loading comments, loading replies, creating a
 * comment and deleting a comment.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.CommentListBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.mvp.view.common.PraiseView;

public interface CommentListView extends PraiseView {
    /**
     * Top-level comments and replies both arrive as CommentListBean.CommentResult and are told
     * apart only by which method is called.
     */
    void getCommentListSuccess(CommentListBean.CommentResult commentResult);

    void getCommentReplyListSuccess(CommentListBean.CommentResult commentResult);

    void createCommentSuccess(BaseResult commentResult);

    void deleteCommentSuccess(BaseResult baseResult);
}
