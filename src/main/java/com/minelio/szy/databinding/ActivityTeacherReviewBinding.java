/*
 * Binds the views of the activity_teacher_review layout, a RelativeLayout root holding fifteen
 * required children. The children include a ViewPager, a ProgressBar and a TouchImageView from the
 * app's widget package. inflate inflates the layout unattached, adds it to a parent when asked,
 * and then calls bind. bind resolves each id in turn and builds the binding only when all of them
 * are found. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * that was missing.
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

import com.minelio.szy.R;
import com.minelio.szy.widget.TouchImageView;

public final class ActivityTeacherReviewBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind sets it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottomDetail;

  @NonNull
  public final ImageView collectIv;

  /**
   * Declared as the app's TouchImageView, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final TouchImageView commendPic;

  @NonNull
  public final ImageView commendPic1;

  @NonNull
  public final RelativeLayout commendPicL;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView goodArt;

  @NonNull
  public final ViewPager hackyViewpager;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView page;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final RelativeLayout teacherReviewHead;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private ActivityTeacherReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bottomDetail, @NonNull ImageView collectIv,
      @NonNull TouchImageView commendPic, @NonNull ImageView commendPic1,
      @NonNull RelativeLayout commendPicL, @NonNull ImageView download, @NonNull TextView goodArt,
      @NonNull ViewPager hackyViewpager, @NonNull ImageView menu, @NonNull LinearLayout moreLl,
      @NonNull TextView page, @NonNull ProgressBar progress, @NonNull ImageView shareIv,
      @NonNull RelativeLayout teacherReviewHead) {
    this.rootView = rootView;
    this.back = back;
    this.bottomDetail = bottomDetail;
    this.collectIv = collectIv;
    this.commendPic = commendPic;
    this.commendPic1 = commendPic1;
    this.commendPicL = commendPicL;
    this.download = download;
    this.goodArt = goodArt;
    this.hackyViewpager = hackyViewpager;
    this.menu = menu;
    this.moreLl = moreLl;
    this.page = page;
    this.progress = progress;
    this.shareIv = shareIv;
    this.teacherReviewHead = teacherReviewHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; root layout parameters are therefore not applied.
   */
  @NonNull
  public static ActivityTeacherReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root and not the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_teacher_review, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // The order of the lookups decides which id is reported when several are missing: the earliest
    // one wins.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_detail;
      RelativeLayout bottomDetail = rootView.findViewById(id);
      if (bottomDetail == null) {
        break missingId;
      }

      id = R.id.collectIv;
      ImageView collectIv = rootView.findViewById(id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.commend_pic;
      // findViewById infers its generic return type here, so a view with this id of another class
      // fails with ClassCastException at this assignment rather than being reported as missing.
      TouchImageView commendPic = rootView.findViewById(id);
      if (commendPic == null) {
        break missingId;
      }

      id = R.id.commend_pic1;
      ImageView commendPic1 = rootView.findViewById(id);
      if (commendPic1 == null) {
        break missingId;
      }

      id = R.id.commend_pic_l;
      RelativeLayout commendPicL = rootView.findViewById(id);
      if (commendPicL == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.good_art;
      TextView goodArt = rootView.findViewById(id);
      if (goodArt == null) {
        break missingId;
      }

      id = R.id.hacky_viewpager;
      ViewPager hackyViewpager = rootView.findViewById(id);
      if (hackyViewpager == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.moreLl;
      LinearLayout moreLl = rootView.findViewById(id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.teacher_review_head;
      RelativeLayout teacherReviewHead = rootView.findViewById(id);
      if (teacherReviewHead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all fifteen lookups, so a root of
      // another type fails with ClassCastException at this point.
      return new ActivityTeacherReviewBinding((RelativeLayout) rootView, back, bottomDetail,
          collectIv, commendPic, commendPic1, commendPicL, download, goodArt, hackyViewpager, menu,
          moreLl, page, progress, shareIv, teacherReviewHead);
    }
    // id still holds the value that failed its check, for example R.id.menu, which turns into a
    // name of the form package:id/menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
