/*
 * Wraps the view tree of R.layout.activity_camera_second. Both inflate overloads build that tree
 * and pass its root to bind. bind looks up six required child views by ID and keeps them, with the
 * RelativeLayout root, in final fields. bind can also be called directly on a tree inflated some
 * other way. Callers get either a fully populated object or a NullPointerException naming the
 * first ID that has no matching view.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.TouchImageView;

public final class ActivityCameraSecondBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView butBottom;

  @NonNull
  public final TouchImageView ivSecond;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  private ActivityCameraSecondBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView butBottom, @NonNull TouchImageView ivSecond,
      @NonNull RelativeLayout top, @NonNull TextView tvBack, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.butBottom = butBottom;
    this.ivSecond = ivSecond;
    this.top = top;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCameraSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. The add happens below, and only when asked for. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSecondBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID just searched.
    // The throw after the block therefore names the first missing view in this lookup order.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.but_bottom;
      TextView butBottom = rootView.findViewById(id);
      if (butBottom == null) {
        break missingId;
      }

      id = R.id.iv_second;
      TouchImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-ID exception.
      return new ActivityCameraSecondBinding((RelativeLayout) rootView, bottom, butBottom,
          ivSecond, top, tvBack, tvSave);
    }
    // getResourceName yields the package:type/entry form of the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
