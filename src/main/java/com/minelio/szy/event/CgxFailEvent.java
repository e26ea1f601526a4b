/*
 * Holds a failure message string passed in through the constructor.
 */
package com.minelio.szy.event;

public class CgxFailEvent {
    public String failedMessage;

    public CgxFailEvent(String failedMessage) {
        this.failedMessage = failedMessage;
    }
}
