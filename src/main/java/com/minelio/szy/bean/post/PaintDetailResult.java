/*
 * Post detail response in the older format: post entries, teacher answers and an ad block, each
 * filled from its own JSON key.
 */
package com.minelio.szy.bean.post;

import com.minelio.szy.bean.RecommendBean;
import com.minelio.szy.bean.TeacherAnswerBean;
import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class PaintDetailResult extends BaseResult {

    public List<PostBean> paintlist;
    public List<TeacherAnswerBean> teacher;
    public RecommendBean ads;
}
