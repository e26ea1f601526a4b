package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to adding topics to a question; callers only check the status.
 */
public class QuestionResult extends BaseResult {
}
