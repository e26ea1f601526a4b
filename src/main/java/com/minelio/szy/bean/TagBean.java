/*
 * A reply item that carries only a name string.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class TagBean extends BaseResult {
    public String name;
}
