/*
 * The private constructor keeps the outer class from being built elsewhere, so it only groups
 * nested types. One carries an int logintype, one a WeChat flag with shareIndex defaulting to -1,
 * and one is empty.
 */
package com.minelio.szy.event;

public class LoginEvent {
    private LoginEvent() {

    }

    public static class ImLoginEvent {
        public int logintype;

        public ImLoginEvent(int logintype) {
            this.logintype = logintype;
        }
    }

    public static class LoginSuccessEvent {
        public boolean isWeChat;
        public int shareIndex = -1;
    }

    public static class LoginCancelEvent {
        public LoginCancelEvent() {

        }
    }
}
