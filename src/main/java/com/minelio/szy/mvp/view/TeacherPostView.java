/*
 * Combines the question and upload callbacks without adding any.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.mvp.view.common.UploadView;

public interface TeacherPostView extends QuestionView, UploadView {


}
