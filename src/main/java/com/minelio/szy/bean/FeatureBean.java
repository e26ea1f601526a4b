/*
 * Link entry with an icon, title, subtitle, url and the string fields cid, type, adsrefer and
 * nodetype.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class FeatureBean extends BaseResult {
    public String icon;
    public String cid;
    public String url;
    public String title;
    public String subtitle;
    public String type;
    public String adsrefer;
    public String nodetype;
}
