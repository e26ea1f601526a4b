/*
 * Builds and holds the views of the item_user_review_audio layout. inflate creates the tree from
 * the resource and hands its LinearLayout root to bind. bind looks up four required children: a
 * RelativeLayout content area, an ImageView, and two TextViews for times. It stores them with the
 * root in final fields, so later code reads the views from fields rather than repeating lookups. A
 * child that cannot be found aborts binding with a NullPointerException naming its resource.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemUserReviewAudioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView ivChatcontent;

    @NonNull
    public final TextView reviewTime;

    @NonNull
    public final TextView tvTime;

    private ItemUserReviewAudioBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull ImageView ivChatcontent,
            @NonNull TextView reviewTime, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivChatcontent = ivChatcontent;
        this.reviewTime = reviewTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserReviewAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserReviewAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The parent is passed only for its layout params, and
        // addView below attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_user_review_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserReviewAudioBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.content_layout;
            // Each lookup is typed by its target variable. A view under content_layout that is not
            // a RelativeLayout would throw ClassCastException here rather than reach the null
            // check.
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // Lookups go in field order, and the first null breaks out, so a missing
            // content_layout is reported even if later views are also missing.
            id = R.id.iv_chatcontent;
            ImageView ivChatcontent = rootView.findViewById(id);
            if (ivChatcontent == null) {
                break missingId;
            }

            id = R.id.review_time;
            TextView reviewTime = rootView.findViewById(id);
            if (reviewTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // This line runs only when all four views were found. The cast requires the layout
            // root to be a LinearLayout, not a RelativeLayout as in other item layouts.
            return new ItemUserReviewAudioBinding((LinearLayout) rootView, contentLayout,
                    ivChatcontent, reviewTime, tvTime);
        }
        // The id is turned into its package:type/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
