/*
 * Holds a final int shareType, set at construction and read through getShareType.
 */
package com.minelio.szy.event;

public class ShareActionEvent {

    public ShareActionEvent(int shareType) {
        this.shareType = shareType;
    }

    private final int shareType;

    public int getShareType() {
        return shareType;
    }
}
