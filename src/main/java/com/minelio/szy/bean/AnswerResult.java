/*
 * Response that holds one teacher answer feedback object in its result field.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class AnswerResult extends BaseResult {
    public TeacherAnswerFeedbackBean result;
}
