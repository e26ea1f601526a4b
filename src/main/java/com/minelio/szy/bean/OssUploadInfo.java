/*
 * Keeps an upload's target location, video metadata and temporary credentials as public fields of
 * one Serializable object.
 */
package com.minelio.szy.bean;

import java.io.Serializable;

/**
 * One row of the local upload table, with the credentials used for the upload.
 */
public class OssUploadInfo implements Serializable {
    public String userid;
    public int type;
    public String path;
    public String key;
    public int state;
    public int progress;
    public String bucket;
    public String endpoint;
    public String questid;
    public String videourl;
    public String videosize;
    /**
     * videoduration is a String here, while OssDownloadInfo stores it as an int.
     */
    public String videoduration;
    public String videoWidth;
    public String videoHeight;
    public String videosort;
    public String videotags;
    public String text;
    public String questype;
    /**
     * theme holds a ThemeBean object, where OssDownloadInfo keeps a plain String.
     */
    public ThemeBean theme;
    public String AccessKeyId;
    public String AccessKeySecret;
    public long Expiration;
    public String SecurityToken;
}
