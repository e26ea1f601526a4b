/*
 * Stand-in for JShare's WeChat platform (cn.jiguang.share.wechat.Wechat).
 */
package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

public class Wechat extends Platform {
    public static final String Name = "Wechat";

    public Wechat() {
        super(Name);
    }
}
