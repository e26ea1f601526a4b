package com.minelio.szy.event;

/**
 * Asks MainActivity to switch to a tab (0 home, 1 circle, 2 course, 3 me).
 */
public class TabEvent {
    private final int startPage;

    public TabEvent(int startPage) {
        this.startPage = startPage;
    }

    public int getStartPage() {
        return startPage;
    }
}
