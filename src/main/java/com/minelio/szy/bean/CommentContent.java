package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Fields mirror the JSON keys in the comment below, one to one.
 */
public class CommentContent extends BaseResult {
	/**
	 * {
	 "_id": "<ObjectId>",     // ID 由MongoDB自动生成。
	 "text": "<string>",    // 评论内容。
	 "link": "<string>",     // 链接地址。
	 "userid": "<string>",
	 "last_modified_time":<long>
	 }
	 */

	public String _id;
	public String text;
	public String link;
	public String userid;
	public long last_modified_time;
}
