/*
 * Shared fields for shared or collected content, with the snapshot kept as a JSON string and
 * parsed only when asked for.
 */
package com.minelio.szy.bean.communication;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.minelio.szy.bean.base.BaseResult;

public class DataShareBaseBean extends BaseResult {
    public String type;
    public String mainid;
    public String desc;//描述
    public String url;
    public String snapshot;//快照json串

    /**
     * Builds a new Gson on each call and returns null for a null or empty snapshot; otherwise it
     * returns whatever Gson maps from the string.
     */
    public SnapshotBean getSnapShot() {
        Gson gson = new Gson();
        if (TextUtils.isEmpty(snapshot)) {
            return null;
        }
        SnapshotBean data = gson.fromJson(snapshot, SnapshotBean.class);
        return data;
    }
    public String fromuid;
}
