/*
 * Gives typed access to header_image_search_list, whose RelativeLayout root holds a cancel
 * ImageView and a ProgressBar. inflate builds the tree and bind finds both children before
 * returning the holder. Because the root is a RelativeLayout, getRoot and the cast in bind use
 * that type.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

/**
 * {@link ViewBinding} for {@code header_image_search_list.xml}
 *
 */
public final class HeaderImageSearchListBinding implements ViewBinding {
    /**
     * root
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageSearchCancelIv;

    /**
     * This class sets no visibility or progress on the bar.
     */
    @NonNull
    public final ProgressBar imageSearchPb;

    private HeaderImageSearchListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageSearchCancelIv,
            @NonNull ProgressBar imageSearchPb) {
        this.rootView = rootView;
        this.imageSearchCancelIv = imageSearchCancelIv;
        this.imageSearchPb = imageSearchPb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderImageSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither given parent layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderImageSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching below means parent only affects layout params unless
        // attachToParent is true. In that case parent must not be null.
        View root = inflater.inflate(R.layout.header_image_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderImageSearchListBinding bind(@NonNull View rootView) {
        int id;
        // The cancel image is checked first, so when both views are missing the error names
        // image_search_cancel_iv.
        missingId: {
            id = R.id.image_search_cancel_iv;
            ImageView imageSearchCancelIv = rootView.findViewById(id);
            if (imageSearchCancelIv == null) {
                break missingId;
            }

            id = R.id.image_search_pb;
            ProgressBar imageSearchPb = rootView.findViewById(id);
            if (imageSearchPb == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the given tree is not a RelativeLayout.
            return new HeaderImageSearchListBinding((RelativeLayout) rootView,
                    imageSearchCancelIv, imageSearchPb);
        }
        // Converts the failed id to its resource name, for example package:id/image_search_pb when
        // only the progress bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
