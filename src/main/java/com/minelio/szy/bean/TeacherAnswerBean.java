package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * One teacher answer in a post detail or reply list.
 */
public class TeacherAnswerBean extends BaseResult {
}
