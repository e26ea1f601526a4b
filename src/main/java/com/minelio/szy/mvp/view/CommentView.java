/*
 * Declares comment callbacks for comment and reply lists, support, creating and deleting comments,
 * and topic replies.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.CommentResult;
import com.minelio.szy.bean.CreateCommentBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.post.TopicRepliesBean;
import com.mvp.base.MvpView;

public interface CommentView extends MvpView {
    void getCommentListSuccess(CommentResult commentResult);

    void getCommentReplyListSuccess(CommentResult commentResult);

    void supportSuccess(BaseResult baseResult);

    /**
     * Creation gets its own CreateCommentResult type, while support and deletion receive only a
     * BaseResult.
     */
    void createCommentSuccess(CreateCommentBean.CreateCommentResult commentResult);

    void deleteCommentSuccess(BaseResult baseResult);

    void getTopicRepliesListSuccess(TopicRepliesBean result);
}
