/*
 * One page of a comment thread: detail is the top comment, replay its replies and list the
 * comments, with a total count and offset. CommentResult wraps it under data.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.UserInfoBeanOld;

import java.util.List;

public class CommentListBean extends BaseResult {

	public CommentBean detail;// 回复的一层
	public List<CommentBean> replay;// 回复的二层
	public List<CommentBean> list;
	public int totalcount;
	public int offset;

	public static class CommentResult extends BaseResult {
		public CommentListBean data;
	}

	/**
	 * This is a different class from com.minelio.szy.bean.CommentBean despite the shared name.
	 */
	public static class CommentBean extends BaseResult {
		public String id;
		public String content;
		public String userid;
		public UserInfoBeanOld user;
		public String touserid;
		public UserInfoBeanOld touser;
		public String created_at;
		public int praises;
		public boolean praised;
		/**
		 * Private and written only through the setters; getReplaynum adds it to replaynum.
		 */
		private int total;
		private int replaynum;

		public void setTotal(int total) {
			this.total = total;
		}

		public void setReplaynum(int replaynum) {
			this.replaynum = replaynum;
		}

		/**
		 * Adds the two counters, each zero unless set; total 3 and replaynum 2 give 5.
		 */
		public int getReplaynum() {
			return total + replaynum;
		}
	}
}
