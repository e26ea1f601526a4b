/*
 * Binds the gallery detail layout to a ViewPager and to a nested binding for its title view. The
 * layout is inflated straight into a caller-supplied parent, which then serves as root. bind finds
 * the title container, passes it to ViewGalleryTitleBinding.bind, and then finds the pager.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;

import java.util.Objects;

public final class ActivityGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A nested binding rather than a view; the title's children are reached through its own fields.
   */
  @NonNull
  public final ViewGalleryTitleBinding titleView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGalleryDetailBinding(@NonNull View rootView,
      @NonNull ViewGalleryTitleBinding titleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with message "parent" on null, because the layout's views are added straight to
    // parent and parent becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_gallery_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityGalleryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Runs before the pager lookup, so any exception from the nested bind propagates out
      // unchanged and the pager is never checked.
      ViewGalleryTitleBinding binding_titleView = ViewGalleryTitleBinding.bind(titleView);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGalleryDetailBinding(rootView, binding_titleView, viewPager);
    }
    // Names whichever of the two ids failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
