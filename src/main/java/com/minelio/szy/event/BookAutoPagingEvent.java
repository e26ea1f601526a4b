/*
 * Holds one integer value passed in through the constructor.
 */
package com.minelio.szy.event;

public class BookAutoPagingEvent {
    public int value;

    public BookAutoPagingEvent(int value) {
        this.value = value;
    }
}
