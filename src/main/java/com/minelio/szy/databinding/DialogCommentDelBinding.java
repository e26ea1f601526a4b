/*
 * Wraps the dialog_comment_del layout so callers reach its three menu text views and its divider
 * view through final fields rather than repeated lookups. Both inflate overloads build the view
 * tree and end in bind, and bind can also be called on a root that was inflated elsewhere. bind
 * returns a binding only when every required child is found; otherwise it throws, naming the first
 * id that is absent.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class DialogCommentDelBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupMenu0Tv;

  @NonNull
  public final TextView groupMenu1Tv;

  @NonNull
  public final TextView groupMenu2Tv;

  @NonNull
  public final View groupMenuLineTv;

  private DialogCommentDelBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupMenu0Tv,
      @NonNull TextView groupMenu1Tv, @NonNull TextView groupMenu2Tv,
      @NonNull View groupMenuLineTv) {
    this.rootView = rootView;
    this.groupMenu0Tv = groupMenu0Tv;
    this.groupMenu1Tv = groupMenu1Tv;
    this.groupMenu2Tv = groupMenu2Tv;
    this.groupMenuLineTv = groupMenuLineTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentDelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens below only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentDelBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups run in the order menu 0, menu 1, menu 2, then the divider. The first null breaks out
    // and skips the rest.
    missingId: {
      id = R.id.group_menu0_tv;
      TextView groupMenu0Tv = rootView.findViewById(id);
      if (groupMenu0Tv == null) {
        break missingId;
      }

      id = R.id.group_menu1_tv;
      TextView groupMenu1Tv = rootView.findViewById(id);
      if (groupMenu1Tv == null) {
        break missingId;
      }

      id = R.id.group_menu2_tv;
      TextView groupMenu2Tv = rootView.findViewById(id);
      if (groupMenu2Tv == null) {
        break missingId;
      }

      id = R.id.group_menu_line_tv;
      View groupMenuLineTv = rootView.findViewById(id);
      if (groupMenuLineTv == null) {
        break missingId;
      }

      return new DialogCommentDelBinding((RelativeLayout) rootView, groupMenu0Tv, groupMenu1Tv,
          groupMenu2Tv, groupMenuLineTv);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
