/*
 * Stand-in for JPush's FullScreenView (cn.jpush.android.ui), the root of the rich-push page
 * layout: a RelativeLayout.
 */
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FullScreenView extends RelativeLayout {
    public FullScreenView(Context context) {
        super(context);
    }

    public FullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
