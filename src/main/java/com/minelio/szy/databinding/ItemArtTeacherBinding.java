/*
 * Binds the item_art_teacher layout: a RelativeLayout root with two text views and two image
 * views. bind looks them up in the order fans, name, user_icon, vip. It either constructs the
 * binding or throws with the name of the first id not found. inflate creates the layout,
 * optionally attaches it, and delegates to bind.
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

public final class ItemArtTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView vip;

  /**
   * Private; instances come only from bind, after all four views were found.
   */
  private ItemArtTeacherBinding(@NonNull RelativeLayout rootView, @NonNull TextView fans,
      @NonNull TextView name, @NonNull ImageView userIcon, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.fans = fans;
    this.name = name;
    this.userIcon = userIcon;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment happens through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_art_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which error is reported. With fans present and both name and vip
    // missing, id is R.id.name at the break and vip is never searched.
    missingId: {
      id = R.id.fans;
      TextView fans = rootView.findViewById(R.id.fans);
      if (fans == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(R.id.user_icon);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(R.id.vip);
      if (vip == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up as ClassCastException only when all
      // four children exist.
      return new ItemArtTeacherBinding((RelativeLayout) rootView, fans, name, userIcon, vip);
    }
    // Builds the message from the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
