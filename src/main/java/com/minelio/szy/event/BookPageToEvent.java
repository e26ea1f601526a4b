/*
 * Holds the target page number passed in through the constructor.
 */
package com.minelio.szy.event;

public class BookPageToEvent {
    public int toPage;

    public BookPageToEvent(int toPage) {
        this.toPage = toPage;
    }
}
