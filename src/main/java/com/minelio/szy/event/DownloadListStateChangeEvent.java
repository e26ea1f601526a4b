package com.minelio.szy.event;

/**
 * Tells download lists that entries changed; action names why.
 */
public class DownloadListStateChangeEvent {
    public String action;

    public DownloadListStateChangeEvent(String action) {
        this.action = action;
    }
}
