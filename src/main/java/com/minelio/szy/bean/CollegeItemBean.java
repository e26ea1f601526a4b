/*
 * Recommendation link with a title, a url and a type string.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class CollegeItemBean extends BaseResult {
    public String title;
    public String url;
    public String type;
}
