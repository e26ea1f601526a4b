/*
 * Builds and holds the views of the item_uploading_video layout, a RelativeLayout root with seven
 * required children: a progress bar, progress and size texts, a state text, a cover container with
 * its image, and a title. inflate creates the tree from the resource and passes its root to bind,
 * which finds each child by id in a fixed order and stores them in final fields. bind also works
 * on a root inflated elsewhere. The first child that is not found aborts binding with a
 * NullPointerException naming that resource.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemUploadingVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RelativeLayout rlCover;

    @NonNull
    public final TextView sizeProgress;

    @NonNull
    public final TextView state;

    @NonNull
    public final ImageView videoCover;

    @NonNull
    public final TextView videoTitle;

    private ItemUploadingVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progress, @NonNull TextView progressText,
            @NonNull RelativeLayout rlCover, @NonNull TextView sizeProgress, @NonNull TextView state,
            @NonNull ImageView videoCover, @NonNull TextView videoTitle) {
        this.rootView = rootView;
        this.progress = progress;
        this.progressText = progressText;
        this.rlCover = rlCover;
        this.sizeProgress = sizeProgress;
        this.state = state;
        this.videoCover = videoCover;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUploadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUploadingVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. parent only provides layout params for the root,
        // and addView below attaches on request, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_uploading_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUploadingVideoBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            // The checks run top to bottom. For example, if rl_cover is absent, progress and
            // progress_text are found, the third check breaks out, and the error names rl_cover
            // while the remaining four are never searched.
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.rl_cover;
            // rlCover is typed as a RelativeLayout. Because findViewById returns the target type,
            // a child of another type under this id fails here with ClassCastException.
            RelativeLayout rlCover = rootView.findViewById(id);
            if (rlCover == null) {
                break missingId;
            }

            id = R.id.size_progress;
            TextView sizeProgress = rootView.findViewById(id);
            if (sizeProgress == null) {
                break missingId;
            }

            id = R.id.state;
            TextView state = rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }

            id = R.id.video_cover;
            ImageView videoCover = rootView.findViewById(id);
            if (videoCover == null) {
                break missingId;
            }

            id = R.id.video_title;
            TextView videoTitle = rootView.findViewById(id);
            if (videoTitle == null) {
                break missingId;
            }

            // This line is reached only after all seven lookups succeed. The cast assumes the
            // layout root is a RelativeLayout.
            return new ItemUploadingVideoBinding((RelativeLayout) rootView, progress, progressText,
                    rlCover, sizeProgress, state, videoCover, videoTitle);
        }
        // getResourceName converts the id into its package:type/name form so the message names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
