/*
 * Binds R.layout.activity_comment, combining plain view lookups with a nested binding. bind finds
 * two views by ID, finds the refresh_layout subtree and hands it to
 * ViewRefreshRecyclerviewBinding.bind, and uses the LinearLayout root itself as userContentLl. The
 * nested binding object, not the raw View, is stored in the refreshLayout field. A missing ID
 * among the three looked up here throws a NullPointerException naming it.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentBottomLl;

  @NonNull
  public final EditText etSendmessage;

  /**
   * Holds a second binding wrapped around the refresh_layout subtree. Its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final ViewRefreshRecyclerviewBinding refreshLayout;

  @NonNull
  public final LinearLayout userContentLl;

  private ActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentBottomLl, @NonNull EditText etSendmessage,
      @NonNull ViewRefreshRecyclerviewBinding refreshLayout,
      @NonNull LinearLayout userContentLl) {
    this.rootView = rootView;
    this.commentBottomLl = commentBottomLl;
    this.etSendmessage = etSendmessage;
    this.refreshLayout = refreshLayout;
    this.userContentLl = userContentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is added to it only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_bottom_ll;
      LinearLayout commentBottomLl = rootView.findViewById(id);
      if (commentBottomLl == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EditText etSendmessage = rootView.findViewById(id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // come from the nested bind call below, so whatever that call requires of the subtree
      // applies to this layout as well.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      ViewRefreshRecyclerviewBinding binding_refreshLayout = ViewRefreshRecyclerviewBinding.bind(refreshLayout);

      // No lookup: userContentLl is the root view itself, so it and getRoot return the same
      // object.
      LinearLayout userContentLl = (LinearLayout) rootView;

      return new ActivityCommentBinding((LinearLayout) rootView, commentBottomLl, etSendmessage,
          binding_refreshLayout, userContentLl);
    }
    // Reached only by a break, with id still set to the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
