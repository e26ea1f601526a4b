/*
 * Holds integer select and total values passed in through the constructor.
 */
package com.minelio.szy.event;

public class SelectChangeEvent {
    public int select;
    public int total;

    public SelectChangeEvent(int select,int total) {
        this.select = select;
        this.total = total;
    }
}
