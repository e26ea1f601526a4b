/*
 * Holds one boolean flag passed in through the constructor.
 */
package com.minelio.szy.event;

public class ShowGridViewEvent {
    public boolean flag;

    public ShowGridViewEvent(boolean flag) {
        this.flag = flag;
    }
}
