package com.minelio.szy.bean.user;

import android.text.TextUtils;

import com.minelio.szy.bean.base.BaseResult;

import org.json.JSONObject;

/**
 * What is shared or collected: type is the content kind ("4" web page, "7" text post, "8" image
 * post, "9" video post, "10" forwarded question, "29" gallery image), mainid its id.
 */
public class CustomBean extends BaseResult {
    public String type;
    public String mainid;
    public String url;
    public String imgurl;
    public int imgwidth;
    public int imgheight;
    public String desc;
    public String fromuid;

    public CustomBean() {
    }

    /**
     * Reads the share data a web page reports; without a url in it the page's own url is used.
     */
    public CustomBean(JSONObject object, String pageUrl) {
        type = object.optString("type");
        mainid = object.optString("mainid");
        imgurl = object.optString("imgurl");
        imgwidth = object.optInt("imgwidth");
        imgheight = object.optInt("imgheight");
        desc = object.optString("desc");
        fromuid = object.optString("fromuid");
        url = object.optString("url");
        if (TextUtils.isEmpty(url)) {
            url = pageUrl;
        }
    }

    public String getCallbackType() {
        return type;
    }
}
