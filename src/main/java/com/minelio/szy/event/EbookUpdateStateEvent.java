/*
 * Holds one book name string passed in through the constructor.
 */
package com.minelio.szy.event;

public class EbookUpdateStateEvent {
    public String book_name;

    public EbookUpdateStateEvent(String book_name) {
        this.book_name = book_name;
    }
}
