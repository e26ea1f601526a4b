/*
 * Response carrying the id of a newly created comment.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class CommentCreateResult extends BaseResult {
	/**
	 * 返回的新建评论的id
	 */
	public String commentid;
}
