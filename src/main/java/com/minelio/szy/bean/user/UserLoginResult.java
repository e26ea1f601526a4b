package com.minelio.szy.bean.user;

import com.minelio.szy.bean.CityBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.studio.StudioBean;

/**
 * Reply to login and user update calls, carrying the user's own data.
 */
public class UserLoginResult extends BaseResult {
    public String userid;
    public int usertype;
    public String mobile;
    public String icon;
    public String nickname;
    public String school;
    public String grade;
    public CityBean local;
    public StudioBean organization;
    public boolean ischeck;
    public boolean isgov;
    public int cateid;
    public int level;
}
