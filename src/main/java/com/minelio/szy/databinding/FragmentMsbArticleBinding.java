/*
 * Exposes the views of the fragment_msb_article layout: an ImageView, a LinearLayout, a ViewPager
 * and a Material TabLayout under a RelativeLayout root. Both inflate overloads come down to bind.
 * bind resolves the four ids in the order the fields are declared and throws NullPointerException
 * naming the first one missing. The binding only stores references and does not connect the pager
 * to the tabs.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.minelio.szy.R;

public final class FragmentMsbArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstPageAdd;

  @NonNull
  public final LinearLayout navTabs;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private FragmentMsbArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstPageAdd, @NonNull LinearLayout navTabs, @NonNull ViewPager pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.firstPageAdd = firstPageAdd;
    this.navTabs = navTabs;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsbArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must not
   * be null in that case. When it is false, parent still shapes the layout params.
   */
  @NonNull
  public static FragmentMsbArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msb_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsbArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // For example, if nav_tabs is missing, first_page_add has already passed, id is left at
    // R.id.nav_tabs, and pager and tabs are never looked up.
    missingId: {
      id = R.id.first_page_add;
      ImageView firstPageAdd = rootView.findViewById(id);
      if (firstPageAdd == null) {
        break missingId;
      }

      id = R.id.nav_tabs;
      LinearLayout navTabs = rootView.findViewById(id);
      if (navTabs == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Returned only when first_page_add, nav_tabs, pager and tabs were all found; a root other
      // than RelativeLayout throws ClassCastException.
      return new FragmentMsbArticleBinding((RelativeLayout) rootView, firstPageAdd, navTabs, pager,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
