/*
 * Gives typed access to the seven required children of the item_list_friend layout, whose top
 * element must be a RelativeLayout. Callers either inflate the layout through the inflate
 * overloads or pass an existing tree to bind, and both paths end in bind. bind looks up each child
 * by id and builds the binding only when all are present; otherwise it throws a
 * NullPointerException that names the first absent id.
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
import com.minelio.szy.widget.BadgeCircleImageView;

public final class ItemListFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeCircleImageView ivIcon;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout notiLiner;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRole;

  private ItemListFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeCircleImageView ivIcon, @NonNull LinearLayout llTitle,
      @NonNull TextView nameTv, @NonNull LinearLayout notiLiner, @NonNull TextView tvAddr,
      @NonNull TextView tvCancel, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTitle = llTitle;
    this.nameTv = nameTv;
    this.notiLiner = notiLiner;
    this.tvAddr = tvAddr;
    this.tvCancel = tvCancel;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_friend, parent, false);
    // addView runs only after the unattached inflate, so bind receives the layout root rather than
    // the parent. A null parent with attachToParent set to true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with iv_icon. findViewById searches rootView and all
    // its descendants, so a match at any depth counts.
    missingId: {
      id = R.id.iv_icon;
      BadgeCircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noti_liner;
      LinearLayout notiLiner = rootView.findViewById(id);
      if (notiLiner == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ItemListFriendBinding((RelativeLayout) rootView, ivIcon, llTitle, nameTv,
          notiLiner, tvAddr, tvCancel, tvRole);
    }
    // Example: a tree holding every view except tv_role gets through six lookups and arrives here
    // with id equal to R.id.tv_role, so the exception message ends with the resource name of
    // tv_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
