/*
 * Carries a parent position and a child position with a status code; the two constants define the
 * codes 0 and 1.
 */
package com.minelio.szy.event;

public class AudioPlayStatusEvent {
    public int parentPos;
    public int childPos;
    public int status ;

    public static final int STATUS_CLICK = 0;
    public static final int STATUS_COMPETE = 1;

    public AudioPlayStatusEvent(int parentPos, int childPos,int status) {
        this.parentPos = parentPos;
        this.childPos = childPos;
        this.status = status;
    }
}
