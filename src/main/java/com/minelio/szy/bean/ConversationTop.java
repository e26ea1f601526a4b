/*
 * Record of a pinned conversation: its id and the time it was pinned, exposed through public
 * fields and matching getters and setters.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * 会话置顶
 *
 */
public class ConversationTop extends BaseResult {
	/**
	 * 会话ID
	 */
	public String id;
	/**
	 * 置顶时间
	 */
	public long topTime;

	public ConversationTop(String id, long topTime) {
		this.id = id;
		this.topTime = topTime;
	}

	public ConversationTop() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getTopTime() {
		return topTime;
	}

	public void setTopTime(long topTime) {
		this.topTime = topTime;
	}

}
