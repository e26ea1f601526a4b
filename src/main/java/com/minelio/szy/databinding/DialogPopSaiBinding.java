/*
 * Binds the dialog_pop_sai layout under a RelativeLayout root, exposing three TextViews, a
 * ScrollView, a divider View and several containers. inflate builds the tree and hands it to bind,
 * which looks up eight views by id in order and throws a NullPointerException naming the first
 * missing one. popLayout2 is not looked up: it is the root itself, so popLayout2 and getRoot
 * return the same view.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogPopSaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout popLayout1;

  @NonNull
  public final RelativeLayout popLayout2;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final LinearLayout zp1;

  private DialogPopSaiBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePop,
      @NonNull TextView confirm, @NonNull LinearLayout popLayout1,
      @NonNull RelativeLayout popLayout2, @NonNull TextView reset, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout title, @NonNull View titleDivider, @NonNull LinearLayout zp1) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.confirm = confirm;
    this.popLayout1 = popLayout1;
    this.popLayout2 = popLayout2;
    this.reset = reset;
    this.scrollView = scrollView;
    this.title = title;
    this.titleDivider = titleDivider;
    this.zp1 = zp1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopSaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopSaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pop_sai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopSaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; id is updated before each one so the error path knows which
      // lookup failed.
      id = R.id.close_pop;
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.pop_layout1;
      LinearLayout popLayout1 = rootView.findViewById(id);
      if (popLayout1 == null) {
        break missingId;
      }

      // No lookup here: the layout root serves as popLayout2, so this field and getRoot refer to
      // the same object, and the cast needs the root to be a RelativeLayout; id is left unchanged,
      // so this step cannot trigger the error below.
      RelativeLayout popLayout2 = (RelativeLayout) rootView;

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      // Typed as plain View, so any view class under title_divider is accepted.
      View titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.zp1;
      LinearLayout zp1 = rootView.findViewById(id);
      if (zp1 == null) {
        break missingId;
      }

      // Every lookup succeeded; rootView is passed twice, once as the root and once as popLayout2.
      return new DialogPopSaiBinding((RelativeLayout) rootView, closePop, confirm, popLayout1,
          popLayout2, reset, scrollView, title, titleDivider, zp1);
    }
    // For example, a layout without zp1 breaks after the last lookup, and the message carries the
    // zp1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
