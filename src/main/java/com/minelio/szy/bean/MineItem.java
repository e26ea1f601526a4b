package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class MineItem extends BaseResult {
    public String icon;
    public String name;
    /** A negative value means no count is shown. */
    public int num;
}
