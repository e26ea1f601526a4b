package com.minelio.szy.bean.user;

import com.minelio.szy.bean.CityBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.studio.StudioBean;

/**
 * User as embedded in older replies (authors, friend lists, nearby users). The signed-in user
 * itself is kept as a UserInfoBean.
 */
public class UserInfoBeanOld extends BaseResult {
    private String userid;
    /** 1 student, 2 teacher. */
    private int type;
    public String nickname;
    public String icon;
    public String avatar;
    public int gender;
    public String grade;
    public String school;
    public String title;
    public String province;
    public CityBean local;
    public StudioBean organization;
    public int cateid;
    public int level;
    /** Relation to the signed-in user: 1 mutual, 2 followed, 3 and 5 not followed. */
    public int rltype;
    public int is_follow;
    public boolean ischeck;
    public boolean isgov;
    public boolean auth;
    public boolean honest;
    public boolean showApply;
    public int answercount;
    public int commentcount;
    public int fanscount;
    public String distance;
    public String last_active_time;
    public String answer_last_timestamp;
    public String create_timestamp;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * rltype wins once known (it is set by follow calls); before that the is_follow flag of the
     * reply is used.
     */
    public boolean isFollowed() {
        if (rltype == 0) {
            return is_follow == 1;
        }
        return rltype == 1 || rltype == 2;
    }
}
