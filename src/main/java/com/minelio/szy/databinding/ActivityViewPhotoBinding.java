/*
 * Binds the activity_view_photo layout to four typed fields under a FrameLayout root: a
 * RecyclerView photoWall, a RelativeLayout rlButtom and two TextViews, tvCancel and tvDel. The
 * inflate overloads inflate the layout and hand its root to bind, which can also take an existing
 * tree. bind finds each view by id in a fixed order and throws NullPointerException with the
 * resource name of the first one that is absent.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityViewPhotoBinding implements ViewBinding {
  /**
   * Unlike most sibling bindings, the root here is a FrameLayout; bind casts the given view to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView photoWall;

  @NonNull
  public final RelativeLayout rlButtom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  private ActivityViewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView photoWall, @NonNull RelativeLayout rlButtom,
      @NonNull TextView tvCancel, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.photoWall = photoWall;
    this.rlButtom = rlButtom;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params to the inflater. The addView below does the attaching and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the searched id. The order is photo_wall,
    // rl_buttom, tv_cancel, tv_del, so with tv_cancel and tv_del both absent, tv_cancel is named.
    missingId: {
      id = R.id.photo_wall;
      RecyclerView photoWall = rootView.findViewById(id);
      if (photoWall == null) {
        break missingId;
      }

      id = R.id.rl_buttom;
      RelativeLayout rlButtom = rootView.findViewById(id);
      if (rlButtom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityViewPhotoBinding((FrameLayout) rootView, photoWall, rlButtom, tvCancel,
          tvDel);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
