/*
 * Holds one flag string passed in through the constructor.
 */
package com.minelio.szy.event;

public class FlagEvent {
    public String flag;

    public FlagEvent(String flag) {
        this.flag = flag;
    }
}
