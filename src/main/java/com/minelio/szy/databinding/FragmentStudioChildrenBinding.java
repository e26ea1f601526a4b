/*
 * Binds the fragment_studio_children layout: a RelativeLayout root with a RecyclerView, an
 * included location-select sub-layout wrapped in ViewStudioLocationSelectBinding, and a second
 * RelativeLayout. bind checks recycler, rl_location and studio_no_data in that order and throws
 * NullPointerException naming the first id that is absent, so a binding it returns is complete.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class FragmentStudioChildrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This holds the wrapper for the included view at R.id.rl_location rather than the view itself;
   * its children are reached through this nested binding.
   */
  @NonNull
  public final ViewStudioLocationSelectBinding rlLocation;

  @NonNull
  public final RelativeLayout studioNoData;

  private FragmentStudioChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ViewStudioLocationSelectBinding rlLocation,
      @NonNull RelativeLayout studioNoData) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.rlLocation = rlLocation;
    this.studioNoData = studioNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudioChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only, and attaching is a separate addView, so attachToParent set
   * to true needs a non-null parent.
   */
  @NonNull
  public static FragmentStudioChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_studio_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudioChildrenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_location;
      View rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }
      // The nested bind runs before studio_no_data is looked up, so it still runs when that later
      // lookup fails and the exception is thrown.
      ViewStudioLocationSelectBinding binding_rlLocation = ViewStudioLocationSelectBinding.bind(rlLocation);

      id = R.id.studio_no_data;
      RelativeLayout studioNoData = rootView.findViewById(id);
      if (studioNoData == null) {
        break missingId;
      }

      // Reached only after all three ids resolve; the root has to be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentStudioChildrenBinding((RelativeLayout) rootView, recycler,
          binding_rlLocation, studioNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
