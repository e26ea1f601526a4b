/*
 * Binds the item_art_teacher_cate layout, whose LinearLayout root is also exposed as item1. A text
 * view and an image view are found by id. inflate creates the layout and optionally attaches it.
 * bind casts the root and then looks up the two children, throwing with the first missing id.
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

public final class ItemArtTeacherCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so settings applied through item1 apply to what getRoot returns.
   */
  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView yanse;

  private ItemArtTeacherCateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item1, @NonNull TextView name, @NonNull ImageView yanse) {
    this.rootView = rootView;
    this.item1 = item1;
    this.name = name;
    this.yanse = yanse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtTeacherCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtTeacherCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params. addView
    // attaches when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_art_teacher_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtTeacherCateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Needs no lookup because the root is the item. The cast runs before any id is assigned, so
      // a root that is not a LinearLayout fails with ClassCastException rather than the missing-id
      // message.
      LinearLayout item1 = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.yanse;
      ImageView yanse = rootView.findViewById(R.id.yanse);
      if (yanse == null) {
        break missingId;
      }

      // The root and item1 are passed as the same view.
      return new ItemArtTeacherCateBinding((LinearLayout) rootView, item1, name, yanse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
