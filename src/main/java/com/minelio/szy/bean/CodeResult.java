/*
 * Verification outcome carrying a user id, role and password flags, step, type, grade and region.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class CodeResult extends BaseResult {
    public String userid;
    public boolean selectrole;
    public int step;
    public boolean havepw;
    public int type;
    public String grade;
    public String regplatform;// 地区
}
