/*
 * Startup info with an identity description and question type tags; questypes starts as an empty
 * list.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class InitInfoBean extends BaseResult {

    public static class IdentityBean extends BaseResult {
        public String desc;
    }

    public IdentityBean identity;//身份
    public List<ProblemTag> questypes = new ArrayList<>();
}
