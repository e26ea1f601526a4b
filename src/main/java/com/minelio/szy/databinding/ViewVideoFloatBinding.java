/*
 * Binds the three image views of the view_video_float layout to typed fields. inflate attaches the
 * layout's views to a caller-supplied parent and binds against that parent, so getRoot returns the
 * parent. bind looks up the three IDs in order and throws, naming the first one that is absent.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

import java.util.Objects;

public final class ViewVideoFloatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView videoFloatAnimIv;

  @NonNull
  public final ImageView videoFloatBtn;

  @NonNull
  public final ImageView videoFloatCancelIv;

  private ViewVideoFloatBinding(@NonNull View rootView, @NonNull ImageView videoFloatAnimIv,
      @NonNull ImageView videoFloatBtn, @NonNull ImageView videoFloatCancelIv) {
    this.rootView = rootView;
    this.videoFloatAnimIv = videoFloatAnimIv;
    this.videoFloatBtn = videoFloatBtn;
    this.videoFloatCancelIv = videoFloatCancelIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before any inflation. With a non-null parent the views are
    // attached to it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_video_float, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoFloatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID names it in the exception.
    int id;
    // For example, if video_float_anim_iv is present but video_float_btn is not, id is
    // R.id.video_float_btn at the break, and video_float_cancel_iv is never looked up.
    missingId: {
      id = R.id.video_float_anim_iv;
      ImageView videoFloatAnimIv = rootView.findViewById(id);
      if (videoFloatAnimIv == null) {
        break missingId;
      }

      id = R.id.video_float_btn;
      ImageView videoFloatBtn = rootView.findViewById(id);
      if (videoFloatBtn == null) {
        break missingId;
      }

      id = R.id.video_float_cancel_iv;
      ImageView videoFloatCancelIv = rootView.findViewById(id);
      if (videoFloatCancelIv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new ViewVideoFloatBinding(rootView, videoFloatAnimIv, videoFloatBtn, videoFloatCancelIv
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
