/*
 * Deprecated holder of an id and an isZan boolean.
 */
package com.minelio.szy.event;

@Deprecated
public class RefreshZanEvent {
    public String id;
    public boolean isZan;

    public RefreshZanEvent(String id, boolean isZan) {
        this.id = id;
        this.isZan = isZan;
    }
}
