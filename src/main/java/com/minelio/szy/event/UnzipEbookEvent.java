/*
 * Pairs a key string with an integer progress value.
 */
package com.minelio.szy.event;

public class UnzipEbookEvent {
    public String key;
    public int progress;

    public UnzipEbookEvent(String key, int progress) {
        this.key = key;
        this.progress = progress;
    }
}
