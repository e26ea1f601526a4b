/*
 * Binds the activity_video layout to two typed fields under a RelativeLayout root: an ImageView
 * titleBackIv and a VideoPlayerViewNormal videoNormalView. The inflate overloads inflate the
 * layout and hand its root to bind, which finds both views by id and throws NullPointerException
 * naming the first one that is absent.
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
import com.minelio.szy.widget.video.VideoPlayerViewNormal;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final VideoPlayerViewNormal videoNormalView;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBackIv,
      @NonNull VideoPlayerViewNormal videoNormalView) {
    this.rootView = rootView;
    this.titleBackIv = titleBackIv;
    this.videoNormalView = videoNormalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id set to the searched id. title_back_iv is checked before
    // video_normal_view, so it is the one named if both are missing.
    missingId: {
      id = R.id.title_back_iv;
      ImageView titleBackIv = rootView.findViewById(id);
      if (titleBackIv == null) {
        break missingId;
      }

      id = R.id.video_normal_view;
      VideoPlayerViewNormal videoNormalView = rootView.findViewById(id);
      if (videoNormalView == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new ActivityVideoBinding((RelativeLayout) rootView, titleBackIv, videoNormalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
