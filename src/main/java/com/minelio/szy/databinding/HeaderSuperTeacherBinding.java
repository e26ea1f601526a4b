/*
 * Holds typed references to the avatar image and the two text views of the header_super_teacher
 * layout, whose root must be a ConstraintLayout. inflate creates the tree and passes its root to
 * bind. bind looks up the three children by id and builds the object only when all are present;
 * otherwise it throws, naming the missing id.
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

public final class HeaderSuperTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView superTeacherAvatarIv;

  @NonNull
  public final TextView superTeacherDescTv;

  @NonNull
  public final TextView superTeacherNameTv;

  private HeaderSuperTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView superTeacherAvatarIv, @NonNull TextView superTeacherDescTv,
      @NonNull TextView superTeacherNameTv) {
    this.rootView = rootView;
    this.superTeacherAvatarIv = superTeacherAvatarIv;
    this.superTeacherDescTv = superTeacherDescTv;
    this.superTeacherNameTv = superTeacherNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSuperTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSuperTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_super_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSuperTeacherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // Any break from this labeled block skips the return and reaches the throw below. The throw
    // therefore runs only when a lookup returned null, and id then holds that lookup's resource
    // id.
    missingId: {
      ImageView superTeacherAvatarIv = rootView.findViewById(R.id.super_teacher_avatar_iv);
      if (superTeacherAvatarIv == null) {
        id = R.id.super_teacher_avatar_iv;
        break missingId;
      }

      TextView superTeacherDescTv = rootView.findViewById(R.id.super_teacher_desc_tv);
      if (superTeacherDescTv == null) {
        id = R.id.super_teacher_desc_tv;
        break missingId;
      }

      TextView superTeacherNameTv = rootView.findViewById(R.id.super_teacher_name_tv);
      if (superTeacherNameTv == null) {
        id = R.id.super_teacher_name_tv;
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all three lookups succeed. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new HeaderSuperTeacherBinding((ConstraintLayout) rootView, superTeacherAvatarIv,
          superTeacherDescTv, superTeacherNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
