/*
 * Image record with thumbnail urls, pixel size, a type string, the real image url and an optional
 * link url.
 */
package com.minelio.szy.bean;

import android.text.TextUtils;

import com.minelio.szy.bean.base.BaseResult;

public class ImageInfoBean extends BaseResult {
    public String _id;
    public String small;// 小缩略图的url。 500宽度
    public String big;// 大些的缩略图url。
    public int imgwidth;// 图片宽度。
    public int imgheight;// 图片高度。
    public String type;// "choiceness", "top", "poster" 精选、头条、专辑图片。
    public String imgurl;// 实际图片地址
    public String url;// url广告图片跳转的链接。

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Falls back to imgurl when url is null or empty: url "" and imgurl "x.jpg" give "x.jpg".
     */
    public String getUrl() {
        return TextUtils.isEmpty(url) ? imgurl : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
