/*
 * Binds the activity_main layout onto a container the caller already owns. inflate always adds the
 * inflated views to the given parent and then runs bind on parent itself. getRoot therefore
 * returns that container, and the eight child views are searched for beneath it. bind can also be
 * called directly on any view whose subtree contains these ids.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.centerdrawable.CenterDrawableCheckedTextView;

import java.util.Objects;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind received; when created through
   * inflate, it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView mainCourseFreeTv;

  @NonNull
  public final ImageView mainPostIv;

  /**
   * The four tab fields are separate views bound to main_tab_tv_0 through main_tab_tv_3, one id
   * each.
   */
  @NonNull
  public final CenterDrawableCheckedTextView mainTabTv0;

  @NonNull
  public final CenterDrawableCheckedTextView mainTabTv1;

  @NonNull
  public final CenterDrawableCheckedTextView mainTabTv2;

  @NonNull
  public final CenterDrawableCheckedTextView mainTabTv3;

  @NonNull
  public final ConstraintLayout mainTabView;

  private ActivityMainBinding(@NonNull View rootView, @NonNull FrameLayout flContent,
      @NonNull TextView mainCourseFreeTv, @NonNull ImageView mainPostIv,
      @NonNull CenterDrawableCheckedTextView mainTabTv0,
      @NonNull CenterDrawableCheckedTextView mainTabTv1,
      @NonNull CenterDrawableCheckedTextView mainTabTv2,
      @NonNull CenterDrawableCheckedTextView mainTabTv3, @NonNull ConstraintLayout mainTabView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.mainCourseFreeTv = mainCourseFreeTv;
    this.mainPostIv = mainPostIv;
    this.mainTabTv0 = mainTabTv0;
    this.mainTabTv1 = mainTabTv1;
    this.mainTabTv2 = mainTabTv2;
    this.mainTabTv3 = mainTabTv3;
    this.mainTabView = mainTabView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag: parent is required and always
   * receives the inflated views.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent.
    inflater.inflate(R.layout.activity_main, parent);
    // Binding starts from parent, so if parent already held another view with one of these ids,
    // findViewById may return that view instead.
    return bind(parent);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    // Same first-failure rule as the other bindings: with main_post_iv absent, id is
    // R.id.main_post_iv at the break and none of the tab views are looked up.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.main_course_free_tv;
      TextView mainCourseFreeTv = rootView.findViewById(id);
      if (mainCourseFreeTv == null) {
        break missingId;
      }

      id = R.id.main_post_iv;
      ImageView mainPostIv = rootView.findViewById(id);
      if (mainPostIv == null) {
        break missingId;
      }

      id = R.id.main_tab_tv_0;
      CenterDrawableCheckedTextView mainTabTv0 = rootView.findViewById(id);
      if (mainTabTv0 == null) {
        break missingId;
      }

      id = R.id.main_tab_tv_1;
      CenterDrawableCheckedTextView mainTabTv1 = rootView.findViewById(id);
      if (mainTabTv1 == null) {
        break missingId;
      }

      id = R.id.main_tab_tv_2;
      CenterDrawableCheckedTextView mainTabTv2 = rootView.findViewById(id);
      if (mainTabTv2 == null) {
        break missingId;
      }

      id = R.id.main_tab_tv_3;
      CenterDrawableCheckedTextView mainTabTv3 = rootView.findViewById(id);
      if (mainTabTv3 == null) {
        break missingId;
      }

      id = R.id.main_tabView;
      ConstraintLayout mainTabView = rootView.findViewById(id);
      if (mainTabView == null) {
        break missingId;
      }

      // No cast to a layout class here, so any View type is accepted as root.
      return new ActivityMainBinding(rootView, flContent, mainCourseFreeTv, mainPostIv, mainTabTv0,
          mainTabTv1, mainTabTv2, mainTabTv3, mainTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
