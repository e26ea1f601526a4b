/*
 * Holds a single rid string passed in through the constructor.
 */
package com.minelio.szy.event;

public class ChangeChooseCollegeRidEvent {
    public String rid;

    public ChangeChooseCollegeRidEvent(String rid) {
        this.rid = rid;
    }
}
