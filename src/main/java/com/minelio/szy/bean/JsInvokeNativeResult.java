package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * A call from a web page to the app: action names what to do, _action is echoed back in the
 * page callback, params carries the arguments.
 */
public class JsInvokeNativeResult extends BaseResult {
    public String action;
    public String _action;
    public String url;
    public String cover;
    private String title;
    private String description;
    public Params params;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public static class Params extends BaseResult {
        public String qq;
        public String lat;
        public String lng;
        public String destname;
        public String userid;
        public int utype;
        public String title;
        public String data;
        public String videoURL;
    }
}
