/*
 * Teacher text review response whose data carries only an id.
 */
package com.minelio.szy.bean.post;

import com.minelio.szy.bean.base.BaseResult;

public class TeacherTextReviewBean extends BaseResult {
	public class TextReviewDataBean extends BaseResult{
		public String id;
	}
	public TextReviewDataBean data;
}
