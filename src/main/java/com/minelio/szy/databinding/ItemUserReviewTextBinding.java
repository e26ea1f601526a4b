/*
 * Builds and holds the views of the item_user_review_text layout: a LinearLayout root with two
 * required TextViews, one for the review text and one for its time. inflate creates the tree and
 * passes its root to bind, which finds both children by id, in order, and stores them with the
 * root. If either is missing, bind throws a NullPointerException naming it.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemUserReviewTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView reviewContentText;

    @NonNull
    public final TextView reviewTime;

    private ItemUserReviewTextBinding(@NonNull LinearLayout rootView,
            @NonNull TextView reviewContentText, @NonNull TextView reviewTime) {
        this.rootView = rootView;
        this.reviewContentText = reviewContentText;
        this.reviewTime = reviewTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserReviewTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserReviewTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. parent only supplies layout params, and addView below
        // attaches on request, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_user_review_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserReviewTextBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            // review_content_text is checked first. If it is absent, review_time is never searched
            // and the error names review_content_text.
            id = R.id.review_content_text;
            TextView reviewContentText = rootView.findViewById(id);
            if (reviewContentText == null) {
                break missingId;
            }

            id = R.id.review_time;
            TextView reviewTime = rootView.findViewById(id);
            if (reviewTime == null) {
                break missingId;
            }

            // This line runs only when both views were found. The cast requires a LinearLayout
            // root.
            return new ItemUserReviewTextBinding((LinearLayout) rootView, reviewContentText,
                    reviewTime);
        }
        // getResourceName converts the id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
