/*
 * Pairs a key string with an integer type code.
 */
package com.minelio.szy.event;

public class PostedErrEvent {
    public String key;
    public int type;

    public PostedErrEvent(String key, int type) {
        this.key = key;
        this.type = type;
    }
}
