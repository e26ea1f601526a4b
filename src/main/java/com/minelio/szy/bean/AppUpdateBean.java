/*
 * Upgrade description with upgrade type, channel, version name and code, download url, file
 * checksum, size, name and upgrade point text. AppUpdateResult wraps one instance under data.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class AppUpdateBean extends BaseResult {
    public int upgrade_type;
    public String channel;
    public String version_name;
    public String download_url;
    public String file_md5;
    public String file_size;
    public String upgrade_point;
    public String file_name;
    public String version_code;

    public static class AppUpdateResult extends BaseResult {
        public AppUpdateBean data;
    }
}
