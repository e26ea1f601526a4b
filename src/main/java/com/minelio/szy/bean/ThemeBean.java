/*
 * A theme entry; the constructor sets only _id and theme, leaving icon null and takepartcount 0.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class ThemeBean extends BaseResult {
    public String _id;
    public String theme;
    public String icon;
    public int takepartcount;

    public ThemeBean(String _id, String theme) {
        this._id = _id;
        this.theme = theme;
    }
}
