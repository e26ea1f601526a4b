/*
 * Has an empty constructor and an id-plus-followed constructor. rlType and is_follow are set only
 * by direct assignment.
 */
package com.minelio.szy.event;

public class RefreshFollowEvent {
    public String id;
    public boolean followed;

    public RefreshFollowEvent() {

    }

    public int rlType;
    public int is_follow;

    public RefreshFollowEvent(String id, boolean followed) {
        this.id = id;
        this.followed = followed;
    }
}
