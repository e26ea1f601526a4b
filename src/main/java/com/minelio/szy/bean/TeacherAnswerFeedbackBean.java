package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Payload of an answer reply.
 */
public class TeacherAnswerFeedbackBean extends BaseResult {
}
