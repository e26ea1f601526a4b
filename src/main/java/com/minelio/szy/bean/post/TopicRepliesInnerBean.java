/*
 * One teacher's block of topic replies, used as a multi-type list item. The caller sets its item
 * type and tag through the constructor instead of parsing them.
 */
package com.minelio.szy.bean.post;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.TeacherBean;

import java.util.List;

public class TopicRepliesInnerBean extends BaseResult implements MultiItemEntity{

	public TeacherBean teacher_info;
	public List<TopicRepliesBean.TopicRepliesInfoList> reply_list;
	
	/**
	 * Both fields are transient, so Gson does not fill them from JSON.
	 */
	public transient int itemType = 1;
	public transient int tag = 0;
	
	public TopicRepliesInnerBean(int itemType,int tag) {
		super();
		this.itemType = itemType;
		this.tag = tag;
	}

	@Override
	public int getItemType() {
		return this.itemType;
	}

}
