/*
 * Pairs a key string with an integer progress value.
 */
package com.minelio.szy.event;

public class DownloadVideoEvent {
    public String key;
    public int progress;


    public DownloadVideoEvent(String key, int progress) {
        this.key = key;
        this.progress = progress;
    }

}
