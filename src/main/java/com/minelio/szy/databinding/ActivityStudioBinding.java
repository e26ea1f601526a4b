/*
 * Binds the studio screen layout, rooted at a RelativeLayout, to thirteen child views, among them
 * a CustomEditText search field, a TabLayout, a ViewPager, a progress bar, a network error area
 * and a FlowView with its container. inflate creates the layout and forwards its root to bind,
 * which resolves each id in order and builds the binding only after every one is found. Because
 * the constructor is private and only bind calls it, each public field is non-null and final for
 * the life of the binding.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.minelio.szy.R;
import com.minelio.szy.widget.FlowView;
import com.minelio.szy.widget.textview.CustomEditText;

public final class ActivityStudioBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowView flowView;

  @NonNull
  public final LinearLayout flowViewLl;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final RelativeLayout netErrorRl;

  @NonNull
  public final TextView netErrorTv;

  @NonNull
  public final CustomEditText searchName;

  @NonNull
  public final ProgressBar smallProgress;

  @NonNull
  public final ImageView studioCallIv;

  @NonNull
  public final ImageView studioTitleBackIv;

  /**
   * Only located here; any pairing of tabs with viewPager is left to callers.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout tabsRl;

  @NonNull
  public final ImageView typeSelectIv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStudioBinding(@NonNull RelativeLayout rootView, @NonNull FlowView flowView,
      @NonNull LinearLayout flowViewLl, @NonNull RelativeLayout head,
      @NonNull RelativeLayout netErrorRl, @NonNull TextView netErrorTv,
      @NonNull CustomEditText searchName, @NonNull ProgressBar smallProgress,
      @NonNull ImageView studioCallIv, @NonNull ImageView studioTitleBackIv,
      @NonNull TabLayout tabs, @NonNull RelativeLayout tabsRl, @NonNull ImageView typeSelectIv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flowView = flowView;
    this.flowViewLl = flowViewLl;
    this.head = head;
    this.netErrorRl = netErrorRl;
    this.netErrorTv = netErrorTv;
    this.searchName = searchName;
    this.smallProgress = smallProgress;
    this.studioCallIv = studioCallIv;
    this.studioTitleBackIv = studioTitleBackIv;
    this.tabs = tabs;
    this.tabsRl = tabsRl;
    this.typeSelectIv = typeSelectIv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers that attach must pass the container.
    View root = inflater.inflate(R.layout.activity_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudioBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id whose view was not
    // found.
    int id;
    // Any null result jumps straight past the return to the throw; for example, a layout without
    // smallProgress stops at that lookup and the later six ids are never searched.
    missingId: {
      id = R.id.flowView;
      FlowView flowView = rootView.findViewById(id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.flowViewLl;
      LinearLayout flowViewLl = rootView.findViewById(id);
      if (flowViewLl == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.netErrorRl;
      RelativeLayout netErrorRl = rootView.findViewById(id);
      if (netErrorRl == null) {
        break missingId;
      }

      id = R.id.netErrorTv;
      TextView netErrorTv = rootView.findViewById(id);
      if (netErrorTv == null) {
        break missingId;
      }

      id = R.id.searchName;
      // The search field must be a CustomEditText; a plain EditText under this id would fail the
      // cast at this assignment.
      CustomEditText searchName = rootView.findViewById(id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.smallProgress;
      ProgressBar smallProgress = rootView.findViewById(id);
      if (smallProgress == null) {
        break missingId;
      }

      id = R.id.studioCallIv;
      ImageView studioCallIv = rootView.findViewById(id);
      if (studioCallIv == null) {
        break missingId;
      }

      id = R.id.studio_title_back_iv;
      ImageView studioTitleBackIv = rootView.findViewById(id);
      if (studioTitleBackIv == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsRl;
      RelativeLayout tabsRl = rootView.findViewById(id);
      if (tabsRl == null) {
        break missingId;
      }

      id = R.id.typeSelectIv;
      ImageView typeSelectIv = rootView.findViewById(id);
      if (typeSelectIv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, so a wrong root type surfaces
      // as ClassCastException here rather than earlier.
      return new ActivityStudioBinding((RelativeLayout) rootView, flowView, flowViewLl, head,
          netErrorRl, netErrorTv, searchName, smallProgress, studioCallIv, studioTitleBackIv, tabs,
          tabsRl, typeSelectIv, viewPager);
    }
    // Converts the leftover id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
