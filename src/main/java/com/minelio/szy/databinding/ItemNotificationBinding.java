/*
 * Wraps the item_notification layout, whose root is a LinearLayout, and exposes nine child views
 * as typed fields. inflate builds the view tree and optionally attaches it to a parent, then calls
 * bind. bind looks up each child by id in a fixed order, stops at the first one that is absent,
 * and throws with that id's resource name. Otherwise it builds the binding with all nine children
 * in constructor order.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.BadgeCircleImageView;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final BadgeCircleImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final View play;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView work;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull RelativeLayout content, @NonNull TextView desc, @NonNull BadgeCircleImageView icon,
      @NonNull ImageView img, @NonNull TextView name, @NonNull View play, @NonNull TextView time,
      @NonNull TextView work) {
    this.rootView = rootView;
    this.city = city;
    this.content = content;
    this.desc = desc;
    this.icon = icon;
    this.img = img;
    this.name = name;
    this.play = play;
    this.time = time;
    this.work = work;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. If attachToParent is set, it is added with addView,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on failure it names the view that was missing, not the last one
    // found.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      // The view under this id must be a BadgeCircleImageView or a subclass. A plain ImageView
      // there fails the cast on assignment.
      BadgeCircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      // play is typed as a plain View, so any widget class under this id passes. Only a missing id
      // causes a failure.
      View play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.work;
      TextView work = rootView.findViewById(id);
      if (work == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two of the same type,
      // such as name and time, would compile but bind the wrong views.
      return new ItemNotificationBinding((LinearLayout) rootView, city, content, desc, icon, img,
          name, play, time, work);
    }
    // getResourceName resolves the id through the root's resources, giving a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
