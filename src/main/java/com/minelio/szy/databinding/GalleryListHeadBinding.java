/*
 * Gives typed access to the gallery_list_head layout: a LinearLayout root holding an upload
 * ImageView and a description TextView. Either inflate overload inflates the layout and calls
 * bind, which looks up both children by ID and builds the instance. Because the constructor is
 * private and called only from bind, both public fields are non-null on every instance.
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

public final class GalleryListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGalleryUpload;

  @NonNull
  public final TextView tvGalleryUploadDesc;

  private GalleryListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGalleryUpload, @NonNull TextView tvGalleryUploadDesc) {
    this.rootView = rootView;
    this.ivGalleryUpload = ivGalleryUpload;
    this.tvGalleryUploadDesc = tvGalleryUploadDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, is what gets bound; the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryListHeadBinding bind(@NonNull View rootView) {
    // id carries the ID of the current lookup out of the labeled block, so the error names
    // iv_gallery_upload or tv_gallery_upload_desc, whichever was absent first.
    int id;
    missingId: {
      id = R.id.iv_gallery_upload;
      ImageView ivGalleryUpload = rootView.findViewById(id);
      if (ivGalleryUpload == null) {
        break missingId;
      }

      id = R.id.tv_gallery_upload_desc;
      TextView tvGalleryUploadDesc = rootView.findViewById(id);
      if (tvGalleryUploadDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new GalleryListHeadBinding((LinearLayout) rootView, ivGalleryUpload,
          tvGalleryUploadDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
