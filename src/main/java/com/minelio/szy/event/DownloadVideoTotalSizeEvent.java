/*
 * Pairs a key string with a long total size, so sizes beyond the int range fit.
 */
package com.minelio.szy.event;

public class DownloadVideoTotalSizeEvent {
    public String key;
    public long totalSize;

    public DownloadVideoTotalSizeEvent(String key, long totalSize) {
        this.key = key;
        this.totalSize = totalSize;
    }
}
