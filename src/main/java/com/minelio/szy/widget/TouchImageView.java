package com.minelio.szy.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.minelio.szy.widget.photoview.PhotoView;

/**
 * A picture that can be zoomed and moved with the fingers; the behaviour is PhotoView's.
 */
public class TouchImageView extends PhotoView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
