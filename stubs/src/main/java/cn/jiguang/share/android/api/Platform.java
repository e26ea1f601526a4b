/*
 * Stand-in for JShare's Platform (cn.jiguang.share.android.api): a share/sign-in target and the
 * action codes its callbacks carry.
 */
package cn.jiguang.share.android.api;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFO = 8;
    public static final int ACTION_SHARE = 9;

    private final String mName;

    public Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
