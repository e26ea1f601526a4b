/*
 * Binds the nine views of the view_title layout, a title bar with left, centre and right icon and
 * text slots plus a message text and a point marker view. inflate adds the layout's views directly
 * into a required parent and binds that parent, so getRoot returns the caller's container rather
 * than a view created here. bind can also be called on any view whose subtree contains all nine
 * ids. Lookups go through one labelled block, and the first missing id is named in the thrown
 * exception.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ViewTitleBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever root the caller passed in, with no fixed layout
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout titleCenterLl;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ImageView titleLeftIv;

  @NonNull
  public final TextView titleLeftTv;

  @NonNull
  public final View titleMessagePointView;

  @NonNull
  public final TextView titleMessageTv;

  @NonNull
  public final ImageView titleRightIv0;

  @NonNull
  public final ImageView titleRightIv1;

  @NonNull
  public final TextView titleRightTv;

  private ViewTitleBinding(@NonNull View rootView, @NonNull LinearLayout titleCenterLl,
      @NonNull TextView titleCenterTv, @NonNull ImageView titleLeftIv,
      @NonNull TextView titleLeftTv, @NonNull View titleMessagePointView,
      @NonNull TextView titleMessageTv, @NonNull ImageView titleRightIv0,
      @NonNull ImageView titleRightIv1, @NonNull TextView titleRightTv) {
    this.rootView = rootView;
    this.titleCenterLl = titleCenterLl;
    this.titleCenterTv = titleCenterTv;
    this.titleLeftIv = titleLeftIv;
    this.titleLeftTv = titleLeftTv;
    this.titleMessagePointView = titleMessagePointView;
    this.titleMessageTv = titleMessageTv;
    this.titleRightIv0 = titleRightIv0;
    this.titleRightIv1 = titleRightIv1;
    this.titleRightTv = titleRightTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewTitleBinding} for use with {@code layout/view_title}.
   * Rather than manually keeping track of the views in your layout,
   * simply cache the entire hierarchy without having to update this class for simple changes.
   */
  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are attached to it and it becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because bind searches parent itself.
    inflater.inflate(R.layout.view_title, parent);
    // Binding the parent means lookups cover everything it contains; if parent already held a view
    // with one of these ids, findViewById may return that view instead of the newly added one.
    return bind(parent);
  }

  /**
   * Binds existing views provided in {@code layout/view_title}.
   * Rather than manually keeping track of the views in your layout,
   * simply cache the entire hierarchy without having to update this class for simple changes.
   */
  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id tried last, so a break reports the view whose lookup returned null.
    missingId: {
      id = R.id.title_center_ll;
      LinearLayout titleCenterLl = rootView.findViewById(id);
      if (titleCenterLl == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = rootView.findViewById(id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.title_left_iv;
      ImageView titleLeftIv = rootView.findViewById(id);
      if (titleLeftIv == null) {
        break missingId;
      }

      id = R.id.title_left_tv;
      TextView titleLeftTv = rootView.findViewById(id);
      if (titleLeftTv == null) {
        break missingId;
      }

      id = R.id.title_message_point_view;
      // Held as a plain View, so any view type under title_message_point_view is accepted.
      View titleMessagePointView = rootView.findViewById(id);
      if (titleMessagePointView == null) {
        break missingId;
      }

      id = R.id.title_message_tv;
      TextView titleMessageTv = rootView.findViewById(id);
      if (titleMessageTv == null) {
        break missingId;
      }

      // The two right-side images are checked in order, title_right_iv_0 then title_right_iv_1.
      id = R.id.title_right_iv_0;
      ImageView titleRightIv0 = rootView.findViewById(id);
      if (titleRightIv0 == null) {
        break missingId;
      }

      id = R.id.title_right_iv_1;
      ImageView titleRightIv1 = rootView.findViewById(id);
      if (titleRightIv1 == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      // rootView is not cast, so any view type can serve as root as long as all nine children are
      // found.
      return new ViewTitleBinding(rootView, titleCenterLl, titleCenterTv, titleLeftIv,
          titleLeftTv, titleMessagePointView, titleMessageTv, titleRightIv0, titleRightIv1,
          titleRightTv);
    }
    // Example: a layout missing only title_right_tv reaches here after eight successful lookups,
    // with id equal to R.id.title_right_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
