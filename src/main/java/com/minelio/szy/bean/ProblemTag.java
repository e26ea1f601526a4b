/*
 * Pairs a numeric tag id with its name; the sole constructor sets both.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class ProblemTag extends BaseResult {
    public int _id;
    public String name;

    public ProblemTag(int _id, String name) {
        this._id = _id;
        this.name = name;
    }
}
