/*
 * Response whose data is a list of teacher answers.
 */
package com.minelio.szy.bean.post;

import com.minelio.szy.bean.TeacherAnswerBean;
import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class RepliesResult extends BaseResult {

    public List<TeacherAnswerBean> data;  
    
}
