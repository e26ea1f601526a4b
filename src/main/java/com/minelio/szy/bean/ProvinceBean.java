/*
 * One province entry: a key string paired with a name.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class ProvinceBean extends BaseResult {
    public String key;
    public String name;
}
