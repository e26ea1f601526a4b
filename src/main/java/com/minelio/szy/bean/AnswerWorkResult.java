/*
 * Response whose result field holds a list of typed answer entries.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class AnswerWorkResult extends BaseResult {
    public List<TypeAnswerBean> result;
}
