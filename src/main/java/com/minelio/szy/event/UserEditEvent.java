/*
 * Holds a user icon string and a nickname from the constructor.
 */
package com.minelio.szy.event;

public class UserEditEvent {
    public String userIcon;

    public String nickname;

    public UserEditEvent(String userIcon, String nickname) {
        this.userIcon = userIcon;
        this.nickname = nickname;
    }
}
