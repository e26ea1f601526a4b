/*
 * Binds the item_article_3 layout: a RelativeLayout root with a LinearLayout group, a nested
 * counter section, three image views and a title text view. bind resolves six ids in the order
 * ar3_iv_title, count_ll, iv_title, iv_title1, iv_title2, tv_title. It wraps count_ll in
 * ViewArticleCountBinding and throws with the name of the first id not found. inflate creates the
 * layout, optionally attaches it, and delegates to bind.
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

public final class ItemArticle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout found by ar3_iv_title. Despite the name, it is a layout group, not an image
   * view.
   */
  @NonNull
  public final LinearLayout ar3IvTitle;

  @NonNull
  public final ViewArticleCountBinding countLl;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final ImageView ivTitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and only after all six lookups succeed.
   */
  private ItemArticle3Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ar3IvTitle, @NonNull ViewArticleCountBinding countLl,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTitle1, @NonNull ImageView ivTitle2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ar3IvTitle = ar3IvTitle;
    this.countLl = countLl;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides the error. If iv_title1 and tv_title are both missing, id is
    // R.id.iv_title1 at the break, but the count_ll nested binding has already been built.
    missingId: {
      id = R.id.ar3_iv_title;
      LinearLayout ar3IvTitle = rootView.findViewById(R.id.ar3_iv_title);
      if (ar3IvTitle == null) {
        break missingId;
      }

      id = R.id.count_ll;
      View countLl = rootView.findViewById(R.id.count_ll);
      if (countLl == null) {
        break missingId;
      }
      // Wraps the counter section before the image lookups, so the field exposes the nested
      // binding's views instead of the raw count_ll view.
      ViewArticleCountBinding binding_countLl = ViewArticleCountBinding.bind(countLl);

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      ImageView ivTitle1 = rootView.findViewById(R.id.iv_title1);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_title2;
      ImageView ivTitle2 = rootView.findViewById(R.id.iv_title2);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // ivTitle, ivTitle1 and ivTitle2 share a type. Their order here must match the constructor,
      // or the fields would point at the wrong images without a compile error.
      return new ItemArticle3Binding((RelativeLayout) rootView, ar3IvTitle, binding_countLl, ivTitle,
          ivTitle1, ivTitle2, tvTitle);
    }
    // The message carries the resource name of whichever id was being looked up at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
