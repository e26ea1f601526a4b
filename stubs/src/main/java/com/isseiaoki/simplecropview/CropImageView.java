/*
 * Stand-in for SimpleCropView's CropImageView (com.isseiaoki.simplecropview): the app only shows
 * an image in it, so it is a plain ImageView that fits the image inside.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
