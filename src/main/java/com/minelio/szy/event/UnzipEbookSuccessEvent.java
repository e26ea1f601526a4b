/*
 * Holds one key string passed in through the constructor.
 */
package com.minelio.szy.event;

public class UnzipEbookSuccessEvent {
    public String key;

    public UnzipEbookSuccessEvent(String key) {
        this.key = key;
    }
}
