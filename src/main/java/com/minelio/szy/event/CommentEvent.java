/*
 * Serializable holder of comment, author and topic ids, two counts, a reply flag and a CommentBean
 * list. Its fields are assigned one by one after default construction.
 */
package com.minelio.szy.event;

import com.minelio.szy.bean.CommentBean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentEvent implements Serializable {
    public String commentId;
    public String authorId;
    public String topicId;
    public int changedCount;
    public int totalCount;
    public boolean isReply;
    public ArrayList<CommentBean> dataList;
}
