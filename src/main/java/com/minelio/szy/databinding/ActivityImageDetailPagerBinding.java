/*
 * Holds typed references to the activity_image_detail_pager layout: a ViewPager, a TextView
 * indicator and a back ImageView beside a RelativeLayout, all under a RelativeLayout root. inflate
 * creates the tree and calls bind, which finds all four views by ID and builds the binding only
 * when every one is present, so the fields are never null.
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
import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;

public final class ActivityImageDetailPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backL;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ViewPager pager;

  private ActivityImageDetailPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout backL, @NonNull TextView indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.back = back;
    this.backL = backL;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached; the explicit addView
    // below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_image_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, leaving that ID in id for the
      // exception message.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.backL;
      RelativeLayout backL = rootView.findViewById(R.id.backL);
      if (backL == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityImageDetailPagerBinding((RelativeLayout) rootView, back, backL, indicator,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
