/*
 * Flat user profile: ids, contact and school details, studio link, verification flags, counters
 * and a follow state. type and avatar are private behind plain getters and setters, while every
 * other field is public and read or written directly.
 */
package com.minelio.szy.bean.user;

import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

/**
 * User profile; also the signed-in user kept in GlobalConstants.userInfo and the local cache.
 */
public class UserInfoBean extends BaseResult {
    public String mongo_id;
    public String userid;
    public String uid;
    private int type;
    private String avatar;
    public String nickname;
    public int gender;
    public String mobile;
    public String grade;
    public String school;
    public String province;
    public String city;
    public String title;
    public String desc;
    public String position;
    public List<String> tags;
    public String studioid;
    public String studio_id;
    public String studio_name;
    public int cateid;
    public int level;
    public boolean ischeck;
    public boolean isgov;
    public int is_official;
    public int is_ident;
    public long number;
    public int followNum;
    public int fansNum;
    public int praiseNum;
    /**
     * Follow relation with this user, held as a FollowedBean object rather than a plain flag.
     */
    public FollowedBean isfollow;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
