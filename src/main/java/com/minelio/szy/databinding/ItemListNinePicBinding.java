/*
 * Binds the four required children of the item_list_nine_pic layout, two TextViews and two
 * ImageViews, under a RelativeLayout root. Inflation through either overload ends in bind. bind
 * either returns a binding with every field non-null or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemListNinePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postListImgCoverTv;

  @NonNull
  public final ImageView postListImgIv;

  @NonNull
  public final ImageView postListImgPlayIv;

  @NonNull
  public final TextView postListImgScoreTv;

  private ItemListNinePicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView postListImgCoverTv, @NonNull ImageView postListImgIv,
      @NonNull ImageView postListImgPlayIv, @NonNull TextView postListImgScoreTv) {
    this.rootView = rootView;
    this.postListImgCoverTv = postListImgCoverTv;
    this.postListImgIv = postListImgIv;
    this.postListImgPlayIv = postListImgPlayIv;
    this.postListImgScoreTv = postListImgScoreTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNinePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, bind gets the inflated root rather than the parent. A
    // requested attach happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_nine_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNinePicBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order: cover text, image, play icon, score text.
    missingId: {
      id = R.id.post_list_img_cover_tv;
      TextView postListImgCoverTv = rootView.findViewById(id);
      if (postListImgCoverTv == null) {
        break missingId;
      }

      id = R.id.post_list_img_iv;
      ImageView postListImgIv = rootView.findViewById(id);
      if (postListImgIv == null) {
        break missingId;
      }

      id = R.id.post_list_img_play_iv;
      ImageView postListImgPlayIv = rootView.findViewById(id);
      if (postListImgPlayIv == null) {
        break missingId;
      }

      id = R.id.post_list_img_score_tv;
      TextView postListImgScoreTv = rootView.findViewById(id);
      if (postListImgScoreTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ItemListNinePicBinding((RelativeLayout) rootView, postListImgCoverTv,
          postListImgIv, postListImgPlayIv, postListImgScoreTv);
    }
    // Example: if post_list_img_play_iv is absent, the cover text and image lookups succeed, the
    // third breaks with id = R.id.post_list_img_play_iv, and post_list_img_score_tv is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
