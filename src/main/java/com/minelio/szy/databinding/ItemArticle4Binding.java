/*
 * Binds the item_article_4 layout: a RelativeLayout root with a nested counter section and a title
 * text view, with no image. bind finds count_ll, wraps it in ViewArticleCountBinding, then finds
 * tv_title, throwing with the first missing id's name. inflate creates the layout, optionally
 * attaches it, and delegates to bind.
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

public final class ItemArticle4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the count_ll view, giving typed access to the counter's children.
   */
  @NonNull
  public final ViewArticleCountBinding countLl;

  @NonNull
  public final TextView tvTitle;

  private ItemArticle4Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewArticleCountBinding countLl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countLl = countLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView below attaches on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_article_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.count_ll;
      View countLl = rootView.findViewById(R.id.count_ll);
      if (countLl == null) {
        break missingId;
      }
      // Created before tv_title is checked, so it exists even when that lookup fails.
      ViewArticleCountBinding binding_countLl = ViewArticleCountBinding.bind(countLl);

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both children were found. A non-RelativeLayout root throws
      // ClassCastException here.
      return new ItemArticle4Binding((RelativeLayout) rootView, binding_countLl, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
