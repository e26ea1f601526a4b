/*
 * Holds the lid and rid strings passed to the constructor together.
 */
package com.minelio.szy.event;

public class ChangeChooseCollegeEvent {
    public String lid;
    public String rid;

    public ChangeChooseCollegeEvent(String lid, String rid) {
        this.lid = lid;
        this.rid = rid;
    }
}
