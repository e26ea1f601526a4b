/*
 * Gives typed access to the nine views of the item_downloadingvideo_view layout under a
 * RelativeLayout root. These are image views, text views, a ProgressBar and an inner
 * RelativeLayout. inflate builds the tree and passes it to bind. bind checks each id in turn and
 * builds the instance only when every view is present. The first missing id stops the search and
 * becomes the subject of a NullPointerException. Callers read the public fields to update the
 * download row; the binding holds no other state.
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

public final class ItemDownloadingvideoViewBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downloadState;

  @NonNull
  public final TextView downloadStateText;

  @NonNull
  public final ImageView ivSelecter;

  /**
   * The one ProgressBar in the layout. It is found by id like the text and image views.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  /**
   * Found by id like the other children, so it is whichever view in the tree carries
   * R.id.rl_videocover. It must be a RelativeLayout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlVideocover;

  @NonNull
  public final TextView sizeProgress;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TextView videoTitle;

  private ItemDownloadingvideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView downloadState, @NonNull TextView downloadStateText,
      @NonNull ImageView ivSelecter, @NonNull ProgressBar progress,
      @NonNull TextView progressText, @NonNull RelativeLayout rlVideocover,
      @NonNull TextView sizeProgress, @NonNull ImageView videoCover,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.downloadState = downloadState;
    this.downloadStateText = downloadStateText;
    this.ivSelecter = ivSelecter;
    this.progress = progress;
    this.progressText = progressText;
    this.rlVideocover = rlVideocover;
    this.sizeProgress = sizeProgress;
    this.videoCover = videoCover;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingvideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout parameters from the layout are then
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingvideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.item_downloadingvideo_view, parent, false);
    // A true attachToParent calls addView on parent, so parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingvideoViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Nine lookups run in field order. If progress_text and video_cover are both missing, the
    // block breaks at progress_text and never reaches video_cover, so the message names
    // progress_text.
    missingId: {
      id = R.id.download_state;
      ImageView downloadState = rootView.findViewById(id);
      if (downloadState == null) {
        break missingId;
      }

      id = R.id.download_state_text;
      TextView downloadStateText = rootView.findViewById(id);
      if (downloadStateText == null) {
        break missingId;
      }

      id = R.id.iv_selecter;
      ImageView ivSelecter = rootView.findViewById(id);
      if (ivSelecter == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view with this id but another class makes the typed assignment throw ClassCastException,
      // not the missing-view exception.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rl_videocover;
      RelativeLayout rlVideocover = rootView.findViewById(id);
      if (rlVideocover == null) {
        break missingId;
      }

      id = R.id.size_progress;
      TextView sizeProgress = rootView.findViewById(id);
      if (sizeProgress == null) {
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

      // Reached only after all nine views were found. The root cast requires a RelativeLayout.
      return new ItemDownloadingvideoViewBinding((RelativeLayout) rootView, downloadState,
          downloadStateText, ivSelecter, progress, progressText, rlVideocover, sizeProgress,
          videoCover, videoTitle);
    }
    // id still holds the view that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
