/*
 * Wraps the custom chat message item layout, a FrameLayout root with two TextViews for the source
 * and the title. inflate builds the tree and always passes it to bind. bind resolves custom_from
 * and then custom_title. It returns an instance with both fields set or throws a
 * NullPointerException naming the first missing id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemChatCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customFrom;

  @NonNull
  public final TextView customTitle;

  private ItemChatCustomBinding(@NonNull FrameLayout rootView, @NonNull TextView customFrom,
      @NonNull TextView customTitle) {
    this.rootView = rootView;
    this.customFrom = customFrom;
    this.customTitle = customTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. addView below attaches the
    // view when asked and fails if parent is null.
    View root = inflater.inflate(R.layout.item_chat_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.custom_from;
      TextView customFrom = rootView.findViewById(id);
      if (customFrom == null) {
        break missingId;
      }

      id = R.id.custom_title;
      TextView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException once
      // both lookups have succeeded.
      return new ItemChatCustomBinding((FrameLayout) rootView, customFrom, customTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
