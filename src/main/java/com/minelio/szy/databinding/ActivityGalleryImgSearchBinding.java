/*
 * Holds typed references to the views of the activity_gallery_img_search layout: an app bar, a
 * crop image view, an included header and a RecyclerView. An instance comes from inflate, which
 * builds the layout and passes its root to bind, or straight from bind on a tree that already
 * exists. bind looks up every view once, so each public field is set when the object is built and
 * is never null afterwards.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.isseiaoki.simplecropview.CropImageView;
import com.minelio.szy.R;

public final class ActivityGalleryImgSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout galleryImgSearchAbl;

  @NonNull
  public final CropImageView galleryImgSearchIv;

  /**
   * The included header is exposed through its own binding, so its child views are reached through
   * this field rather than as fields of this class.
   */
  @NonNull
  public final HeaderImageSearchListBinding headerImageSearchList;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGalleryImgSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout galleryImgSearchAbl, @NonNull CropImageView galleryImgSearchIv,
      @NonNull HeaderImageSearchListBinding headerImageSearchList,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.galleryImgSearchAbl = galleryImgSearchAbl;
    this.galleryImgSearchIv = galleryImgSearchIv;
    this.headerImageSearchList = headerImageSearchList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryImgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryImgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, and attachToParent true with a null parent makes parent.addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_gallery_img_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryImgSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found and the message below can name it.
      id = R.id.gallery_img_search_abl;
      AppBarLayout galleryImgSearchAbl = rootView.findViewById(R.id.gallery_img_search_abl);
      if (galleryImgSearchAbl == null) {
        break missingId;
      }

      id = R.id.gallery_img_search_iv;
      CropImageView galleryImgSearchIv = rootView.findViewById(R.id.gallery_img_search_iv);
      if (galleryImgSearchIv == null) {
        break missingId;
      }

      id = R.id.header_image_search_list;
      View headerImageSearchList = rootView.findViewById(R.id.header_image_search_list);
      if (headerImageSearchList == null) {
        break missingId;
      }
      // This nested bind can throw by itself when the included layout lacks one of the header's
      // own required views.
      HeaderImageSearchListBinding binding_headerImageSearchList = HeaderImageSearchListBinding.bind(headerImageSearchList);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityGalleryImgSearchBinding((CoordinatorLayout) rootView, galleryImgSearchAbl,
          galleryImgSearchIv, binding_headerImageSearchList, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
