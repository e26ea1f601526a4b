/*
 * Binds the item_super_teacher layout, a ConstraintLayout root with three TextViews and an
 * ImageView, to typed fields. The inflate methods create the tree and hand its root to bind, and
 * bind builds the binding only after every child lookup succeeds. A missing child ends in a
 * NullPointerException whose message carries the resource name of the first id not found.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemSuperTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView superTeacherCountTv;

  @NonNull
  public final TextView superTeacherDescTv;

  @NonNull
  public final ImageView superTeacherIv;

  @NonNull
  public final TextView superTeacherNameTv;

  private ItemSuperTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView superTeacherCountTv, @NonNull TextView superTeacherDescTv,
      @NonNull ImageView superTeacherIv, @NonNull TextView superTeacherNameTv) {
    this.rootView = rootView;
    this.superTeacherCountTv = superTeacherCountTv;
    this.superTeacherDescTv = superTeacherDescTv;
    this.superTeacherIv = superTeacherIv;
    this.superTeacherNameTv = superTeacherNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. addView does that
    // afterwards only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_super_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperTeacherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, so a break carries the failing id out of the block. For example,
    // a tree lacking super_teacher_iv passes the count and desc checks and reports
    // super_teacher_iv.
    missingId: {
      id = R.id.super_teacher_count_tv;
      TextView superTeacherCountTv = rootView.findViewById(id);
      if (superTeacherCountTv == null) {
        break missingId;
      }

      id = R.id.super_teacher_desc_tv;
      TextView superTeacherDescTv = rootView.findViewById(id);
      if (superTeacherDescTv == null) {
        break missingId;
      }

      id = R.id.super_teacher_iv;
      ImageView superTeacherIv = rootView.findViewById(id);
      if (superTeacherIv == null) {
        break missingId;
      }

      id = R.id.super_teacher_name_tv;
      TextView superTeacherNameTv = rootView.findViewById(id);
      if (superTeacherNameTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ItemSuperTeacherBinding((ConstraintLayout) rootView, superTeacherCountTv,
          superTeacherDescTv, superTeacherIv, superTeacherNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
