/*
 * Builds and holds the views of the item_user_review_video layout: a LinearLayout root with a
 * required time TextView and an ImageView for the video. inflate creates the tree from the
 * resource and hands its root to bind, which finds both children by id and stores them with the
 * root. If either is missing, bind throws a NullPointerException naming it.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemUserReviewVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView reviewTime;

    @NonNull
    public final ImageView videoView;

    private ItemUserReviewVideoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView reviewTime, @NonNull ImageView videoView) {
        this.rootView = rootView;
        this.reviewTime = reviewTime;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserReviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. parent only gives the root its layout params, and
        // addView below attaches when asked, so parent must be non-null then.
        View root = inflater.inflate(R.layout.item_user_review_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserReviewVideoBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            // review_time is looked up first. If both views are absent, the error names
            // review_time.
            id = R.id.review_time;
            TextView reviewTime = rootView.findViewById(id);
            if (reviewTime == null) {
                break missingId;
            }

            id = R.id.video_view;
            // video_view is read as an ImageView. A different view type under this id would throw
            // ClassCastException here.
            ImageView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // This line is reached only when both lookups succeed. The cast assumes the root is a
            // LinearLayout.
            return new ItemUserReviewVideoBinding((LinearLayout) rootView, reviewTime, videoView);
        }
        // The id is resolved to its package:type/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
