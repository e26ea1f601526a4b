/*
 * Binds the fragment_found layout, a LinearLayout root holding fourteen MKeyValueView children, a
 * TitleView, two LinearLayouts and a TextView, and exposes all eighteen as final fields. Callers
 * obtain it through inflate, which creates the view and passes it to bind, or through bind on a
 * view they already hold. bind resolves each id in a fixed sequence and stops at the first one
 * that is absent, throwing a NullPointerException that names the resource; only when all eighteen
 * are found is the binding constructed, so every public field is non-null for its whole lifetime.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.MKeyValueView;
import com.minelio.szy.widget.TitleView;

public final class FragmentFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MKeyValueView artArticleRl;

  @NonNull
  public final MKeyValueView artChubanshe;

  @NonNull
  public final MKeyValueView artCollegeRl;

  @NonNull
  public final MKeyValueView artGallery;

  @NonNull
  public final MKeyValueView artIfact;

  @NonNull
  public final MKeyValueView artInterest;

  @NonNull
  public final MKeyValueView artNear;

  @NonNull
  public final MKeyValueView artPaintingTeacher;

  @NonNull
  public final MKeyValueView artSuperTeacher;

  @NonNull
  public final MKeyValueView artTheme;

  @NonNull
  public final MKeyValueView artTutor;

  @NonNull
  public final MKeyValueView artVideo;

  @NonNull
  public final MKeyValueView artZhibojiaoxue;

  @NonNull
  public final TitleView foundTitleView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MKeyValueView rlStudio;

  @NonNull
  public final TextView tvSearchDesc;

  /**
   * Arguments must follow the order used by bind's return statement; since many share the
   * MKeyValueView type, swapping two of them would still compile but would bind each field to the
   * wrong view.
   */
  private FragmentFoundBinding(@NonNull LinearLayout rootView, @NonNull MKeyValueView artArticleRl,
      @NonNull MKeyValueView artChubanshe, @NonNull MKeyValueView artCollegeRl,
      @NonNull MKeyValueView artGallery, @NonNull MKeyValueView artIfact,
      @NonNull MKeyValueView artInterest, @NonNull MKeyValueView artNear,
      @NonNull MKeyValueView artPaintingTeacher, @NonNull MKeyValueView artSuperTeacher,
      @NonNull MKeyValueView artTheme, @NonNull MKeyValueView artTutor,
      @NonNull MKeyValueView artVideo, @NonNull MKeyValueView artZhibojiaoxue,
      @NonNull TitleView foundTitleView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llSearch, @NonNull MKeyValueView rlStudio,
      @NonNull TextView tvSearchDesc) {
    this.rootView = rootView;
    this.artArticleRl = artArticleRl;
    this.artChubanshe = artChubanshe;
    this.artCollegeRl = artCollegeRl;
    this.artGallery = artGallery;
    this.artIfact = artIfact;
    this.artInterest = artInterest;
    this.artNear = artNear;
    this.artPaintingTeacher = artPaintingTeacher;
    this.artSuperTeacher = artSuperTeacher;
    this.artTheme = artTheme;
    this.artTutor = artTutor;
    this.artVideo = artVideo;
    this.artZhibojiaoxue = artZhibojiaoxue;
    this.foundTitleView = foundTitleView;
    this.llContainer = llContainer;
    this.llSearch = llSearch;
    this.rlStudio = rlStudio;
    this.tvSearchDesc = tvSearchDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params; the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; the failure path reads it after a break to name the
    // absent view.
    int id;
    missingId: {
      // Lookups run in the order listed here; if several views are absent, only the first one in
      // this sequence is reported.
      id = R.id.artArticleRl;
      // The cast assumes the found view is an MKeyValueView; a view of another type with this id
      // throws ClassCastException instead of reaching the missing-id path.
      MKeyValueView artArticleRl = (MKeyValueView) rootView.findViewById(id);
      if (artArticleRl == null) {
        break missingId;
      }

      id = R.id.artChubanshe;
      MKeyValueView artChubanshe = (MKeyValueView) rootView.findViewById(id);
      if (artChubanshe == null) {
        break missingId;
      }

      id = R.id.artCollegeRl;
      MKeyValueView artCollegeRl = (MKeyValueView) rootView.findViewById(id);
      if (artCollegeRl == null) {
        break missingId;
      }

      id = R.id.artGallery;
      MKeyValueView artGallery = (MKeyValueView) rootView.findViewById(id);
      if (artGallery == null) {
        break missingId;
      }

      id = R.id.artIfact;
      MKeyValueView artIfact = (MKeyValueView) rootView.findViewById(id);
      if (artIfact == null) {
        break missingId;
      }

      id = R.id.artInterest;
      MKeyValueView artInterest = (MKeyValueView) rootView.findViewById(id);
      if (artInterest == null) {
        break missingId;
      }

      id = R.id.artNear;
      MKeyValueView artNear = (MKeyValueView) rootView.findViewById(id);
      if (artNear == null) {
        break missingId;
      }

      id = R.id.artPaintingTeacher;
      MKeyValueView artPaintingTeacher = (MKeyValueView) rootView.findViewById(id);
      if (artPaintingTeacher == null) {
        break missingId;
      }

      id = R.id.artSuperTeacher;
      MKeyValueView artSuperTeacher = (MKeyValueView) rootView.findViewById(id);
      if (artSuperTeacher == null) {
        break missingId;
      }

      id = R.id.artTheme;
      MKeyValueView artTheme = (MKeyValueView) rootView.findViewById(id);
      if (artTheme == null) {
        break missingId;
      }

      id = R.id.artTutor;
      MKeyValueView artTutor = (MKeyValueView) rootView.findViewById(id);
      if (artTutor == null) {
        break missingId;
      }

      id = R.id.artVideo;
      MKeyValueView artVideo = (MKeyValueView) rootView.findViewById(id);
      if (artVideo == null) {
        break missingId;
      }

      id = R.id.artZhibojiaoxue;
      MKeyValueView artZhibojiaoxue = (MKeyValueView) rootView.findViewById(id);
      if (artZhibojiaoxue == null) {
        break missingId;
      }

      // Example: if found_title_view and rl_studio are both absent, the block breaks here with id
      // set to found_title_view, so only that name appears in the message and rl_studio is never
      // checked.
      id = R.id.found_title_view;
      TitleView foundTitleView = (TitleView) rootView.findViewById(id);
      if (foundTitleView == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_studio;
      MKeyValueView rlStudio = (MKeyValueView) rootView.findViewById(id);
      if (rlStudio == null) {
        break missingId;
      }

      id = R.id.tv_search_desc;
      TextView tvSearchDesc = (TextView) rootView.findViewById(id);
      if (tvSearchDesc == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentFoundBinding((LinearLayout) rootView, artArticleRl, artChubanshe,
          artCollegeRl, artGallery, artIfact, artInterest, artNear, artPaintingTeacher,
          artSuperTeacher, artTheme, artTutor, artVideo, artZhibojiaoxue, foundTitleView,
          llContainer, llSearch, rlStudio, tvSearchDesc);
    }
    // getResourceName converts the id into its full resource name for the message; the exception
    // type is NullPointerException even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
