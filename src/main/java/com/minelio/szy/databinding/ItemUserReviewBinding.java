/*
 * Builds and holds the views of the item_user_review layout. inflate creates the tree from the
 * resource and hands its LinearLayout root to bind. bind finds five required children by id: a
 * RecyclerView for replies, an avatar image, content and info texts, and a RelativeLayout post
 * area. It stores them with the root in final fields. bind can also be applied to a root inflated
 * elsewhere. The first missing child ends binding with a NullPointerException naming that
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemUserReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView llReply;

    @NonNull
    public final ImageView reviewAvatar;

    @NonNull
    public final TextView reviewContent;

    @NonNull
    public final RelativeLayout reviewPost;

    @NonNull
    public final TextView reviewStuInfo;

    private ItemUserReviewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView llReply,
            @NonNull ImageView reviewAvatar, @NonNull TextView reviewContent,
            @NonNull RelativeLayout reviewPost, @NonNull TextView reviewStuInfo) {
        this.rootView = rootView;
        this.llReply = llReply;
        this.reviewAvatar = reviewAvatar;
        this.reviewContent = reviewContent;
        this.reviewPost = reviewPost;
        this.reviewStuInfo = reviewStuInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. The parent only contributes layout params to the root, and
        // addView below attaches it when attachToParent is true, so parent cannot be null in that
        // case.
        View root = inflater.inflate(R.layout.item_user_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserReviewBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.ll_reply;
            // ll_reply must be an androidx RecyclerView. findViewById's typed return makes any
            // other view type under this id fail with ClassCastException.
            RecyclerView llReply = rootView.findViewById(id);
            if (llReply == null) {
                break missingId;
            }

            // Checks go in this order. For example, if review_content and review_post are both
            // absent, the third check breaks out first, so the error names review_content.
            id = R.id.review_avatar;
            ImageView reviewAvatar = rootView.findViewById(id);
            if (reviewAvatar == null) {
                break missingId;
            }

            id = R.id.review_content;
            TextView reviewContent = rootView.findViewById(id);
            if (reviewContent == null) {
                break missingId;
            }

            id = R.id.review_post;
            RelativeLayout reviewPost = rootView.findViewById(id);
            if (reviewPost == null) {
                break missingId;
            }

            id = R.id.review_stu_info;
            TextView reviewStuInfo = rootView.findViewById(id);
            if (reviewStuInfo == null) {
                break missingId;
            }

            // This line is reached only after all five lookups succeed. The cast assumes the root
            // is a LinearLayout.
            return new ItemUserReviewBinding((LinearLayout) rootView, llReply, reviewAvatar,
                    reviewContent, reviewPost, reviewStuInfo);
        }
        // getResourceName resolves the id to its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
