/*
 * Binds the nav title views, whose layout is inflated directly into a caller-supplied parent.
 * There is no standalone root: inflate adds the layout's children to the parent and then binds
 * against that parent. bind looks up the three child ids in order and throws NullPointerException
 * naming the first one missing.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

import java.util.Objects;

public final class ViewNavTitleBinding implements ViewBinding {
  /**
   * Holds the view bind received, which after inflate is the caller's parent rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView moreArticle;

  @NonNull
  public final ImageView viewNavTitleIv;

  @NonNull
  public final TextView viewNavTitleTv;

  private ViewNavTitleBinding(@NonNull View rootView, @NonNull TextView moreArticle,
      @NonNull ImageView viewNavTitleIv, @NonNull TextView viewNavTitleTv) {
    this.rootView = rootView;
    this.moreArticle = moreArticle;
    this.viewNavTitleIv = viewNavTitleIv;
    this.viewNavTitleTv = viewNavTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no overload without a parent, because the layout's views have nowhere to live except
   * inside parent.
   */
  @NonNull
  public static ViewNavTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" before any inflation
    // takes place.
    Objects.requireNonNull(parent, "parent");
    // This two-argument form attaches the inflated content to parent, so the views bind looks for
    // become children of parent.
    inflater.inflate(R.layout.view_nav_title, parent);
    // Binding on parent rather than on the inflate result keeps getRoot returning the container
    // the caller supplied.
    return bind(parent);
  }

  @NonNull
  public static ViewNavTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_article;
      TextView moreArticle = (TextView) rootView.findViewById(id);
      if (moreArticle == null) {
        break missingId;
      }

      id = R.id.view_nav_title_iv;
      ImageView viewNavTitleIv = (ImageView) rootView.findViewById(id);
      if (viewNavTitleIv == null) {
        break missingId;
      }

      id = R.id.view_nav_title_tv;
      TextView viewNavTitleTv = (TextView) rootView.findViewById(id);
      if (viewNavTitleTv == null) {
        break missingId;
      }

      return new ViewNavTitleBinding(rootView, moreArticle, viewNavTitleIv, viewNavTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
