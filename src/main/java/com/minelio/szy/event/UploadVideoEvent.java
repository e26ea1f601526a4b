/*
 * Serializable pair of a key string and an integer progress value.
 */
package com.minelio.szy.event;

import java.io.Serializable;

public class UploadVideoEvent implements Serializable {
    public String key;
    public int progress;


    public UploadVideoEvent(String key, int progress) {
        this.key = key;
        this.progress = progress;
    }

}
