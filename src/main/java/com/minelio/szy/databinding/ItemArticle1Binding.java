/*
 * Binds the item_article_1 layout: a RelativeLayout root with a nested counter section, an image
 * and a title text view. The counter section is found by count_ll and wrapped by
 * ViewArticleCountBinding.bind, so the field holds that nested binding rather than the raw view.
 * bind stops at the first missing id and throws with its name. inflate creates the layout,
 * optionally attaches it, and delegates to bind.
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

public final class ItemArticle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the count_ll view; the counter's own children are reached through
   * it.
   */
  @NonNull
  public final ViewArticleCountBinding countLl;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemArticle1Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewArticleCountBinding countLl, @NonNull ImageView ivTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countLl = countLl;
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView below attaches when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_article_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.count_ll;
      // Typed as plain View, because only the nested binding deals with its structure.
      View countLl = rootView.findViewById(R.id.count_ll);
      if (countLl == null) {
        break missingId;
      }
      // Runs before iv_title and tv_title are checked, so the nested bind is done even when a
      // later lookup fails and this method throws.
      ViewArticleCountBinding binding_countLl = ViewArticleCountBinding.bind(countLl);

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type shows as ClassCastException
      // only when all three children exist.
      return new ItemArticle1Binding((RelativeLayout) rootView, binding_countLl, ivTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
