package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

/**
 * Reply to a recommended college list request: one page of items.
 */
public class CollegeItemResult extends BaseResult {
    public List<CollegeItemBean> list;
}
