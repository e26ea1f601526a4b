package com.minelio.szy.bean;

import java.io.Serializable;

/**
 * Sent to MainActivity in an Intent: the tab to show (-1 for none) and which tabs to refresh.
 */
public class RefreshControlBean implements Serializable {
    public int toTab;
    public boolean refreshHome;
    public boolean refreshCircle;
    public boolean refreshCourse;
    public boolean refreshMine;
    public boolean refreshUser;

    public RefreshControlBean(int toTab, boolean refreshHome, boolean refreshCircle, boolean refreshCourse,
                              boolean refreshMine, boolean refreshUser) {
        this.toTab = toTab;
        this.refreshHome = refreshHome;
        this.refreshCircle = refreshCircle;
        this.refreshCourse = refreshCourse;
        this.refreshMine = refreshMine;
        this.refreshUser = refreshUser;
    }
}
