/*
 * Holds typed references to the activity_guide layout: a ViewPager, a start Button, a LinearLayout
 * and an ImageView under a RelativeLayout root. inflate builds the tree and delegates to bind,
 * which finds all four views by ID and constructs the binding only when none is missing.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout guideTb;

  @NonNull
  public final ImageView tvJump1;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull LinearLayout guideTb, @NonNull ImageView tvJump1, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.guideTb = guideTb;
    this.tvJump1 = tvJump1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand when attachToParent is true; with a null
    // parent that addView throws.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are checked in a fixed order: btn_start, guide_tb, tv_jump1, view_pager; the first
      // missing one ends the block, and the exception below names it.
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(R.id.btn_start);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.guide_tb;
      LinearLayout guideTb = rootView.findViewById(R.id.guide_tb);
      if (guideTb == null) {
        break missingId;
      }

      id = R.id.tv_jump1;
      ImageView tvJump1 = rootView.findViewById(R.id.tv_jump1);
      if (tvJump1 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ActivityGuideBinding((RelativeLayout) rootView, btnStart, guideTb, tvJump1,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
