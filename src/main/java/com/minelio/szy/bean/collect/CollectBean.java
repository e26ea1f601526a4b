/*
 * Parses one page of a user's favorites (offset, total and items) and can turn an item into a
 * CustomBean. The conversion copies type as a string, typeid as mainid, title as desc, the image
 * url and size from the snapshot, and the author's userid as fromuid. Each item's type also serves
 * as its adapter item type.
 */
package com.minelio.szy.bean.collect;

import android.text.TextUtils;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.communication.SnapshotBean;
import com.minelio.szy.bean.user.CustomBean;
import com.minelio.szy.bean.user.UserInfoBean;

import java.util.ArrayList;

public class CollectBean extends BaseResult {

    public CollectList data;

    public static class CollectList extends BaseResult {
        public String offset;
        public int total;
        public ArrayList<CollectItem> list;
    }

    public static class CollectItem extends BaseResult {
        public String id;
        public int type;
        public int sharetype;
        public UserInfoBean author;
        public String typeid, url, title, category, userid, created_at;
        public SnapshotBean snapshot;
        public SnapshotBean item;

        @Override
        public int getItemType() {
            return type;
        }

        public CustomBean getCustomBean() {
            CustomBean bean = new CustomBean();
            // Concatenating with an empty string turns a type of 3 into "3".
            bean.type = type + "";
            bean.mainid = typeid;
            // With no snapshot, imgurl, imgwidth and imgheight keep their CustomBean defaults.
            if (snapshot != null) {
                bean.imgurl = snapshot.kCollectImageURL;
                bean.imgwidth = snapshot.kCollectImageWidth;
                bean.imgheight = snapshot.kCollectImageHeight;
            }
            bean.url = url;
            bean.desc = title;
            // fromuid is set only when the author exists and has a nonempty userid; otherwise it
            // keeps its default.
            if (author != null && !TextUtils.isEmpty(author.userid)) {
                bean.fromuid = author.userid;
            }
            return bean;
        }
    }


}
