/*
 * Binds the recorded video player layout: an IjkVideoView, a first-frame ImageView, eight numbered
 * frame ImageViews and two containers. The inflate overloads inflate the layout and hand the
 * result to bind. bind looks up all twelve children by id in a fixed order and builds the binding
 * only if every one is found. Otherwise it throws NullPointerException naming the first id that
 * failed. Callers then reach each view through a non-null final field and the root RelativeLayout
 * through getRoot.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.player.widget.media.IjkVideoView;

public final class ViewRecordVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstFrame;

  /**
   * frame1 through frame8 are eight separate fields with no array. Code that walks all eight must
   * name each field, and bind looks up each id separately.
   */
  @NonNull
  public final ImageView frame1;

  @NonNull
  public final ImageView frame2;

  @NonNull
  public final ImageView frame3;

  @NonNull
  public final ImageView frame4;

  @NonNull
  public final ImageView frame5;

  @NonNull
  public final ImageView frame6;

  @NonNull
  public final ImageView frame7;

  @NonNull
  public final ImageView frame8;

  /**
   * Despite the Iv suffix, this is typed as a RelativeLayout, and bind casts the view at
   * R.id.progressIv to that type.
   */
  @NonNull
  public final RelativeLayout progressIv;

  @NonNull
  public final LinearLayout videoFrameL;

  /**
   * Typed with the player library's IjkVideoView, so the view at R.id.videoView must be that class
   * or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final IjkVideoView videoView;

  private ViewRecordVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstFrame, @NonNull ImageView frame1, @NonNull ImageView frame2,
      @NonNull ImageView frame3, @NonNull ImageView frame4, @NonNull ImageView frame5,
      @NonNull ImageView frame6, @NonNull ImageView frame7, @NonNull ImageView frame8,
      @NonNull RelativeLayout progressIv, @NonNull LinearLayout videoFrameL,
      @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.frame8 = frame8;
    this.progressIv = progressIv;
    this.videoFrameL = videoFrameL;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root itself, with layout params taken
    // from parent when one is given.
    View root = inflater.inflate(R.layout.view_record_video_player, parent, false);
    // Attaches only on request, and then parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id. The code
    // after the block turns it into the exception message.
    missingId: {
      // Lookups run in this order, so a layout missing both firstFrame and videoView reports only
      // firstFrame.
      id = R.id.firstFrame;
      ImageView firstFrame = (ImageView) rootView.findViewById(id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.frame1;
      ImageView frame1 = (ImageView) rootView.findViewById(id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      ImageView frame2 = (ImageView) rootView.findViewById(id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      ImageView frame3 = (ImageView) rootView.findViewById(id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame4;
      ImageView frame4 = (ImageView) rootView.findViewById(id);
      if (frame4 == null) {
        break missingId;
      }

      id = R.id.frame5;
      ImageView frame5 = (ImageView) rootView.findViewById(id);
      if (frame5 == null) {
        break missingId;
      }

      id = R.id.frame6;
      ImageView frame6 = (ImageView) rootView.findViewById(id);
      if (frame6 == null) {
        break missingId;
      }

      id = R.id.frame7;
      ImageView frame7 = (ImageView) rootView.findViewById(id);
      if (frame7 == null) {
        break missingId;
      }

      id = R.id.frame8;
      ImageView frame8 = (ImageView) rootView.findViewById(id);
      if (frame8 == null) {
        break missingId;
      }

      id = R.id.progressIv;
      RelativeLayout progressIv = (RelativeLayout) rootView.findViewById(id);
      if (progressIv == null) {
        break missingId;
      }

      id = R.id.videoFrameL;
      LinearLayout videoFrameL = (LinearLayout) rootView.findViewById(id);
      if (videoFrameL == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Last lookup. A view with this id that is not an IjkVideoView throws ClassCastException
      // rather than the missing-view NullPointerException.
      IjkVideoView videoView = (IjkVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is cast to RelativeLayout for the
      // root field.
      return new ViewRecordVideoPlayerBinding((RelativeLayout) rootView, firstFrame, frame1, frame2,
          frame3, frame4, frame5, frame6, frame7, frame8, progressIv, videoFrameL, videoView);
    }
    // getResourceName gives the package:type/entry form of the failed id. For example, a missing
    // frame5 gives a name ending in ":id/frame5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
