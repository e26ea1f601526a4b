/*
 * Binds the views of the item_post_teacher_answer layout to typed fields, so callers reach its 28
 * named child views without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each view in a fixed order, and the private constructor only stores what bind
 * found, so every public field is set once and never changes. A missing view stops binding with a
 * NullPointerException that names its resource ID.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.BadgeCircleImageView;

/**
 * Holds the root LinearLayout plus one final reference per child view; instances come only from
 * bind, since the constructor is private.
 */
public final class ItemPostTeacherAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; its type is
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerCommentTopBar;

  @NonNull
  public final TextView answerTopBarTv;

  @NonNull
  public final TextView answerTopBarTv2;

  @NonNull
  public final TextView answerType;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final LinearLayout classCommendLayout;

  @NonNull
  public final RelativeLayout commonHeadp;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final ImageView itemBarImage1;

  @NonNull
  public final LinearLayout itemBarLayout;

  @NonNull
  public final LinearLayout itemBarTab1Layout;

  @NonNull
  public final LinearLayout itemBarTab2Layout;

  @NonNull
  public final LinearLayout itemBarTab3Layout;

  @NonNull
  public final TextView itemBarTv1;

  @NonNull
  public final TextView itemFollowTv;

  @NonNull
  public final TextView itemZanTv;

  @NonNull
  public final ImageView ivFollowIcon;

  @NonNull
  public final LinearLayout llStudio;

  @NonNull
  public final TextView questtime;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView studios;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as the app's BadgeCircleImageView, so the lookup in bind fails with ClassCastException
   * if the layout declares a different class under user_icon.
   */
  @NonNull
  public final BadgeCircleImageView userIcon;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView zanItemIcon;

  /**
   * Only stores references and checks nothing, relying on bind to have rejected every null before
   * calling it.
   */
  private ItemPostTeacherAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerCommentTopBar, @NonNull TextView answerTopBarTv,
      @NonNull TextView answerTopBarTv2, @NonNull TextView answerType,
      @NonNull LinearLayout chatLayout, @NonNull LinearLayout classCommendLayout,
      @NonNull RelativeLayout commonHeadp, @NonNull View divider0, @NonNull FrameLayout iconLayout,
      @NonNull ImageView itemBarImage1, @NonNull LinearLayout itemBarLayout,
      @NonNull LinearLayout itemBarTab1Layout, @NonNull LinearLayout itemBarTab2Layout,
      @NonNull LinearLayout itemBarTab3Layout, @NonNull TextView itemBarTv1,
      @NonNull TextView itemFollowTv, @NonNull TextView itemZanTv, @NonNull ImageView ivFollowIcon,
      @NonNull LinearLayout llStudio, @NonNull TextView questtime, @NonNull RatingBar ratingBar,
      @NonNull TextView studios, @NonNull TextView tvCity, @NonNull TextView tvType,
      @NonNull BadgeCircleImageView userIcon, @NonNull LinearLayout userLayout,
      @NonNull TextView userName, @NonNull ImageView zanItemIcon) {
    this.rootView = rootView;
    this.answerCommentTopBar = answerCommentTopBar;
    this.answerTopBarTv = answerTopBarTv;
    this.answerTopBarTv2 = answerTopBarTv2;
    this.answerType = answerType;
    this.chatLayout = chatLayout;
    this.classCommendLayout = classCommendLayout;
    this.commonHeadp = commonHeadp;
    this.divider0 = divider0;
    this.iconLayout = iconLayout;
    this.itemBarImage1 = itemBarImage1;
    this.itemBarLayout = itemBarLayout;
    this.itemBarTab1Layout = itemBarTab1Layout;
    this.itemBarTab2Layout = itemBarTab2Layout;
    this.itemBarTab3Layout = itemBarTab3Layout;
    this.itemBarTv1 = itemBarTv1;
    this.itemFollowTv = itemFollowTv;
    this.itemZanTv = itemZanTv;
    this.ivFollowIcon = ivFollowIcon;
    this.llStudio = llStudio;
    this.questtime = questtime;
    this.ratingBar = ratingBar;
    this.studios = studios;
    this.tvCity = tvCity;
    this.tvType = tvType;
    this.userIcon = userIcon;
    this.userLayout = userLayout;
    this.userName = userName;
    this.zanItemIcon = zanItemIcon;
  }

  /**
   * Returns the same root object on every call; after inflate(inflater) that root has no parent
   * until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so no container is available to build
   * layout params for the root and the caller must attach it.
   */
  @NonNull
  public static ItemPostTeacherAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it; a null
   * parent with true throws NullPointerException.
   */
  @NonNull
  public static ItemPostTeacherAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: the parent still builds the root's layout params, and
    // attaching is done by addView so that root stays the inflated item rather than the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_post_teacher_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected IDs, but the root itself must be a
   * LinearLayout or the final cast throws ClassCastException. The first lookup that returns null
   * ends the search, so only that ID is reported even if later ones are missing too.
   */
  @NonNull
  public static ItemPostTeacherAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed check jump to the same error path with one break,
    // leaving id set to the lookup that failed; the only normal way out is the return at its end.
    missingId: {
      id = R.id.answer_comment_top_bar;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view of the wrong class fails with ClassCastException instead of
      // reaching the null check.
      LinearLayout answerCommentTopBar = rootView.findViewById(id);
      if (answerCommentTopBar == null) {
        break missingId;
      }

      id = R.id.answer_top_bar_tv;
      TextView answerTopBarTv = rootView.findViewById(id);
      if (answerTopBarTv == null) {
        break missingId;
      }

      id = R.id.answer_top_bar_tv2;
      TextView answerTopBarTv2 = rootView.findViewById(id);
      if (answerTopBarTv2 == null) {
        break missingId;
      }

      id = R.id.answer_type;
      TextView answerType = rootView.findViewById(id);
      if (answerType == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      LinearLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.class_commend_layout;
      LinearLayout classCommendLayout = rootView.findViewById(id);
      if (classCommendLayout == null) {
        break missingId;
      }

      id = R.id.common_headp;
      RelativeLayout commonHeadp = rootView.findViewById(id);
      if (commonHeadp == null) {
        break missingId;
      }

      id = R.id.divider_0;
      View divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      FrameLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.item_bar_image1;
      ImageView itemBarImage1 = rootView.findViewById(id);
      if (itemBarImage1 == null) {
        break missingId;
      }

      id = R.id.item_bar_layout;
      LinearLayout itemBarLayout = rootView.findViewById(id);
      if (itemBarLayout == null) {
        break missingId;
      }

      id = R.id.item_bar_tab1_layout;
      LinearLayout itemBarTab1Layout = rootView.findViewById(id);
      if (itemBarTab1Layout == null) {
        break missingId;
      }

      id = R.id.item_bar_tab2_layout;
      LinearLayout itemBarTab2Layout = rootView.findViewById(id);
      if (itemBarTab2Layout == null) {
        break missingId;
      }

      id = R.id.item_bar_tab3_layout;
      LinearLayout itemBarTab3Layout = rootView.findViewById(id);
      if (itemBarTab3Layout == null) {
        break missingId;
      }

      id = R.id.item_bar_tv1;
      TextView itemBarTv1 = rootView.findViewById(id);
      if (itemBarTv1 == null) {
        break missingId;
      }

      id = R.id.item_follow_tv;
      TextView itemFollowTv = rootView.findViewById(id);
      if (itemFollowTv == null) {
        break missingId;
      }

      id = R.id.item_zan_tv;
      TextView itemZanTv = rootView.findViewById(id);
      if (itemZanTv == null) {
        break missingId;
      }

      id = R.id.iv_follow_icon;
      ImageView ivFollowIcon = rootView.findViewById(id);
      if (ivFollowIcon == null) {
        break missingId;
      }

      id = R.id.ll_studio;
      LinearLayout llStudio = rootView.findViewById(id);
      if (llStudio == null) {
        break missingId;
      }

      id = R.id.questtime;
      TextView questtime = rootView.findViewById(id);
      if (questtime == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.studios;
      TextView studios = rootView.findViewById(id);
      if (studios == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.user_icon;
      BadgeCircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.zan_item_icon;
      ImageView zanItemIcon = rootView.findViewById(id);
      if (zanItemIcon == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast requires the root to be a
      // LinearLayout, matching the type getRoot returns.
      return new ItemPostTeacherAnswerBinding((LinearLayout) rootView, answerCommentTopBar,
          answerTopBarTv, answerTopBarTv2, answerType, chatLayout, classCommendLayout, commonHeadp,
          divider0, iconLayout, itemBarImage1, itemBarLayout, itemBarTab1Layout, itemBarTab2Layout,
          itemBarTab3Layout, itemBarTv1, itemFollowTv, itemZanTv, ivFollowIcon, llStudio, questtime,
          ratingBar, studios, tvCity, tvType, userIcon, userLayout, userName, zanItemIcon);
    }
    // Turns the integer left in id into its full resource name, in the form package:id/answer_type
    // when the answer_type lookup was the one that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
