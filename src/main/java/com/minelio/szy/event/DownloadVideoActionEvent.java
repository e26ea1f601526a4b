/*
 * Holds one id string passed in through the constructor.
 */
package com.minelio.szy.event;

public class DownloadVideoActionEvent {
    public String id;

    public DownloadVideoActionEvent(String id) {
        this.id = id;
    }
}
