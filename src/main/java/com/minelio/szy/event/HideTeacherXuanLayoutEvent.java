/*
 * Holds one boolean flag passed in through the constructor.
 */
package com.minelio.szy.event;

public class HideTeacherXuanLayoutEvent {
    public boolean flag;

    public HideTeacherXuanLayoutEvent(boolean flag) {
        this.flag = flag;
    }
}
