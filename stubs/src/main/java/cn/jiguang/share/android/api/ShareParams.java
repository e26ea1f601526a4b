/*
 * Stand-in for JShare's ShareParams (cn.jiguang.share.android.api): what to share.
 */
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {
    private int mShareType;
    private String mTitle;
    private String mText;
    private String mUrl;
    private String mImageUrl;
    private Bitmap mImageData;

    public void setShareType(int shareType) {
        mShareType = shareType;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setImageData(Bitmap imageData) {
        mImageData = imageData;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    public String getUrl() {
        return mUrl;
    }
}
