/*
 * Holds one integer position passed in through the constructor.
 */
package com.minelio.szy.event;

public class ChangePicEvent {
    public int position;

    public ChangePicEvent(int position) {
        this.position = position;
    }
}
