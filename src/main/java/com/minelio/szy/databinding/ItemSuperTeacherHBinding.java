/*
 * Binds the item_super_teacher_h layout, a LinearLayout root with two TextViews and an ImageView,
 * to typed fields. The inflate methods build the tree and pass its root to bind. bind looks up the
 * three children by id and creates the binding only when all three are found, otherwise throwing a
 * NullPointerException with the missing id's resource name.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemSuperTeacherHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView superTeacherDescTv;

  @NonNull
  public final ImageView superTeacherIv;

  @NonNull
  public final TextView superTeacherNameTv;

  private ItemSuperTeacherHBinding(@NonNull LinearLayout rootView,
      @NonNull TextView superTeacherDescTv, @NonNull ImageView superTeacherIv,
      @NonNull TextView superTeacherNameTv) {
    this.rootView = rootView;
    this.superTeacherDescTv = superTeacherDescTv;
    this.superTeacherIv = superTeacherIv;
    this.superTeacherNameTv = superTeacherNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperTeacherHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperTeacherHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what bind receives, while parent, when given,
    // supplies layout params. attachToParent true requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_super_teacher_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperTeacherHBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id at the failing lookup. For example, if only super_teacher_name_tv is
    // absent, the first two lookups pass and the message names super_teacher_name_tv.
    missingId: {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSuperTeacherHBinding((LinearLayout) rootView, superTeacherDescTv,
          superTeacherIv, superTeacherNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
