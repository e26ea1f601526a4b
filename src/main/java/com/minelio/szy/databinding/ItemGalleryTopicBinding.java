/*
 * Holds typed references to the item_gallery_topic layout: a ShapeableImageView and a title
 * TextView under a LinearLayout root. Both inflate overloads end in bind, which finds the two
 * children by ID and constructs the instance. bind can also wrap a tree inflated elsewhere.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.minelio.szy.R;

public final class ItemGalleryTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView topicIv;

  @NonNull
  public final TextView topicTitleTv;

  private ItemGalleryTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView topicIv, @NonNull TextView topicTitleTv) {
    this.rootView = rootView;
    this.topicIv = topicIv;
    this.topicTitleTv = topicTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the root is added to it by addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryTopicBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id on that view's ID; for instance, a missing topic_iv stops
    // the search before topic_title_tv is looked up.
    missingId: {
      id = R.id.topic_iv;
      ShapeableImageView topicIv = rootView.findViewById(id);
      if (topicIv == null) {
        break missingId;
      }

      id = R.id.topic_title_tv;
      TextView topicTitleTv = rootView.findViewById(id);
      if (topicTitleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemGalleryTopicBinding((LinearLayout) rootView, topicIv, topicTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
