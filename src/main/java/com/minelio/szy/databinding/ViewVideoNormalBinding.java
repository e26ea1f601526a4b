/*
 * Binds four views of the view_video_normal layout: a seek bar, a CenterDrawableCheckedTextView, a
 * time text view and a cover image. The bottom background view that ViewVideoHomeBinding also
 * requires is not among them. inflate attaches the layout's views to a caller-supplied parent and
 * hands that parent to bind, so getRoot returns the parent. bind looks up the IDs in field order
 * and throws, naming the first one missing.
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

public final class ViewVideoNormalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatSeekBar homeVideoSb;

  @NonNull
  public final CenterDrawableCheckedTextView videoDetailStartTv;

  @NonNull
  public final TextView videoDetailTimeTv;

  @NonNull
  public final ImageView videoViewCoverIv;

  private ViewVideoNormalBinding(@NonNull View rootView, @NonNull AppCompatSeekBar homeVideoSb,
      @NonNull CenterDrawableCheckedTextView videoDetailStartTv,
      @NonNull TextView videoDetailTimeTv, @NonNull ImageView videoViewCoverIv) {
    this.rootView = rootView;
    this.homeVideoSb = homeVideoSb;
    this.videoDetailStartTv = videoDetailStartTv;
    this.videoDetailTimeTv = videoDetailTimeTv;
    this.videoViewCoverIv = videoViewCoverIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the message "parent", before any inflation. Otherwise the
    // views are attached to parent and searched from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_video_normal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID names it in the exception.
    int id;
    // For example, if the first three IDs are found but video_view_cover_iv is not, id holds
    // R.id.video_view_cover_iv and the message names it. A view of the wrong class under any of
    // these IDs throws ClassCastException at its assignment, before this check.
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

      id = R.id.video_view_cover_iv;
      ImageView videoViewCoverIv = rootView.findViewById(id);
      if (videoViewCoverIv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so the returned binding has no null
      // field.
      return new ViewVideoNormalBinding(rootView, homeVideoSb, videoDetailStartTv, videoDetailTimeTv,
          videoViewCoverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
