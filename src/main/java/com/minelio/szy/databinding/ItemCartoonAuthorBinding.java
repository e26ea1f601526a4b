/*
 * Wraps the cartoon author item layout: a RelativeLayout root holding an author ImageView and
 * count and description TextViews. inflate builds the tree and always calls bind. bind checks the
 * count view, then the description view, then the image. It returns an instance with all three
 * fields set, or throws a NullPointerException naming the first absent id.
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

public final class ItemCartoonAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView animeAuthorCountTv;

  @NonNull
  public final TextView animeAuthorDescTv;

  @NonNull
  public final ImageView animeAuthorIv;

  private ItemCartoonAuthorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView animeAuthorCountTv, @NonNull TextView animeAuthorDescTv,
      @NonNull ImageView animeAuthorIv) {
    this.rootView = rootView;
    this.animeAuthorCountTv = animeAuthorCountTv;
    this.animeAuthorDescTv = animeAuthorDescTv;
    this.animeAuthorIv = animeAuthorIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only shapes layout params; attaching happens through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cartoon_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonAuthorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.anime_author_count_tv;
      TextView animeAuthorCountTv = rootView.findViewById(id);
      if (animeAuthorCountTv == null) {
        break missingId;
      }

      id = R.id.anime_author_desc_tv;
      TextView animeAuthorDescTv = rootView.findViewById(id);
      if (animeAuthorDescTv == null) {
        break missingId;
      }

      id = R.id.anime_author_iv;
      ImageView animeAuthorIv = rootView.findViewById(id);
      if (animeAuthorIv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException,
      // not the missing-view exception.
      return new ItemCartoonAuthorBinding((RelativeLayout) rootView, animeAuthorCountTv,
          animeAuthorDescTv, animeAuthorIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
