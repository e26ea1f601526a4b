/*
 * Wraps the item_create_group_layout view, a RelativeLayout root holding one TextView. inflate
 * creates the tree and bind looks up the text view by id. bind throws a NullPointerException
 * naming tv_create_group_conversation if that view is absent.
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

public final class ItemCreateGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCreateGroupConversation;

  private ItemCreateGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCreateGroupConversation) {
    this.rootView = rootView;
    this.tvCreateGroupConversation = tvCreateGroupConversation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_create_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupLayoutBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a failure always leaves id set to
    // R.id.tv_create_group_conversation when the block is left.
    int id;
    missingId: {
      id = R.id.tv_create_group_conversation;
      TextView tvCreateGroupConversation = rootView.findViewById(id);
      if (tvCreateGroupConversation == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. Any other root class throws ClassCastException.
      return new ItemCreateGroupLayoutBinding((RelativeLayout) rootView, tvCreateGroupConversation);
    }
    // Reached only when the text view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
