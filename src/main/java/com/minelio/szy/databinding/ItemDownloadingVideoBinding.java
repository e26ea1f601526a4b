/*
 * Wraps the item_downloading_video layout, whose root is itself a VideoDownloadingView with no
 * child lookups. bind only casts the given view, so rootView and downloadingView always refer to
 * the same object. inflate creates the view and passes it to bind, which checks for null and then
 * for the expected class.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.video.VideoDownloadingView;

public final class ItemDownloadingVideoBinding implements ViewBinding {
  @NonNull
  private final VideoDownloadingView rootView;

  @NonNull
  public final VideoDownloadingView downloadingView;

  private ItemDownloadingVideoBinding(@NonNull VideoDownloadingView rootView,
      @NonNull VideoDownloadingView downloadingView) {
    this.rootView = rootView;
    this.downloadingView = downloadingView;
  }

  @Override
  @NonNull
  public VideoDownloadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_downloading_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingVideoBinding bind(@NonNull View rootView) {
    // The only failure paths are a null argument, which throws here with the message "rootView",
    // and a root of the wrong class, which fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done. The root is used directly as the downloading view.
    VideoDownloadingView downloadingView = (VideoDownloadingView) rootView;

    // getRoot and downloadingView return the same instance.
    return new ItemDownloadingVideoBinding((VideoDownloadingView) rootView, downloadingView);
  }
}
