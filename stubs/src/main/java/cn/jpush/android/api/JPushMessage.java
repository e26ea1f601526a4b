/*
 * Stand-in for JPush's JPushMessage (cn.jpush.android.api): the result of an alias, tag or
 * mobile number operation.
 */
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private final int mSequence;
    private final int mErrorCode;
    private final String mAlias;
    private final Set<String> mTags;

    public JPushMessage(int sequence, int errorCode, String alias, Set<String> tags) {
        mSequence = sequence;
        mErrorCode = errorCode;
        mAlias = alias;
        mTags = tags;
    }

    public int getSequence() {
        return mSequence;
    }

    /**
     * 0 on success.
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    public String getAlias() {
        return mAlias;
    }

    public Set<String> getTags() {
        return mTags;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + mSequence + ", errorCode=" + mErrorCode + ", alias='" + mAlias + "', tags=" + mTags + "}";
    }
}
