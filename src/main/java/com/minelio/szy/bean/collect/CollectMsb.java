/*
 * A favorite record with its own title, image urls and size, plus an optional _info block that
 * holds a JSON snapshot string and an item with its own urls and size. The three getShow methods
 * share one order of precedence: first a snapshot with a nonempty image url, then an item with a
 * nonempty big or small url, then the record's own fields. It extends TypeAnswerBean, whose _id
 * and create_timestamp the constructor fills.
 */
package com.minelio.szy.bean.collect;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.minelio.szy.bean.TypeAnswerBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.communication.SnapshotBean;

public class CollectMsb extends TypeAnswerBean {
    public String title, small, big, typeid, aid, url;
    public int type, imgwidth, imgheight, sharetype;
    public Info _info;

    public static class Info extends BaseResult {
        public String snapshot;
        public Item _item;

        /**
         * Each call builds a new Gson and parses the string again, returning a new SnapshotBean. A
         * null or empty string gives null, and malformed JSON makes fromJson throw a
         * JsonSyntaxException.
         */
        public SnapshotBean getSnapShot() {
            Gson gson = new Gson();
            if (TextUtils.isEmpty(snapshot)) {
                return null;
            }
            return gson.fromJson(snapshot, SnapshotBean.class);
        }
    }

    public static class Item extends BaseResult {
        public String big, small;
        public int imgwidth, imgheight;
    }

    /**
     * typeid and _info are not set here, so a record built by this constructor has the getters
     * fall back to imgwidth, imgheight and small.
     */
    public CollectMsb(String id, String create_timestamp, String title, String small, String big, int type, int sharetype, int imgwidth, int imgheight, String aid, String url) {
        _id = id;
        this.create_timestamp = create_timestamp;
        this.title = title;
        this.small = small;
        this.big = big;
        this.type = type;
        this.imgheight = imgheight;
        this.imgwidth = imgwidth;
        this.aid = aid;
        this.sharetype = sharetype;
        this.url = url;
    }

    public int getShowWith() {
        // A snapshot with an image url wins even when the item also has urls. For example, a
        // snapshot without a url plus an item that has only big returns the item's imgwidth.
        if (_info != null && _info.getSnapShot() != null && !TextUtils.isEmpty(_info.getSnapShot().kCollectImageURL)) {
            return _info.getSnapShot().kCollectImageWidth;
        } else if (_info != null && _info._item != null && (!TextUtils.isEmpty(_info._item.big) || !TextUtils.isEmpty(_info._item.small))) {
            return _info._item.imgwidth;
        }
        return imgwidth;
    }

    public int getShowHeight() {
        if (_info != null && _info.getSnapShot() != null && !TextUtils.isEmpty(_info.getSnapShot().kCollectImageURL)) {
            return _info.getSnapShot().kCollectImageHeight;
        } else if (_info != null && _info._item != null && (!TextUtils.isEmpty(_info._item.big) || !TextUtils.isEmpty(_info._item.small))) {
            return _info._item.imgheight;
        }
        return imgheight;
    }

    public String getShowImgUrl() {
        if (_info != null && _info.getSnapShot() != null && !TextUtils.isEmpty(_info.getSnapShot().kCollectImageURL)) {
            return _info.getSnapShot().kCollectImageURL;
        } else if (_info != null && _info._item != null && (!TextUtils.isEmpty(_info._item.big) || !TextUtils.isEmpty(_info._item.small))) {
            // Inside the item branch, small is preferred over big. The branch condition ensures
            // one of the two is nonempty, so one of these returns is taken.
            if (!TextUtils.isEmpty(_info._item.small)) {
                return _info._item.small;
            } else if (!TextUtils.isEmpty(_info._item.big)) {
                return _info._item.big;
            }
        }
        // The record's own small is the last fallback; its big field is never returned here.
        return small;
    }

    @Override
    public String toString() {
        return "CollectMsb [title=" + title + ", small=" + small + ", big=" + big + ", type=" + type + ", sharetype=" + sharetype + ", imgwidth=" + imgwidth + ", imgheight=" + imgheight + ", aid=" + aid + ", url=" + url + ", _id=" + _id +
                ", create_timestamp=" + create_timestamp + "]";
    }
}
