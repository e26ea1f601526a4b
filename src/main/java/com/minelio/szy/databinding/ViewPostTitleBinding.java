/*
 * Binds the post title bar layout, whose root is a RelativeLayout. The inflate overloads inflate
 * the layout without attaching, attach it only when asked, and then call bind. bind finds eight
 * required children by id in a fixed order. If all are present, the constructor stores them in
 * final fields; otherwise bind throws NullPointerException naming the first missing id. Only the
 * private constructor, reached from bind, creates instances.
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

public final class ViewPostTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerFollowTv;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView questtime;

  /**
   * The only field typed with the app's own widget class BadgeCircleImageView. The view at
   * student_icon must be that class or a subclass.
   */
  @NonNull
  public final BadgeCircleImageView studentIcon;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final LinearLayout userLayout;

  private ViewPostTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerFollowTv, @NonNull ImageView ivShare, @NonNull ImageView ivTitleBack,
      @NonNull TextView nameTv, @NonNull TextView questtime,
      @NonNull BadgeCircleImageView studentIcon, @NonNull TextView typeTv,
      @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.headerFollowTv = headerFollowTv;
    this.ivShare = ivShare;
    this.ivTitleBack = ivTitleBack;
    this.nameTv = nameTv;
    this.questtime = questtime;
    this.studentIcon = studentIcon;
    this.typeTv = typeTv;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned and gets layout params from
    // parent when one is given. Attachment then happens separately below.
    View root = inflater.inflate(R.layout.view_post_title, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostTitleBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error path can report which lookup failed.
    int id;
    // Breaking out of this block skips the constructor call and goes to the throw. Lookups stop at
    // the first absent view, so ids after it are never checked.
    missingId: {
      id = R.id.header_follow_tv;
      TextView headerFollowTv = (TextView) rootView.findViewById(id);
      if (headerFollowTv == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = (ImageView) rootView.findViewById(id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.questtime;
      TextView questtime = (TextView) rootView.findViewById(id);
      if (questtime == null) {
        break missingId;
      }

      id = R.id.student_icon;
      // A view with id student_icon that is not a BadgeCircleImageView throws ClassCastException
      // rather than the missing-view NullPointerException.
      BadgeCircleImageView studentIcon = (BadgeCircleImageView) rootView.findViewById(id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = (TextView) rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = (LinearLayout) rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the children may sit at any depth,
      // because findViewById searches all descendants.
      return new ViewPostTitleBinding((RelativeLayout) rootView, headerFollowTv, ivShare,
          ivTitleBack, nameTv, questtime, studentIcon, typeTv, userLayout);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable message.
    // For example, a missing type_tv gives a name ending in ":id/type_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
