/*
 * Binds the view_gallery_filter layout, whose children are inflated straight into a caller's
 * ViewGroup. inflate adds the children to the given parent and binds that parent, so getRoot
 * returns the caller's container. bind finds one LinearLayout, three RecyclerViews and one
 * ImageView by id and throws, naming the first id that is absent.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ViewGalleryFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout galleryFilterItemLl;

  @NonNull
  public final RecyclerView galleryFilterItemRv;

  @NonNull
  public final ImageView galleryFilterMoreIv;

  @NonNull
  public final RecyclerView galleryFilterRv;

  @NonNull
  public final RecyclerView galleryFilterRv2;

  private ViewGalleryFilterBinding(@NonNull View rootView,
      @NonNull LinearLayout galleryFilterItemLl, @NonNull RecyclerView galleryFilterItemRv,
      @NonNull ImageView galleryFilterMoreIv, @NonNull RecyclerView galleryFilterRv,
      @NonNull RecyclerView galleryFilterRv2) {
    this.rootView = rootView;
    this.galleryFilterItemLl = galleryFilterItemLl;
    this.galleryFilterItemRv = galleryFilterItemRv;
    this.galleryFilterMoreIv = galleryFilterMoreIv;
    this.galleryFilterRv = galleryFilterRv;
    this.galleryFilterRv2 = galleryFilterRv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated children go into parent and parent becomes the binding root, so null is
    // rejected before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent directly, leaving no
    // separate root view to keep.
    inflater.inflate(R.layout.view_gallery_filter, parent);
    // Binding parent means every lookup searches the whole container, so another view in parent
    // with a matching id could be found instead.
    return bind(parent);
  }

  @NonNull
  public static ViewGalleryFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id set to the missing view's id, which the code after the
    // block turns into a resource name.
    missingId: {
      id = R.id.gallery_filter_item_ll;
      LinearLayout galleryFilterItemLl = rootView.findViewById(id);
      if (galleryFilterItemLl == null) {
        break missingId;
      }

      id = R.id.gallery_filter_item_rv;
      RecyclerView galleryFilterItemRv = rootView.findViewById(id);
      if (galleryFilterItemRv == null) {
        break missingId;
      }

      id = R.id.gallery_filter_more_iv;
      ImageView galleryFilterMoreIv = rootView.findViewById(id);
      if (galleryFilterMoreIv == null) {
        break missingId;
      }

      id = R.id.gallery_filter_rv;
      RecyclerView galleryFilterRv = rootView.findViewById(id);
      if (galleryFilterRv == null) {
        break missingId;
      }

      id = R.id.gallery_filter_rv_2;
      RecyclerView galleryFilterRv2 = rootView.findViewById(id);
      if (galleryFilterRv2 == null) {
        break missingId;
      }

      return new ViewGalleryFilterBinding(rootView, galleryFilterItemLl, galleryFilterItemRv,
          galleryFilterMoreIv, galleryFilterRv, galleryFilterRv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
