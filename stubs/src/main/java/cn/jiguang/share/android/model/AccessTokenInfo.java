/*
 * Stand-in for JShare's AccessTokenInfo (cn.jiguang.share.android.model): the reply to a
 * sign-in.
 */
package cn.jiguang.share.android.model;

public class AccessTokenInfo extends BaseResponseInfo {
    private final String mToken;
    private final long mExpiresIn;
    private final String mRefreshToken;
    private final String mOpenid;

    public AccessTokenInfo(String token, long expiresIn, String refreshToken, String openid, String originData) {
        super(originData);
        mToken = token;
        mExpiresIn = expiresIn;
        mRefreshToken = refreshToken;
        mOpenid = openid;
    }

    public String getToken() {
        return mToken;
    }

    public long getExpiresIn() {
        return mExpiresIn;
    }

    public String getRefeshToken() {
        return mRefreshToken;
    }

    public String getOpenid() {
        return mOpenid;
    }
}
