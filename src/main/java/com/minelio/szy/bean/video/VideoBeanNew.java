package com.minelio.szy.bean.video;

import com.minelio.szy.bean.base.BaseResult;

/**
 * The video of a post in the newer post replies.
 */
public class VideoBeanNew extends BaseResult {
    private String url;
    public String cover;
    public int videowidth;
    public int videoheight;
    /** Seconds. */
    public int duration;

    public String getUrl() {
        return url;
    }
}
