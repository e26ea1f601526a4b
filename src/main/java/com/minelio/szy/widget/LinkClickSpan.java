/*
 * Clickable text span that opens WebViewActivity with its url passed as the weburl extra, and
 * draws the link in the app's blue without an underline.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.minelio.szy.R;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.base.MainApplication;

public class LinkClickSpan extends ClickableSpan {

    private final Context mContext;
    private final String type;
    private final String url;
    /**
     * Resolved once from the application instance in the constructor rather than on each draw.
     */
    private final int linkColor;

    public LinkClickSpan(Context mContext, String type, String url) {
        this.linkColor = MainApplication.getInstance().getColor(R.color.msb_blue);
        this.mContext = mContext;
        this.type = type;
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A null or empty url makes the tap do nothing.
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("weburl", url);
        mContext.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The framework span sets its own link color and underline; both are overridden after the
        // super call.
        super.updateDrawState(ds);
        ds.setColor(linkColor);
        ds.setUnderlineText(false);
    }
}
