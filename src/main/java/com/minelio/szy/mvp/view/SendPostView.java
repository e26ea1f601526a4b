/*
 * Combines the question and upload callbacks and adds the re-ask result, as AskTeacherView does.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.ReAskResult;
import com.minelio.szy.mvp.view.common.UploadView;

/**
 * 提交问题界面
 *
 */
public interface SendPostView extends QuestionView, UploadView {

    void getReAskResultSuccess(ReAskResult reAskResult);
}
