/*
 * Wraps the cartoon article item layout, a LinearLayout root with an ImageView and two TextViews,
 * behind final fields so adapters skip repeated lookups. inflate builds the tree and hands it to
 * bind. bind resolves the count view, then the description view, then the image by id. It returns
 * a fully populated instance or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemCartoonArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animeArticleCountTv;

  @NonNull
  public final TextView animeArticleDescTv;

  @NonNull
  public final ImageView animeArticleIv;

  private ItemCartoonArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView animeArticleCountTv, @NonNull TextView animeArticleDescTv,
      @NonNull ImageView animeArticleIv) {
    this.rootView = rootView;
    this.animeArticleCountTv = animeArticleCountTv;
    this.animeArticleDescTv = animeArticleDescTv;
    this.animeArticleIv = animeArticleIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the parent only supplies layout params. addView
    // below attaches it when asked, and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_cartoon_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonArticleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.anime_article_count_tv;
      TextView animeArticleCountTv = rootView.findViewById(id);
      if (animeArticleCountTv == null) {
        break missingId;
      }

      id = R.id.anime_article_desc_tv;
      TextView animeArticleDescTv = rootView.findViewById(id);
      if (animeArticleDescTv == null) {
        break missingId;
      }

      id = R.id.anime_article_iv;
      ImageView animeArticleIv = rootView.findViewById(id);
      if (animeArticleIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, after
      // every child lookup has already succeeded.
      return new ItemCartoonArticleBinding((LinearLayout) rootView, animeArticleCountTv,
          animeArticleDescTv, animeArticleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
