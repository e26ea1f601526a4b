/*
 * Binds the activity_video_review layout to three typed fields under a RelativeLayout root: an
 * ImageView back, a RelativeLayout backL and an IjkVideoView videoReview. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds the three views by id in order and
 * throws NullPointerException naming the first one that is missing.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.player.widget.media.IjkVideoView;

public final class ActivityVideoReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backL;

  @NonNull
  public final IjkVideoView videoReview;

  private ActivityVideoReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout backL, @NonNull IjkVideoView videoReview) {
    this.rootView = rootView;
    this.back = back;
    this.backL = backL;
    this.videoReview = videoReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params only; attaching is done below by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id holding the searched id. The order is back, backL,
    // videoReview, so the earliest missing one is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backL;
      RelativeLayout backL = rootView.findViewById(id);
      if (backL == null) {
        break missingId;
      }

      id = R.id.videoReview;
      IjkVideoView videoReview = rootView.findViewById(id);
      if (videoReview == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires a RelativeLayout root.
      return new ActivityVideoReviewBinding((RelativeLayout) rootView, back, backL, videoReview);
    }
    // Only reached through a break. The resource name of the missing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
