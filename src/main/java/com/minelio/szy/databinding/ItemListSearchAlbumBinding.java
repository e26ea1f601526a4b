/*
 * Wraps item_list_search_album, a LinearLayout root with three ImageViews and three inner
 * LinearLayouts exposed as typed final fields. inflate produces the root and passes it to bind.
 * bind looks up the six children in a fixed order and builds the holder only if all of them are
 * present. Callers holding an already inflated view can call bind directly.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemListSearchAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbumPic1;

  @NonNull
  public final ImageView ivAlbumPic2;

  @NonNull
  public final ImageView ivAlbumPic3;

  @NonNull
  public final LinearLayout llAlbum1;

  @NonNull
  public final LinearLayout llAlbum2;

  @NonNull
  public final LinearLayout llAlbum3;

  private ItemListSearchAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlbumPic1, @NonNull ImageView ivAlbumPic2,
      @NonNull ImageView ivAlbumPic3, @NonNull LinearLayout llAlbum1,
      @NonNull LinearLayout llAlbum2, @NonNull LinearLayout llAlbum3) {
    this.rootView = rootView;
    this.ivAlbumPic1 = ivAlbumPic1;
    this.ivAlbumPic2 = ivAlbumPic2;
    this.ivAlbumPic3 = ivAlbumPic3;
    this.llAlbum1 = llAlbum1;
    this.llAlbum2 = llAlbum2;
    this.llAlbum3 = llAlbum3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSearchAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSearchAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned, and parent only supplies layout params.
    // Attaching is done separately so the returned view is never the parent.
    View root = inflater.inflate(R.layout.item_list_search_album, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSearchAlbumBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out and report its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If iv_album_pic2 and ll_album3 are both absent,
      // the break fires at iv_album_pic2 and ll_album3 is never searched.
      id = R.id.iv_album_pic1;
      ImageView ivAlbumPic1 = rootView.findViewById(id);
      if (ivAlbumPic1 == null) {
        break missingId;
      }

      id = R.id.iv_album_pic2;
      ImageView ivAlbumPic2 = rootView.findViewById(id);
      if (ivAlbumPic2 == null) {
        break missingId;
      }

      id = R.id.iv_album_pic3;
      ImageView ivAlbumPic3 = rootView.findViewById(id);
      if (ivAlbumPic3 == null) {
        break missingId;
      }

      id = R.id.ll_album1;
      // findViewById searches the whole tree under rootView, so these containers only need to be
      // somewhere beneath it.
      LinearLayout llAlbum1 = rootView.findViewById(id);
      if (llAlbum1 == null) {
        break missingId;
      }

      id = R.id.ll_album2;
      LinearLayout llAlbum2 = rootView.findViewById(id);
      if (llAlbum2 == null) {
        break missingId;
      }

      id = R.id.ll_album3;
      LinearLayout llAlbum3 = rootView.findViewById(id);
      if (llAlbum3 == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemListSearchAlbumBinding((LinearLayout) rootView, ivAlbumPic1, ivAlbumPic2,
          ivAlbumPic3, llAlbum1, llAlbum2, llAlbum3);
    }
    // id holds the value of the lookup that just failed, so getResourceName reports that child's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
