/*
 * Carries a collect request: either just ids, or the shared DataShareBaseBean fields read from a
 * JSONObject, with the image data packed into a snapshot string.
 */
package com.minelio.szy.bean.communication;

import org.json.JSONObject;

public class CollectRequestBean extends DataShareBaseBean {

    public String ids;

    public CollectRequestBean(String ids) {
        this.ids = ids;
    }

    public CollectRequestBean() {

    }

    /**
     * Missing keys become empty strings or 0 through optString and optInt, so the snapshot always
     * gets an image URL key, possibly empty; ids stays null here.
     */
    public CollectRequestBean(JSONObject object) {
        this.type = object.optString("type");
        this.mainid = object.optString("mainid");
        SnapshotBean snapshotBean = new SnapshotBean();
        snapshotBean.kCollectImageURL = object.optString("imgurl");
        snapshotBean.kCollectImageWidth = object.optInt("imgwidth");
        snapshotBean.kCollectImageHeight = object.optInt("imgheight");
        this.snapshot = snapshotBean.getSnapshotGsonString();
        this.url = object.optString("url");
        this.desc = object.optString("desc");
    }
}
