/*
 * Gives typed access to the views of header_gallery_detail: five ImageViews, a tag RecyclerView
 * and a title TextView under a LinearLayout root. Both inflate overloads end in bind. bind runs
 * all seven lookups before calling the private constructor, so an instance exists only when every
 * view was found. No listeners, adapters or content are set here; callers work through the public
 * final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

/**
 * {@link ViewBinding} for {@code header_gallery_detail.xml}
 *
 */
public final class HeaderGalleryDetailBinding implements ViewBinding {
    /**
     * root
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once in the constructor from the gallery_detail_collect_iv lookup. Like every field
     * here, it is never null after a successful bind.
     */
    @NonNull
    public final ImageView galleryDetailCollectIv;

    @NonNull
    public final ImageView galleryDetailDownloadIv;

    @NonNull
    public final ImageView galleryDetailIv;

    @NonNull
    public final ImageView galleryDetailLikeIv;

    /**
     * Declared as ImageView although its id ends in btn. The layout element must therefore be an
     * ImageView or a subclass, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView galleryDetailSearchBtn;

    /**
     * RecyclerView found under gallery_detail_tag_rv. This class sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView galleryDetailTagRv;

    @NonNull
    public final TextView galleryDetailTitleTv;

    private HeaderGalleryDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView galleryDetailCollectIv,
            @NonNull ImageView galleryDetailDownloadIv,
            @NonNull ImageView galleryDetailIv,
            @NonNull ImageView galleryDetailLikeIv,
            @NonNull ImageView galleryDetailSearchBtn,
            @NonNull RecyclerView galleryDetailTagRv,
            @NonNull TextView galleryDetailTitleTv) {
        this.rootView = rootView;
        this.galleryDetailCollectIv = galleryDetailCollectIv;
        this.galleryDetailDownloadIv = galleryDetailDownloadIv;
        this.galleryDetailIv = galleryDetailIv;
        this.galleryDetailLikeIv = galleryDetailLikeIv;
        this.galleryDetailSearchBtn = galleryDetailSearchBtn;
        this.galleryDetailTagRv = galleryDetailTagRv;
        this.galleryDetailTitleTv = galleryDetailTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root keeps default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching, so the optional addView below is the
        // only attachment step. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.header_gallery_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderGalleryDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order collect, download, image, like, search, tag, title. The first
        // null breaks out of the block with id still naming that view.
        missingId: {
            id = R.id.gallery_detail_collect_iv;
            ImageView galleryDetailCollectIv = rootView.findViewById(id);
            if (galleryDetailCollectIv == null) {
                break missingId;
            }

            id = R.id.gallery_detail_download_iv;
            ImageView galleryDetailDownloadIv = rootView.findViewById(id);
            if (galleryDetailDownloadIv == null) {
                break missingId;
            }

            id = R.id.gallery_detail_iv;
            ImageView galleryDetailIv = rootView.findViewById(id);
            if (galleryDetailIv == null) {
                break missingId;
            }

            id = R.id.gallery_detail_like_iv;
            ImageView galleryDetailLikeIv = rootView.findViewById(id);
            if (galleryDetailLikeIv == null) {
                break missingId;
            }

            id = R.id.gallery_detail_search_btn;
            ImageView galleryDetailSearchBtn = rootView.findViewById(id);
            if (galleryDetailSearchBtn == null) {
                break missingId;
            }

            id = R.id.gallery_detail_tag_rv;
            RecyclerView galleryDetailTagRv = rootView.findViewById(id);
            if (galleryDetailTagRv == null) {
                break missingId;
            }

            id = R.id.gallery_detail_title_tv;
            TextView galleryDetailTitleTv = rootView.findViewById(id);
            if (galleryDetailTitleTv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a tree whose root is not a
            // LinearLayout.
            return new HeaderGalleryDetailBinding((LinearLayout) rootView, galleryDetailCollectIv,
                    galleryDetailDownloadIv, galleryDetailIv, galleryDetailLikeIv,
                    galleryDetailSearchBtn, galleryDetailTagRv, galleryDetailTitleTv);
        }
        // Example: if only gallery_detail_tag_rv is missing, five lookups succeed, id holds
        // R.id.gallery_detail_tag_rv, and the exception message ends with
        // package:id/gallery_detail_tag_rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
