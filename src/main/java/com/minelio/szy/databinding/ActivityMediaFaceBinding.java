/*
 * Binds the activity_media_face layout: eight ImageViews frame1 to frame8 plus several
 * RelativeLayouts, a TextView and the ImageView videoFace. The inflate overloads produce the view
 * tree and route it through bind. bind looks up all fifteen ids in declaration order and
 * constructs the binding only when none is missing. getRoot returns the RelativeLayout given to
 * bind.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityMediaFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancelL;

  /**
   * The eight frame fields are distinct views with their own ids; the binding offers no array over
   * them, so code that walks all eight must name each field.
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
   * progressIv is typed RelativeLayout, not ImageView; bind assigns the found view to that type,
   * so a layout declaring another view class under this id fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressIv;

  @NonNull
  public final RelativeLayout sureL;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleL;

  @NonNull
  public final ImageView videoFace;

  @NonNull
  public final RelativeLayout videoFrameL;

  /**
   * Private; reached only from bind once all fifteen lookups have succeeded.
   */
  private ActivityMediaFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancelL, @NonNull ImageView frame1, @NonNull ImageView frame2,
      @NonNull ImageView frame3, @NonNull ImageView frame4, @NonNull ImageView frame5,
      @NonNull ImageView frame6, @NonNull ImageView frame7, @NonNull ImageView frame8,
      @NonNull RelativeLayout progressIv, @NonNull RelativeLayout sureL, @NonNull TextView title,
      @NonNull RelativeLayout titleL, @NonNull ImageView videoFace,
      @NonNull RelativeLayout videoFrameL) {
    this.rootView = rootView;
    this.cancelL = cancelL;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.frame8 = frame8;
    this.progressIv = progressIv;
    this.sureL = sureL;
    this.title = title;
    this.titleL = titleL;
    this.videoFace = videoFace;
    this.videoFrameL = videoFrameL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the view is added to it by hand.
   */
  @NonNull
  public static ActivityMediaFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root, not parent, and bind
    // searches from that root.
    View root = inflater.inflate(R.layout.activity_media_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Errors: NullPointerException naming the first missing id, or ClassCastException from a lookup
   * whose view has another type or from the final RelativeLayout cast.
   */
  @NonNull
  public static ActivityMediaFaceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    missingId: {
      id = R.id.cancelL;
      RelativeLayout cancelL = rootView.findViewById(id);
      if (cancelL == null) {
        break missingId;
      }

      // Worked case: if frame5 is absent, cancelL and frame1 to frame4 are found, the break leaves
      // id at R.id.frame5, and the remaining nine ids are never checked.
      id = R.id.frame1;
      ImageView frame1 = rootView.findViewById(id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      ImageView frame2 = rootView.findViewById(id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      ImageView frame3 = rootView.findViewById(id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame4;
      ImageView frame4 = rootView.findViewById(id);
      if (frame4 == null) {
        break missingId;
      }

      id = R.id.frame5;
      ImageView frame5 = rootView.findViewById(id);
      if (frame5 == null) {
        break missingId;
      }

      id = R.id.frame6;
      ImageView frame6 = rootView.findViewById(id);
      if (frame6 == null) {
        break missingId;
      }

      id = R.id.frame7;
      ImageView frame7 = rootView.findViewById(id);
      if (frame7 == null) {
        break missingId;
      }

      id = R.id.frame8;
      ImageView frame8 = rootView.findViewById(id);
      if (frame8 == null) {
        break missingId;
      }

      id = R.id.progressIv;
      RelativeLayout progressIv = rootView.findViewById(id);
      if (progressIv == null) {
        break missingId;
      }

      id = R.id.sureL;
      RelativeLayout sureL = rootView.findViewById(id);
      if (sureL == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleL;
      RelativeLayout titleL = rootView.findViewById(id);
      if (titleL == null) {
        break missingId;
      }

      id = R.id.videoFace;
      ImageView videoFace = rootView.findViewById(id);
      if (videoFace == null) {
        break missingId;
      }

      id = R.id.videoFrameL;
      RelativeLayout videoFrameL = rootView.findViewById(id);
      if (videoFrameL == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the eight frames are all
      // ImageViews in a row, so swapping two of them would still compile.
      return new ActivityMediaFaceBinding((RelativeLayout) rootView, cancelL, frame1, frame2,
          frame3, frame4, frame5, frame6, frame7, frame8, progressIv, sureL, title, titleL,
          videoFace, videoFrameL);
    }
    // getResourceName yields a package:type/entry string, so the message ends with id/ and the
    // missing entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
