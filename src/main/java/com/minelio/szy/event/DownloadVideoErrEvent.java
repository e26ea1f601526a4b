/*
 * Holds one key string passed in through the constructor.
 */
package com.minelio.szy.event;

public class DownloadVideoErrEvent {
    public String key;

    public DownloadVideoErrEvent(String key) {
        this.key = key;
    }
}
