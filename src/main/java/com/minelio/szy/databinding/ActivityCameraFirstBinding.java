/*
 * Binds the five child views of the activity_camera_first layout, whose root is a RelativeLayout.
 * The inflate overloads inflate the layout and hand its root to bind, which looks each view up by
 * id in a fixed order. A binding is created only if every lookup succeeds; otherwise bind throws
 * with the missing id's name. Ids such as bottom also appear in other layouts, which works because
 * each lookup is confined to this root's subtree.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityCameraFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button butAlbum;

  @NonNull
  public final Button butCapture;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llIv;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private ActivityCameraFirstBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull Button butAlbum, @NonNull Button butCapture, @NonNull ImageView iv,
      @NonNull LinearLayout llIv) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.butAlbum = butAlbum;
    this.butCapture = butCapture;
    this.iv = iv;
    this.llIv = llIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static ActivityCameraFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the layout root; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_camera_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout containing bottom, but_Album, but_Capture, iv and ll_iv, or
   * this throws.
   */
  @NonNull
  public static ActivityCameraFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id first, so a null result leaves id naming the missing view, and
    // only the first miss is reported.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.but_Album;
      Button butAlbum = rootView.findViewById(id);
      if (butAlbum == null) {
        break missingId;
      }

      id = R.id.but_Capture;
      Button butCapture = rootView.findViewById(id);
      if (butCapture == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_iv;
      LinearLayout llIv = rootView.findViewById(id);
      if (llIv == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ActivityCameraFirstBinding((RelativeLayout) rootView, bottom, butAlbum,
          butCapture, iv, llIv);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
