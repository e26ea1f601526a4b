/*
 * Holds one key string passed in through the constructor.
 */
package com.minelio.szy.event;

public class UploadVideoErrEvent {
    public String key;

    public UploadVideoErrEvent(String key) {
        this.key = key;
    }
}
