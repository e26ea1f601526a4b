/*
 * Department profile with contact details, links, quota, a subscription flag and a description.
 * recmd starts as an empty list, not null.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class CollegeBean extends BaseResult {
    public String subject_id;//院系id
    public String org;
    public String level;
    public String number;
    public String mobile;
    public String website;
    public String bmurl;
    public String quota;
    public boolean subscribe;// 是否已经订阅
    public String recmdtitle;
    public String recmdurl;
    public int popele;
    public String desc;
    public String icon;
    /**
     * Starts empty so callers can iterate it even when no recommendations were set.
     */
    public List<CollegeItemBean> recmd = new ArrayList<>();
}
