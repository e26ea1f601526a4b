/*
 * Holds typed references to the views of the item_grid_post layout: a LinearLayout root with two
 * images, two text views, an expandable text view and a nested LinearLayout. Callers can inflate
 * the layout through either inflate overload, or pass an already inflated view to bind. Both
 * routes end in bind, which looks up each child by id once so later code reads the fields instead
 * of searching the tree again.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.textview.ExpandableTextView;

public final class ItemGridPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ExpandableTextView contentTv;

  @NonNull
  public final LinearLayout itemVideoBottomLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView postIv;

  @NonNull
  public final TextView postScoreTv;

  private ItemGridPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull ExpandableTextView contentTv, @NonNull LinearLayout itemVideoBottomLl,
      @NonNull TextView nameTv, @NonNull ImageView postIv, @NonNull TextView postScoreTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.itemVideoBottomLl = itemVideoBottomLl;
    this.nameTv = nameTv;
    this.postIv = postIv;
    this.postScoreTv = postScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root rather than the parent. Attaching is done by hand
    // below, and when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_grid_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPostBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first id
    // not found. For example, if avatar_iv was found but content_tv was not, id is content_tv.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      ExpandableTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.item_video_bottom_ll;
      LinearLayout itemVideoBottomLl = rootView.findViewById(id);
      if (itemVideoBottomLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.post_iv;
      ImageView postIv = rootView.findViewById(id);
      if (postIv == null) {
        break missingId;
      }

      id = R.id.post_score_tv;
      TextView postScoreTv = rootView.findViewById(id);
      if (postScoreTv == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other view type throws
      // ClassCastException here, after all six children were found.
      return new ItemGridPostBinding((LinearLayout) rootView, avatarIv, contentTv,
          itemVideoBottomLl, nameTv, postIv, postScoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
