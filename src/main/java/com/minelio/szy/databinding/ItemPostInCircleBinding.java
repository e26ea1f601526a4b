/*
 * Binds the item_post_in_circle layout to a fixed set of eighteen typed view references under a
 * LinearLayout root. Callers inflate through either inflate overload, both of which pass the new
 * view to bind, or call bind on a view they already have. bind resolves each id in turn, leaves
 * the labelled block at the first absent one, and reports that id by name in a
 * NullPointerException. Otherwise it passes every found view to the private constructor, which
 * stores them in final fields.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.BadgeCircleImageView;
import com.minelio.szy.widget.centerdrawable.CenterDrawableTextView;
import com.minelio.szy.widget.textview.ExpandableTextView;

/**
 * Instances are immutable holders: nothing here changes a view's content, visibility or listeners,
 * which is left to whoever holds the binding.
 */
public final class ItemPostInCircleBinding implements ViewBinding {
  /**
   * The layout's outermost view, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final TextView firstpagerListRushtoanswer;

  /**
   * The comment count and view count fields share the CenterDrawableTextView type, and bind
   * requires both to be that class or a subclass of it.
   */
  @NonNull
  public final CenterDrawableTextView itemPostCommentCountTv;

  @NonNull
  public final ImageView itemPostMoreIv;

  @NonNull
  public final CenterDrawableTextView itemPostViewCountTv;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView myPublishTimeTv;

  /**
   * Only located here; this class sets no adapter or layout manager on it, so the caller must do
   * that before it shows anything.
   */
  @NonNull
  public final RecyclerView postImagesRv;

  /**
   * Declared as ExpandableTextView. The generic findViewById result is cast to this type on
   * assignment, so a plain TextView under this id would throw ClassCastException inside bind.
   */
  @NonNull
  public final ExpandableTextView questtext;

  @NonNull
  public final TextView questtime;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlTags;

  @NonNull
  public final BadgeCircleImageView studentIcon;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studios;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvType;

  /**
   * Receives views already checked as non-null by bind, in the same order as the fields are
   * declared.
   */
  private ItemPostInCircleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout avatarRl, @NonNull TextView firstpagerListRushtoanswer,
      @NonNull CenterDrawableTextView itemPostCommentCountTv, @NonNull ImageView itemPostMoreIv,
      @NonNull CenterDrawableTextView itemPostViewCountTv, @NonNull LinearLayout llName,
      @NonNull TextView myPublishTimeTv, @NonNull RecyclerView postImagesRv,
      @NonNull ExpandableTextView questtext, @NonNull TextView questtime,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlTags,
      @NonNull BadgeCircleImageView studentIcon, @NonNull TextView studentName,
      @NonNull TextView studios, @NonNull TextView theme, @NonNull TextView tvCity,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.avatarRl = avatarRl;
    this.firstpagerListRushtoanswer = firstpagerListRushtoanswer;
    this.itemPostCommentCountTv = itemPostCommentCountTv;
    this.itemPostMoreIv = itemPostMoreIv;
    this.itemPostViewCountTv = itemPostViewCountTv;
    this.llName = llName;
    this.myPublishTimeTv = myPublishTimeTv;
    this.postImagesRv = postImagesRv;
    this.questtext = questtext;
    this.questtime = questtime;
    this.rl1 = rl1;
    this.rlTags = rlTags;
    this.studentIcon = studentIcon;
    this.studentName = studentName;
    this.studios = studios;
    this.theme = theme;
    this.tvCity = tvCity;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object that bind received, returned with its LinearLayout type.
    return rootView;
  }

  @NonNull
  public static ItemPostInCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostInCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. This keeps the returned view as the
    // layout root, while parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.item_post_in_circle, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPostInCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow a fixed order, and id always holds the id of the lookup just tried. For
    // example, a layout lacking rl_tags exits with id set to R.id.rl_tags, after rl1 and the
    // eleven views before it were found.
    missingId: {
      id = R.id.avatar_rl;
      RelativeLayout avatarRl = rootView.findViewById(id);
      if (avatarRl == null) {
        break missingId;
      }

      id = R.id.firstpager_list_rushtoanswer;
      TextView firstpagerListRushtoanswer = rootView.findViewById(id);
      if (firstpagerListRushtoanswer == null) {
        break missingId;
      }

      id = R.id.item_post_comment_count_tv;
      CenterDrawableTextView itemPostCommentCountTv = rootView.findViewById(id);
      if (itemPostCommentCountTv == null) {
        break missingId;
      }

      id = R.id.item_post_more_iv;
      ImageView itemPostMoreIv = rootView.findViewById(id);
      if (itemPostMoreIv == null) {
        break missingId;
      }

      id = R.id.item_post_view_count_tv;
      CenterDrawableTextView itemPostViewCountTv = rootView.findViewById(id);
      if (itemPostViewCountTv == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.my_publish_time_tv;
      TextView myPublishTimeTv = rootView.findViewById(id);
      if (myPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.post_images_rv;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the root.
      RecyclerView postImagesRv = rootView.findViewById(id);
      if (postImagesRv == null) {
        break missingId;
      }

      id = R.id.questtext;
      ExpandableTextView questtext = rootView.findViewById(id);
      if (questtext == null) {
        break missingId;
      }

      id = R.id.questtime;
      TextView questtime = rootView.findViewById(id);
      if (questtime == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_tags;
      RelativeLayout rlTags = rootView.findViewById(id);
      if (rlTags == null) {
        break missingId;
      }

      id = R.id.student_icon;
      BadgeCircleImageView studentIcon = rootView.findViewById(id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.studios;
      TextView studios = rootView.findViewById(id);
      if (studios == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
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

      // The root is cast only here, after all eighteen lookups have succeeded.
      return new ItemPostInCircleBinding((LinearLayout) rootView, avatarRl,
          firstpagerListRushtoanswer, itemPostCommentCountTv, itemPostMoreIv, itemPostViewCountTv,
          llName, myPublishTimeTv, postImagesRv, questtext, questtime, rl1, rlTags, studentIcon,
          studentName, studios, theme, tvCity, tvType);
    }
    // The id left by the break is converted to its resource name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an unchecked exception; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
