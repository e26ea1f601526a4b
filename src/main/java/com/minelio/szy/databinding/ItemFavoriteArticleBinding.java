/*
 * Holds the Material ShapeableImageView and the TextView of the item_favorite_article layout, both
 * inside a LinearLayout root. inflate creates the tree and passes it to bind. bind finds both
 * views by id and throws a NullPointerException naming the first one that is missing.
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

public final class ItemFavoriteArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView articleImg;

  @NonNull
  public final TextView articleTitle;

  private ItemFavoriteArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView articleImg, @NonNull TextView articleTitle) {
    // Stores the views found by bind. The constructor is private, so instances come only from bind
    // or inflate.
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. Adding to the parent happens separately, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteArticleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // article_img is checked first. If both views are missing, the message names article_img.
    missingId: {
      id = R.id.article_img;
      // If a view with this id is not a ShapeableImageView, the typed assignment throws
      // ClassCastException.
      ShapeableImageView articleImg = rootView.findViewById(id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      // Runs only when both lookups succeed. The root must be a LinearLayout for the cast to pass.
      return new ItemFavoriteArticleBinding((LinearLayout) rootView, articleImg, articleTitle);
    }
    // Resolves the id left at the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
