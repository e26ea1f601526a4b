/*
 * Album image with big and small URLs and a size, which it turns into two share payloads.
 * getCollectRequest packs the image data into a serialized snapshot string, and getCustomBean
 * holds the same data as plain fields. Both use type "29", the big image, and the id from
 * GlobalConstants.getUserId().
 */
package com.minelio.szy.bean.msgWEB;

import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.communication.CollectRequestBean;
import com.minelio.szy.bean.communication.SnapshotBean;
import com.minelio.szy.bean.user.CustomBean;

/**
 * 相册对象
 */

public class Album extends BaseResult {

	public int width;
	public int height;
	public String big;
	public String small;
	public String _id;

	/**
	 * Leaves out _id.
	 */
	@Override
	public String toString() {
		return "Album [width=" + width + ", height=" + height + ", big=" + big
				+ ", small=" + small + "]";
	}

	/**
	 * ids, url and desc are empty strings, and mainid is the album's _id. The snapshot is stored
	 * as the string from getSnapshotGsonString.
	 */
	public CollectRequestBean getCollectRequest() {
		CollectRequestBean request = new CollectRequestBean();

		request.ids="";
		request.url="";
		request.desc="";

		request.type = "29";

		SnapshotBean snapshot = new SnapshotBean();
		snapshot.kCollectImageURL = big;
		snapshot.kCollectImageHeight = height;
		snapshot.kCollectImageWidth = width;

		request.snapshot = snapshot.getSnapshotGsonString();

		request.mainid =_id;
		request.fromuid =GlobalConstants.getUserId();
		return request;
	}

	/**
	 * Sets no ids, and copies the big image's URL and size directly onto the bean.
	 */
	public CustomBean getCustomBean(){
		CustomBean customBean = new CustomBean();

		customBean.url = "";
		customBean.desc = "";
		customBean.type = "29";
		customBean.imgurl = big;
		customBean.imgheight = height;
		customBean.imgwidth = width;

		customBean.mainid = _id;
		customBean.fromuid = GlobalConstants.getUserId();
		return customBean;
	}
}
