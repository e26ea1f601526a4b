/*
 * Stand-in for JShare's BaseResponseInfo (cn.jiguang.share.android.model): a platform reply
 * with its raw text.
 */
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
    private final String mOriginData;

    public BaseResponseInfo(String originData) {
        mOriginData = originData;
    }

    public String getOriginData() {
        return mOriginData;
    }
}
