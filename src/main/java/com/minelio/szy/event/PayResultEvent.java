/*
 * Holds course and goods ids, an int payStatus, a string patType and an isNeddAdd flag. The
 * constructor argument always replaces the field's true default.
 */
package com.minelio.szy.event;

public class PayResultEvent {
    public PayResultEvent(String courseId, String googsId, int payStatus, String patType, boolean isNeddAdd) {
        this.courseId = courseId;
        this.googsId = googsId;
        this.payStatus = payStatus;
        this.patType = patType;

        this.isNeddAdd = isNeddAdd;
    }

    public String courseId;
    public String googsId;
    public String patType;
    public int payStatus;
    public boolean isNeddAdd = true;
}
