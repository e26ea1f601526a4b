/*
 * Combines the question-submission callback with the upload callbacks and adds no methods of its
 * own.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.mvp.view.common.UploadView;

public interface ApplyReviewView extends QuestionView, UploadView {

}
