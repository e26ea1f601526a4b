/*
 * Stand-in for JShare's PlatformConfig (cn.jiguang.share.android.api): the app keys per platform.
 */
package cn.jiguang.share.android.api;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private final Map<String, String[]> mKeys = new HashMap<>();

    public PlatformConfig setWechat(String appId, String appSecret) {
        mKeys.put("Wechat", new String[]{appId, appSecret});
        return this;
    }
}
