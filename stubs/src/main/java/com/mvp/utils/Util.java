// Stand-in for Util of the maker's private MVP library (com.mvp), written from the app's callers.
package com.mvp.utils;

import android.content.Context;

public final class Util {
    private Util() {
    }

    /** Converts dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The display width in pixels. */
    public static int widthDisplay(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
