/*
 * Holds one boolean changed flag passed in through the constructor.
 */
package com.minelio.szy.event;

public class LocationChangeEvent {
    public boolean changed;

    public LocationChangeEvent(boolean changed) {
        this.changed = changed;
    }
}
