/*
 * Extends the platform WebChromeClient to mirror page load progress on an optional ProgressBar.
 * Every other override only delegates to the superclass. The bar is supplied through
 * setProgressbar after construction and may stay null, in which case progress updates only reach
 * the superclass.
 */
package com.minelio.szy.base.callback;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebChromeClient主要辅助WebView处理Javascript的对话框,网站图标,网站标题等等。
 */
public class MsbWebChromeClient extends WebChromeClient {


    public ProgressBar getProgressbar() {
        return progressbar;
    }

    public void setProgressbar(ProgressBar progressbar) {
        this.progressbar = progressbar;
    }

    /**
     * Null until setProgressbar is called, and onProgressChanged skips the bar while it is null.
     */
    private ProgressBar progressbar;

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onRequestFocus(WebView view) {
        super.onRequestFocus(view);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressbar != null) {
            // At 100 the bar is hidden. Any lower value first reshows a hidden bar and then sets
            // its progress, so 40 leaves it visible at 40. The superclass call runs after the bar
            // update in every case.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);
                }
                progressbar.setProgress(newProgress);
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
