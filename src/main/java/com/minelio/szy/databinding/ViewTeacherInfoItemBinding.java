/*
 * Holds the views of the view_teacher_info_item layout: a RelativeLayout root, a horizontally
 * scrolling tag area with its LinearLayout row, a BadgeCircleImageView avatar and a TextView name.
 * inflate creates the tree and passes it to bind. bind casts the root first, then checks each
 * child in turn and throws on the first one that is absent. llContent and getRoot return the same
 * RelativeLayout.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.BadgeCircleImageView;

public final class ViewTeacherInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final HorizontalScrollView tagsHsv;

  @NonNull
  public final LinearLayout tagsLl;

  @NonNull
  public final BadgeCircleImageView userIcon;

  @NonNull
  public final TextView userName;

  private ViewTeacherInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull HorizontalScrollView tagsHsv,
      @NonNull LinearLayout tagsLl, @NonNull BadgeCircleImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tagsHsv = tagsHsv;
    this.tagsLl = tagsLl;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeacherInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeacherInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.view_teacher_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeacherInfoItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a wrong root type fails with ClassCastException even
    // when every child is present.
    RelativeLayout llContent = (RelativeLayout) rootView;

    // Each lookup throws at once with the full resource name, so the order sets which id is
    // reported: tags_hsv, tags_ll, user_icon, then user_name.
    HorizontalScrollView tagsHsv = rootView.findViewById(R.id.tags_hsv);
    if (tagsHsv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tags_hsv)));
    }
    // tags_ll is searched from the root, not from tagsHsv, so it is found wherever it sits in the
    // tree.
    LinearLayout tagsLl = rootView.findViewById(R.id.tags_ll);
    if (tagsLl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tags_ll)));
    }
    // The view must be a BadgeCircleImageView; another type under user_icon throws
    // ClassCastException at this assignment.
    BadgeCircleImageView userIcon = rootView.findViewById(R.id.user_icon);
    if (userIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.user_icon)));
    }
    TextView userName = rootView.findViewById(R.id.user_name);
    if (userName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.user_name)));
    }

    return new ViewTeacherInfoItemBinding((RelativeLayout) rootView, llContent, tagsHsv, tagsLl,
        userIcon, userName);
  }
}
