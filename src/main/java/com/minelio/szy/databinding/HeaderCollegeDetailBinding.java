/*
 * Gives typed access to the header_college_detail layout, whose root is a ConstraintLayout. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each required
 * child by ID in a fixed order, reuses the root as header, and passes everything to the private
 * constructor. If the layout lacks any one of those IDs, no instance is created; a
 * NullPointerException names the first ID that failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.minelio.szy.R;

public final class HeaderCollegeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout articleListLl;

  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as plain View, so the binding works whatever view class the layout uses for these three
   * IDs.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView guanwangWebsite;

  /**
   * The same object as the root; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout myJiexi1;

  @NonNull
  public final LinearLayout myJiexi2;

  @NonNull
  public final LinearLayout postTitleLl;

  @NonNull
  public final TextView registraWebsite;

  @NonNull
  public final ImageView slider;

  @NonNull
  public final LinearLayout sliderLayout;

  @NonNull
  public final LinearLayout studioLl;

  @NonNull
  public final TextView studioMoreTv;

  @NonNull
  public final TextView studioTitleTv;

  @NonNull
  public final TextView subscribe;

  /**
   * Like t2 and t4, bound by an ID of the same name and required to exist.
   */
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t4;

  /**
   * Parameter order is positional; the call in bind must list the views in exactly this order, or
   * the fields receive the wrong views, and two same-typed views swapped would not fail to
   * compile.
   */
  private HeaderCollegeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout articleListLl, @NonNull ShapeableImageView avatarIv,
      @NonNull LinearLayout content, @NonNull View divider, @NonNull View divider0,
      @NonNull View divider1, @NonNull TextView guanwangWebsite,
      @NonNull ConstraintLayout header, @NonNull LinearLayout myJiexi1,
      @NonNull LinearLayout myJiexi2, @NonNull LinearLayout postTitleLl,
      @NonNull TextView registraWebsite, @NonNull ImageView slider,
      @NonNull LinearLayout sliderLayout, @NonNull LinearLayout studioLl,
      @NonNull TextView studioMoreTv, @NonNull TextView studioTitleTv, @NonNull TextView subscribe,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t4) {
    this.rootView = rootView;
    this.articleListLl = articleListLl;
    this.avatarIv = avatarIv;
    this.content = content;
    this.divider = divider;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.guanwangWebsite = guanwangWebsite;
    this.header = header;
    this.myJiexi1 = myJiexi1;
    this.myJiexi2 = myJiexi2;
    this.postTitleLl = postTitleLl;
    this.registraWebsite = registraWebsite;
    this.slider = slider;
    this.sliderLayout = sliderLayout;
    this.studioLl = studioLl;
    this.studioMoreTv = studioMoreTv;
    this.studioTitleTv = studioTitleTv;
    this.subscribe = subscribe;
    this.t1 = t1;
    this.t2 = t2;
    this.t4 = t4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCollegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved; the caller must add the
    // view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCollegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root; when attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.header_college_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCollegeDetailBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id still holds the failing ID. For
    // example, if the first six lookups succeed and guanwang_website is absent, the message names
    // guanwang_website and no later ID is checked.
    int id;
    missingId: {
      id = R.id.article_list_ll;
      LinearLayout articleListLl = rootView.findViewById(id);
      if (articleListLl == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ShapeableImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      // findViewById searches the root itself as well as its descendants, so any view carrying
      // this ID satisfies the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_0;
      View divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.guanwang_website;
      TextView guanwangWebsite = rootView.findViewById(id);
      if (guanwangWebsite == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; a root of another type throws
      // ClassCastException here, after seven lookups have already run.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = R.id.my_jiexi1;
      LinearLayout myJiexi1 = rootView.findViewById(id);
      if (myJiexi1 == null) {
        break missingId;
      }

      id = R.id.my_jiexi2;
      LinearLayout myJiexi2 = rootView.findViewById(id);
      if (myJiexi2 == null) {
        break missingId;
      }

      id = R.id.post_title_ll;
      LinearLayout postTitleLl = rootView.findViewById(id);
      if (postTitleLl == null) {
        break missingId;
      }

      id = R.id.registra_website;
      TextView registraWebsite = rootView.findViewById(id);
      if (registraWebsite == null) {
        break missingId;
      }

      id = R.id.slider;
      ImageView slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      LinearLayout sliderLayout = rootView.findViewById(id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.studio_ll;
      LinearLayout studioLl = rootView.findViewById(id);
      if (studioLl == null) {
        break missingId;
      }

      id = R.id.studio_more_tv;
      TextView studioMoreTv = rootView.findViewById(id);
      if (studioMoreTv == null) {
        break missingId;
      }

      id = R.id.studio_title_tv;
      TextView studioTitleTv = rootView.findViewById(id);
      if (studioTitleTv == null) {
        break missingId;
      }

      id = R.id.subscribe;
      TextView subscribe = rootView.findViewById(id);
      if (subscribe == null) {
        break missingId;
      }

      // t1, t2 and t4 are separate required IDs; the checks run in that order.
      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument and is the same object passed as
      // header.
      return new HeaderCollegeDetailBinding((ConstraintLayout) rootView, articleListLl, avatarIv,
          content, divider, divider0, divider1, guanwangWebsite, header, myJiexi1, myJiexi2,
          postTitleLl, registraWebsite, slider, sliderLayout, studioLl, studioMoreTv,
          studioTitleTv, subscribe, t1, t2, t4);
    }
    // getResourceName turns the stored int ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
