/*
 * Gives typed access to header_serch_user_group, a RelativeLayout root, also exposed as
 * yiLetterSearch, holding one required TextView, hint. inflate builds the tree and calls bind.
 * bind checks for hint first, then casts the root and returns the holder.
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

/**
 * {@link ViewBinding} for {@code header_serch_user_group.xml}
 *
 */
public final class HeaderSerchUserGroupBinding implements ViewBinding {
  /**
   * root
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hint;

  /**
   * The same object as rootView. bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout yiLetterSearch;

  private HeaderSerchUserGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView hint,
      @NonNull RelativeLayout yiLetterSearch) {
    this.rootView = rootView;
    this.hint = hint;
    this.yiLetterSearch = yiLetterSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSerchUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSerchUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.header_serch_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSerchUserGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // hint is the only lookup, so it is the only id that can appear in the error message.
      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // The cast runs only after hint is found. A missing hint therefore throws
      // NullPointerException even when the root type is also wrong.
      RelativeLayout yiLetterSearch = (RelativeLayout) rootView;

      return new HeaderSerchUserGroupBinding((RelativeLayout) rootView, hint, yiLetterSearch);
    }
    // The message ends with package:id/hint when the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
