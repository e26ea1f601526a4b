/*
 * Holds one final kw string, read through getKw.
 */
package com.minelio.szy.event;

public class KwSearchEvent {

    private final String kw;

    public String getKw() {
        return kw;
    }

    public KwSearchEvent(String kw) {
        this.kw = kw;
    }
}
