/*
 * Makes a span of text into a link that opens a user's profile page when tapped. The link is drawn
 * in a set color without an underline. The color defaults to the app's msb_blue unless the second
 * constructor gives one.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.minelio.szy.R;
import com.minelio.szy.activity.user.UserInfoActivity;
import com.minelio.szy.base.MainApplication;

public class MyClickSpan extends ClickableSpan {

    private final Context mContext;

    private final String id;
    private int linkColor = MainApplication.getInstance().getResources().getColor(R.color.msb_blue);

    private final String type;

    public MyClickSpan(Context context, String id, String type, String img) {
        super();
        mContext = context;
        this.id = id;
        this.type = type;
    }

    public MyClickSpan(Context context, String id, String type, String img, int linkColor) {
        super();
        mContext = context;
        this.id = id;
        this.type = type;
        this.linkColor = linkColor;
    }

    @Override
    public void onClick(View widget) {
        // type must be a decimal integer string, because parseInt throws NumberFormatException on
        // anything else when the span is tapped.
        UserInfoActivity.start(mContext, Integer.parseInt(type), id);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call applies the default link color and underline, and the two lines after it
        // override both.
        super.updateDrawState(ds);
        // 设置@后用户名颜色
        ds.setColor(linkColor);
        // 去除连接的下划线
        ds.setUnderlineText(false);
    }
}
