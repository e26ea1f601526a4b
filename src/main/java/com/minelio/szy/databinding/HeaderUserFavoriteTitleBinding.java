/*
 * Exposes the seven filter text views of the header_user_favorite_title layout, held inside a
 * HorizontalScrollView root, as typed final fields. inflate builds the layout and hands off to
 * bind. bind fetches each filter view by id, in the same order as the constructor parameters, and
 * either returns a complete binding or throws naming the first absent id. No field is reassigned
 * after construction.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class HeaderUserFavoriteTitleBinding implements ViewBinding {
  /**
   * rootView is private and read only through getRoot, which returns it typed as
   * HorizontalScrollView so callers need no cast.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final TextView filterArticle;

  @NonNull
  public final TextView filterCourse;

  @NonNull
  public final TextView filterLive;

  @NonNull
  public final TextView filterOther;

  @NonNull
  public final TextView filterPhoto;

  @NonNull
  public final TextView filterPost;

  private HeaderUserFavoriteTitleBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView filterAll, @NonNull TextView filterArticle, @NonNull TextView filterCourse,
      @NonNull TextView filterLive, @NonNull TextView filterOther, @NonNull TextView filterPhoto,
      @NonNull TextView filterPost) {
    this.rootView = rootView;
    this.filterAll = filterAll;
    this.filterArticle = filterArticle;
    this.filterCourse = filterCourse;
    this.filterLive = filterLive;
    this.filterOther = filterOther;
    this.filterPhoto = filterPhoto;
    this.filterPost = filterPost;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserFavoriteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserFavoriteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating and attaching are split so that passing false keeps the inflated
    // HorizontalScrollView as the returned view. bind then receives the layout root even when it
    // is placed in parent.
    View root = inflater.inflate(R.layout.header_user_favorite_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserFavoriteTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // Each lookup below follows one pattern: a null result records its id and breaks out. For
    // example, if filter_all, filter_article and filter_course are found but filter_live is
    // absent, id becomes R.id.filter_live and the remaining three are never looked up.
    missingId: {
      TextView filterAll = rootView.findViewById(R.id.filter_all);
      if (filterAll == null) {
        id = R.id.filter_all;
        break missingId;
      }

      TextView filterArticle = rootView.findViewById(R.id.filter_article);
      if (filterArticle == null) {
        id = R.id.filter_article;
        break missingId;
      }

      TextView filterCourse = rootView.findViewById(R.id.filter_course);
      if (filterCourse == null) {
        id = R.id.filter_course;
        break missingId;
      }

      TextView filterLive = rootView.findViewById(R.id.filter_live);
      if (filterLive == null) {
        id = R.id.filter_live;
        break missingId;
      }

      TextView filterOther = rootView.findViewById(R.id.filter_other);
      if (filterOther == null) {
        id = R.id.filter_other;
        break missingId;
      }

      TextView filterPhoto = rootView.findViewById(R.id.filter_photo);
      if (filterPhoto == null) {
        id = R.id.filter_photo;
        break missingId;
      }

      // If this last lookup fails, the error names filter_post, since all six earlier views were
      // already found.
      TextView filterPost = rootView.findViewById(R.id.filter_post);
      if (filterPost == null) {
        id = R.id.filter_post;
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root cast throws
      // ClassCastException if the layout root is not a HorizontalScrollView.
      return new HeaderUserFavoriteTitleBinding((HorizontalScrollView) rootView, filterAll,
          filterArticle, filterCourse, filterLive, filterOther, filterPhoto, filterPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
