/*
 * Builds and holds the item_video_tag layout, whose single view is a TextView. inflate creates it
 * and bind wraps it, so the root field and videoTag both refer to that one view.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemVideoTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView videoTag;

    private ItemVideoTagBinding(@NonNull TextView rootView, @NonNull TextView videoTag) {
        this.rootView = rootView;
        this.videoTag = videoTag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params. addView below does the attaching and
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_video_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoTagBinding bind(@NonNull View rootView) {
        // With no child lookup, binding checks only for null here and for the TextView type in the
        // cast below. A view of any other type throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root is the tag view itself.
        TextView videoTag = (TextView) rootView;

        // Passing the same view twice makes getRoot() and videoTag return one object.
        return new ItemVideoTagBinding(videoTag, videoTag);
    }
}
