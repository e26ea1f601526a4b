/*
 * Description entry whose identity is its id. equals and hashCode compare by id, and a bean with
 * no id is equal only to itself.
 */
package com.minelio.szy.bean;

import android.text.TextUtils;

import com.minelio.szy.bean.base.BaseResult;

public class CollegeDescBean extends BaseResult {
    public String id, quota, number, title, icon, desc, url, classid;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CollegeDescBean) {
            // Both ids must be non-empty, so two beans with null ids are unequal unless they are
            // the same object.
            if (!TextUtils.isEmpty(id)) {
                CollegeDescBean o2 = (CollegeDescBean) o;
                if (!TextUtils.isEmpty(o2.id)) {
                    return id.equals(o2.id);
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: an empty id uses the identity hash instead of an id-based
        // one.
        return TextUtils.isEmpty(id) ? System.identityHashCode(this) : id.hashCode();
    }

}
