/*
 * Binds five views of the view_video_home layout: a seek bar, a CenterDrawableCheckedTextView, a
 * text view, a plain view and an image view. inflate attaches the layout's views to a
 * caller-supplied parent and binds against that parent, so getRoot returns the parent rather than
 * a new view. bind checks the IDs in field order and throws, naming the first one it cannot find,
 * so every field of a returned binding is non-null.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.centerdrawable.CenterDrawableCheckedTextView;

import java.util.Objects;

public final class ViewVideoHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatSeekBar homeVideoSb;

  @NonNull
  public final CenterDrawableCheckedTextView videoDetailStartTv;

  @NonNull
  public final TextView videoDetailTimeTv;

  /**
   * Typed as plain View, so a view of any class under video_view_bottom_bg satisfies this lookup
   * without a cast failure.
   */
  @NonNull
  public final View videoViewBottomBg;

  @NonNull
  public final ImageView videoViewCoverIv;

  private ViewVideoHomeBinding(@NonNull View rootView, @NonNull AppCompatSeekBar homeVideoSb,
      @NonNull CenterDrawableCheckedTextView videoDetailStartTv,
      @NonNull TextView videoDetailTimeTv, @NonNull View videoViewBottomBg,
      @NonNull ImageView videoViewCoverIv) {
    this.rootView = rootView;
    this.homeVideoSb = homeVideoSb;
    this.videoDetailStartTv = videoDetailStartTv;
    this.videoDetailTimeTv = videoDetailTimeTv;
    this.videoViewBottomBg = videoViewBottomBg;
    this.videoViewCoverIv = videoViewCoverIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needs a non-null parent, because the views are attached to it and then searched from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_video_home, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID names it in the exception.
    int id;
    // For example, if home_video_sb is found but video_detail_start_tv is missing, id holds
    // R.id.video_detail_start_tv at the break and the last three lookups are skipped. A view of
    // the wrong class under one of these IDs throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.home_video_sb;
      AppCompatSeekBar homeVideoSb = rootView.findViewById(id);
      if (homeVideoSb == null) {
        break missingId;
      }

      id = R.id.video_detail_start_tv;
      CenterDrawableCheckedTextView videoDetailStartTv = rootView.findViewById(id);
      if (videoDetailStartTv == null) {
        break missingId;
      }

      id = R.id.video_detail_time_tv;
      TextView videoDetailTimeTv = rootView.findViewById(id);
      if (videoDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.video_view_bottom_bg;
      View videoViewBottomBg = rootView.findViewById(id);
      if (videoViewBottomBg == null) {
        break missingId;
      }

      id = R.id.video_view_cover_iv;
      ImageView videoViewCoverIv = rootView.findViewById(id);
      if (videoViewCoverIv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ViewVideoHomeBinding(rootView, homeVideoSb, videoDetailStartTv, videoDetailTimeTv,
          videoViewBottomBg, videoViewCoverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
