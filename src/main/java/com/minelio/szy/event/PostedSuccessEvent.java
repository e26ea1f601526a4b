/*
 * Holds a key string, an integer type and a message string.
 */
package com.minelio.szy.event;

public class PostedSuccessEvent {
    public String key;
    public int type;
    public String msg;

    public PostedSuccessEvent(String key, int type, String msg) {
        this.key = key;
        this.type = type;
        this.msg = msg;
    }
}
