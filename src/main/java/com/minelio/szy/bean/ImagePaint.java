/*
 * Image item that turns itself into the two request shapes used to collect an image.
 * getCollectRequest packs the url and size into a snapshot JSON string, while getCustomBean copies
 * them as flat fields. Both set type "29", use imageid as mainid and read the signed-in user from
 * GlobalConstants. Neither method changes this object.
 */
package com.minelio.szy.bean;

import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.communication.CollectRequestBean;
import com.minelio.szy.bean.communication.SnapshotBean;
import com.minelio.szy.bean.user.CustomBean;

public class ImagePaint extends BaseResult {
    public int type;
    /**
     * imgurl and imageid start as empty strings, so the builders copy an empty value, not null,
     * when they were never set.
     */
    public String imgurl = "";
    public int imgwidth;
    public int imgheight;
    public boolean isvisible;

    public String id = "";
    public String imageid = "";


    public String text = "";

    /**
     * "type": "<integer>", // 收藏内容类型。
     * "text": "<string>", // 描述文字。
     * "snapshot": "...", // 快照JSON字符串
     * "mainid": "<objectId>", // 收藏的内容ID
     * "fromuid": "<objectId>", // 原创作者的userid
     */


    public ImagePaint() {
    }

    public ImagePaint(String imgurl) {
        super();
        this.imgurl = imgurl;
    }

    public CollectRequestBean getCollectRequest() {
        CollectRequestBean collectRequestBean = new CollectRequestBean();
        // ids, url and desc are sent empty; the image data travels only in snapshot and mainid.
        collectRequestBean.ids = "";
        collectRequestBean.url = "";
        collectRequestBean.desc = "";

        collectRequestBean.type = "29";

        SnapshotBean snapshotBean = new SnapshotBean();
        snapshotBean.kCollectImageURL = imgurl;
        snapshotBean.kCollectImageHeight = imgheight;
        snapshotBean.kCollectImageWidth = imgwidth;

        collectRequestBean.snapshot = snapshotBean.getSnapshotGsonString();
        collectRequestBean.mainid = imageid;
        // Falls back to an empty string when no user info is loaded, which avoids dereferencing
        // null.
        collectRequestBean.fromuid = GlobalConstants.userInfo == null ? "" : GlobalConstants.userInfo.mongo_id;

        return collectRequestBean;
    }

    public CustomBean getCustomBean() {
        CustomBean customBean = new CustomBean();
        customBean.type = "29";
        customBean.imgurl = imgurl;
        customBean.imgheight = imgheight;
        customBean.imgwidth = imgwidth;
        customBean.mainid = imageid;
        customBean.fromuid = GlobalConstants.userInfo == null ? "" : GlobalConstants.userInfo.mongo_id;
        return customBean;
    }

}
