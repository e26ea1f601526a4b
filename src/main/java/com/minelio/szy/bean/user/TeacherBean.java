package com.minelio.szy.bean.user;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

/**
 * A teacher, as listed or as attached to a course.
 */
public class TeacherBean extends BaseResult {
    public String teacher_id;
    public String teacher_name;
    public String nickname;
    public String icon;
    public String avatar;
    public String city;
    public String school;
    public String sdescription;
    /** Epoch milliseconds as a decimal string. */
    public String last_active_time;
    public int answercount;
    public int fanscount;
    public int is_follow;
    public boolean ischeck;
    public boolean isgov;
    /** Contact type: 1 WeChat, otherwise QQ. */
    public int type;
    public String account;
    public String qrcode;

    /**
     * Reply to the teacher list request: one page of teachers.
     */
    public static class TeacherListResult extends BaseResult {
        public List<TeacherBean> list;
    }

    /**
     * Reply to the teacher detail request.
     */
    public static class TeacherResult extends BaseResult {
        public TeacherBean data;
    }
}
