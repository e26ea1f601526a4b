/*
 * Collects the eight views of the item_conversation layout under a LinearLayout root so callers
 * can fill one row without repeated findViewById calls. The views are a BadgeCircleImageView, an
 * ImageView, four TextViews, a plain View and a nested LinearLayout. The inflate overloads create
 * the tree and delegate to bind. bind requires every id to be present, and it builds the binding
 * only after the eighth lookup succeeds.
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
import com.minelio.szy.widget.BadgeCircleImageView;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeCircleImageView avatar;

  @NonNull
  public final ImageView ivNoDisturb;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView nameTv;

  /**
   * Declared as a plain View, so any view type with the point id passes the lookup with no cast
   * failure.
   */
  @NonNull
  public final View point;

  /**
   * The nested LinearLayout is itself looked up by id, so it must carry text_ll in the layout. The
   * root is not accepted in its place.
   */
  @NonNull
  public final LinearLayout textLl;

  @NonNull
  public final TextView unreadNum;

  private ItemConversationBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeCircleImageView avatar, @NonNull ImageView ivNoDisturb,
      @NonNull TextView lastMessage, @NonNull TextView messageTime, @NonNull TextView nameTv,
      @NonNull View point, @NonNull LinearLayout textLl, @NonNull TextView unreadNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivNoDisturb = ivNoDisturb;
    this.lastMessage = lastMessage;
    this.messageTime = messageTime;
    this.nameTv = nameTv;
    this.point = point;
    this.textLl = textLl;
    this.unreadNum = unreadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout params. Attaching is done separately below
    // so that bind receives this row's root even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run top to bottom, and the first null jumps past the return with id still
    // holding that view's id. For example, if message_time and unread_num are both missing, only
    // message_time is reported, because the lookups stop there.
    missingId: {
      id = R.id.avatar;
      BadgeCircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_no_disturb;
      ImageView ivNoDisturb = rootView.findViewById(id);
      if (ivNoDisturb == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = rootView.findViewById(id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.point;
      View point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.text_ll;
      LinearLayout textLl = rootView.findViewById(id);
      if (textLl == null) {
        break missingId;
      }

      id = R.id.unread_num;
      TextView unreadNum = rootView.findViewById(id);
      if (unreadNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root has another type throws
      // ClassCastException here, even though all eight children were found.
      return new ItemConversationBinding((LinearLayout) rootView, avatar, ivNoDisturb, lastMessage,
          messageTime, nameTv, point, textLl, unreadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
