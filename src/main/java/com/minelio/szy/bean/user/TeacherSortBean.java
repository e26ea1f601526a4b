/*
 * A BaseResult item holding only a name string.
 */
package com.minelio.szy.bean.user;

import com.minelio.szy.bean.base.BaseResult;

public class TeacherSortBean extends BaseResult {
    public String name;
}
