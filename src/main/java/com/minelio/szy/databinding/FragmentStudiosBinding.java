/*
 * Holds typed references to the fourteen views with ids in the fragment_studios layout, under its
 * RelativeLayout root. They include two RecyclerViews, a ConvenientBanner with a CircleIndicator,
 * a CustomEditText, and a CoordinatorLayout alongside an AppBarLayout. inflate builds the tree
 * from R.layout.fragment_studios and passes it to bind. bind looks each id up beneath the root in
 * a fixed sequence and throws NullPointerException with the resource name of the first view
 * missing. Only the private constructor sets the final fields, so instances come only from bind,
 * and each one holds all fourteen views.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.minelio.szy.R;
import com.minelio.szy.widget.indicator.CircleIndicator;
import com.minelio.szy.widget.textview.CustomEditText;

public final class FragmentStudiosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final FrameLayout homeHead1;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final CoordinatorLayout mainCl;

  @NonNull
  public final RelativeLayout netErrorRl;

  @NonNull
  public final TextView netErrorTv;

  @NonNull
  public final RecyclerView provinceRecycler;

  @NonNull
  public final CustomEditText searchName;

  @NonNull
  public final ProgressBar smallProgress;

  @NonNull
  public final ImageView studioCallIv;

  /**
   * Takes views that bind has already checked are non-null, in the same order as the fields.
   * contentRecycler and provinceRecycler share the RecyclerView type, so swapping those two
   * arguments would still compile and bind the wrong views.
   */
  private FragmentStudiosBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView contentRecycler,
      @NonNull ConvenientBanner convenientBanner, @NonNull RelativeLayout head,
      @NonNull FrameLayout homeHead1, @NonNull CircleIndicator indicator,
      @NonNull LinearLayout llLeft, @NonNull CoordinatorLayout mainCl,
      @NonNull RelativeLayout netErrorRl, @NonNull TextView netErrorTv,
      @NonNull RecyclerView provinceRecycler, @NonNull CustomEditText searchName,
      @NonNull ProgressBar smallProgress, @NonNull ImageView studioCallIv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentRecycler = contentRecycler;
    this.convenientBanner = convenientBanner;
    this.head = head;
    this.homeHead1 = homeHead1;
    this.indicator = indicator;
    this.llLeft = llLeft;
    this.mainCl = mainCl;
    this.netErrorRl = netErrorRl;
    this.netErrorTv = netErrorTv;
    this.provinceRecycler = provinceRecycler;
    this.searchName = searchName;
    this.smallProgress = smallProgress;
    this.studioCallIv = studioCallIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller adds getRoot to a container.
   */
  @NonNull
  public static FragmentStudiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater with attachToRoot false, so layout params come from it
   * without attaching. addView then attaches only on request, which needs a non-null parent.
   */
  @NonNull
  public static FragmentStudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_studios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudiosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // For example, if searchName is absent, the first eleven lookups pass and id is left at
    // R.id.searchName. The break then skips the return, and the message carries that id's resource
    // name. Later ids such as smallProgress and studioCallIv are never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentRecycler;
      RecyclerView contentRecycler = rootView.findViewById(id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.home_head1;
      FrameLayout homeHead1 = rootView.findViewById(id);
      if (homeHead1 == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.mainCl;
      CoordinatorLayout mainCl = rootView.findViewById(id);
      if (mainCl == null) {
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

      id = R.id.provinceRecycler;
      RecyclerView provinceRecycler = rootView.findViewById(id);
      if (provinceRecycler == null) {
        break missingId;
      }

      id = R.id.searchName;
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

      // Reached only after all fourteen lookups succeed; the cast needs the root of
      // fragment_studios to be a RelativeLayout.
      return new FragmentStudiosBinding((RelativeLayout) rootView, appBarLayout, contentRecycler,
          convenientBanner, head, homeHead1, indicator, llLeft, mainCl, netErrorRl, netErrorTv,
          provinceRecycler, searchName, smallProgress, studioCallIv);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the id
    // among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
