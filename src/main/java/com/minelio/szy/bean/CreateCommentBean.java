/*
 * Holds a new comment's id and creation timestamp; CreateCommentResult wraps one under result.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class CreateCommentBean extends BaseResult {
	/**
	 * "result":{
	 "_id":"<ObjectId>",//评论ID
	 "create_timestamp":<long>//评论创建时间
	 }
	 */
	public String _id;
	public long create_timestamp;

	public static class CreateCommentResult extends BaseResult {
		public CreateCommentBean result;
	}
}
