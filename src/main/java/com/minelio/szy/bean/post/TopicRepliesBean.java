/*
 * Topic reply response: data lists one entry per teacher, and each entry holds reply items with
 * attachments.
 */
package com.minelio.szy.bean.post;

import com.google.gson.annotations.SerializedName;
import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class TopicRepliesBean extends BaseResult {
	public static class TeacherReviewExpansion extends BaseResult{
		public String type_id;
		public int type;
		public String title;
		public String url;
		public int share_type;
		public String size;
		public String img_url;
		public int duration;
		public int width;
		public int height;
		/**
		 * Marked transient, so Gson skips it when parsing and serializing.
		 */
		public transient String voicePath;
		
	}
	public static class TopicRepliesInfoList extends BaseResult{
		public String id;
		public String create_time;
		public String text;
		public int score;
		public String link;
		/**
		 * extends is a Java keyword, so the field needs another name and the annotation maps it to
		 * that JSON key.
		 */
		@SerializedName(value = "extends")
		public List<TeacherReviewExpansion> expansions;
		public int type;
		
	}
	public List<TopicRepliesInnerBean> data;
}
