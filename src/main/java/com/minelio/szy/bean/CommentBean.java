/*
 * Comment list row holding the author, the target author, the content, reply data and praise
 * state. getItemType reports viewType, which selects between the two row constants.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.UserInfoBeanOld;

public class CommentBean extends BaseResult {

	public static final int TYPE_COMMENT_COMMENT_ITEM = 1;
	public static final int TYPE_COMMENT_REPLY_ITEM = 0;

	public int viewType;
	public UserInfoBeanOld author;
	public UserInfoBeanOld toauthor;
	public CommentContent comment;
	public CommentResult commentreply;
	public int praises;
	public boolean praised;

	@Override
	public int getItemType() {
		return viewType;
	}
}
