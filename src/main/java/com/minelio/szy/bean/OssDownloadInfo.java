package com.minelio.szy.bean;

import java.io.Serializable;

/**
 * One row of the local download table. type 0 is a video, 1 a book; state 0 paused, 1 running,
 * 3 done.
 */
public class OssDownloadInfo implements Serializable {
    public String userid;
    public int type;
    public String url;
    public String path;
    public String key;
    public int state;
    public int progress;
    public String bucket;
    public String endpoint;
    public String questid;
    public String videosize;
    public String downloadsize;
    public int videoduration;
    public String videoimg;
    public String videoimgw;
    public String videoimgh;
    public String videosort;
    public String videotags;
    public String text;
    public String questype;
    public String theme;
    public String logo;
    public String nickname;
    public String expand;

    /**
     * Sets url and derives the storage location from it: for "https://bucket.endpoint/a/b.mp4?x"
     * bucket is "bucket", endpoint "endpoint" and key "a/b.mp4".
     */
    public void setVideoUrl(String videoUrl) {
        url = videoUrl;
        if (videoUrl == null) {
            return;
        }
        String rest = videoUrl;
        int scheme = rest.indexOf("://");
        if (scheme >= 0) {
            rest = rest.substring(scheme + 3);
        }
        int end = rest.indexOf('?');
        if (end >= 0) {
            rest = rest.substring(0, end);
        }
        int slash = rest.indexOf('/');
        String host = slash < 0 ? rest : rest.substring(0, slash);
        key = slash < 0 ? "" : rest.substring(slash + 1);
        int dot = host.indexOf('.');
        if (dot > 0) {
            bucket = host.substring(0, dot);
            endpoint = host.substring(dot + 1);
        }
    }
}
