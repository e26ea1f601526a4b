/*
 * Audio record that ties a local file path to its uploaded url, duration, question id and storage
 * location, plus an inherited status.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class CgxMsb extends BaseResult {
    public String _id, create_timestamp;
    public String path;// 本地路径
    public String audioUrl;// 上传后网络音频url
    public int audioDuration;
    public String questid;
    public String storage;// 附件服务器上的位置

    /**
     * Fills every field except storage, including status inherited from BaseResult. storage stays
     * null until it is assigned directly.
     */
    public CgxMsb(String _id, String create_timestamp, String path, String audioUrl,
                  int audioDuration, String questid, int status) {
        this._id = _id;
        this.create_timestamp = create_timestamp;
        this.path = path;
        this.audioUrl = audioUrl;
        this.audioDuration = audioDuration;
        this.questid = questid;
        this.status = status;
    }

    /**
     * Leaves all fields at their defaults so callers can assign them one by one.
     */
    public CgxMsb() {
    }

    @Override
    public String toString() {
        return "CgxMsb [path=" + path + ", audioUrl=" + audioUrl
                + ", audioDuration=" + audioDuration + ", questid=" + questid
                + ", _id=" + _id + ", create_timestamp=" + create_timestamp
                + ", status=" + status + "]";
    }

}
