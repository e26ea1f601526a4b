/*
 * Comment page whose comments, data and list fields hold CommentBean rows, plus a total count and
 * an offset.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class CommentResult extends BaseResult {
	public List<CommentBean> comments;
	public List<CommentBean> data;
	public ArrayList<CommentBean> list;
	public int totalcount;
	public int offset;
}
