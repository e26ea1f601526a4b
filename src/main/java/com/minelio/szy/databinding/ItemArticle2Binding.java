/*
 * Binds the item_article_2 layout. It has the same three children as item_article_1: a count_ll
 * section wrapped in ViewArticleCountBinding, an iv_title image and a tv_title text, all under a
 * RelativeLayout root. bind resolves them in that order and either builds the binding or throws
 * with the first absent id's name. inflate creates the layout, attaches it only on request, and
 * delegates to bind.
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

public final class ItemArticle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding made from count_ll, not the count_ll view itself.
   */
  @NonNull
  public final ViewArticleCountBinding countLl;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemArticle2Binding(@NonNull RelativeLayout rootView,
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
  public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only for layout params. attachToParent true then adds it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticle2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Set before the lookup, so a missing count_ll section is what the exception names.
      id = R.id.count_ll;
      View countLl = rootView.findViewById(R.id.count_ll);
      if (countLl == null) {
        break missingId;
      }
      // The nested binding is created as soon as count_ll is found, ahead of the remaining checks.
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

      // Reached only with all three children present. The root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ItemArticle2Binding((RelativeLayout) rootView, binding_countLl, ivTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
