/*
 * Binds the item_related_video layout, a LinearLayout root holding an ImageView under video_cover,
 * a RelativeLayout under video_cover_rl and TextViews under video_desc, video_duration and
 * video_playtimes. Inflating always goes through bind, which looks the five views up in that
 * order. The first null lookup ends binding with a NullPointerException naming that ID, so a
 * caller never gets a binding with a null field.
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

public final class ItemRelatedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final RelativeLayout videoCoverRl;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final TextView videoPlaytimes;

  private ItemRelatedVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView videoCover,
      @NonNull RelativeLayout videoCoverRl, @NonNull TextView videoDesc,
      @NonNull TextView videoDuration, @NonNull TextView videoPlaytimes) {
    this.rootView = rootView;
    this.videoCover = videoCover;
    this.videoCoverRl = videoCoverRl;
    this.videoDesc = videoDesc;
    this.videoDuration = videoDuration;
    this.videoPlaytimes = videoPlaytimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only builds the root's layout params; addView attaches afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_related_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if video_duration is missing, the checks for video_cover, video_cover_rl and
    // video_desc pass, id is left at video_duration and the exception names it, while
    // video_playtimes is never looked up.
    missingId: {
      id = R.id.video_cover;
      ImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_cover_rl;
      RelativeLayout videoCoverRl = rootView.findViewById(id);
      if (videoCoverRl == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = rootView.findViewById(id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_playtimes;
      TextView videoPlaytimes = rootView.findViewById(id);
      if (videoPlaytimes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemRelatedVideoBinding((LinearLayout) rootView, videoCover, videoCoverRl,
          videoDesc, videoDuration, videoPlaytimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
