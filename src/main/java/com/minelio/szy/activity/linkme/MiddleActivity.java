package com.minelio.szy.activity.linkme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.utils.ActionUtil;

/**
 * Handle activity of the deep-link SDK. Makes sure the main screen runs, then follows the link:
 * an app link (msb://…) itself, or the link in its "url" parameter.
 */
public class MiddleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String link = null;
        if (uri != null) {
            link = "msb".equals(uri.getScheme()) ? uri.toString()
                    : uri.isHierarchical() ? uri.getQueryParameter("url") : null;
        }
        if (MainActivity.getMainActivity() == null) {
            startActivity(new Intent(this, MainActivity.class));
        }
        ActionUtil.action(this, link);
        finish();
    }
}
