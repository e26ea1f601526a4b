/*
 * Maps the item_post_new layout to twenty-two typed view fields under a LinearLayout root. Control
 * runs from either inflate method into bind, or into bind alone for an existing view. bind looks
 * up twenty-one children by id in order and throws at the first absent one. The remaining field,
 * llItem, is not looked up: it is the root itself. A successful bind hands all views to the
 * private constructor, and they stay fixed from then on.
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
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.NoScrollGridView;

public final class ItemPostNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; llItem refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerLogo;

  @NonNull
  public final TextView answerType;

  @NonNull
  public final LinearLayout answerTypeStatusLayout;

  @NonNull
  public final TextView firstpagerItemAllsum;

  @NonNull
  public final TextView firstpagerItemComments;

  @NonNull
  public final LinearLayout firstpagerItemMore;

  @NonNull
  public final LinearLayout firstpagerItemZanLl;

  @NonNull
  public final ImageView firstpagerItemZaniv;

  @NonNull
  public final TextView firstpagerItemZantv;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Not a child: bind assigns the root view here, so llItem and getRoot() are identical and
   * changes to one show on the other.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView nameTv;

  /**
   * NoScrollGridView is only found here; it gets no adapter from this class.
   */
  @NonNull
  public final NoScrollGridView paintGridview;

  /**
   * Typed as a plain TextView here, while the same id is an ExpandableTextView in
   * ItemPostInCircleBinding. Each binding follows its own layout's class for that id.
   */
  @NonNull
  public final TextView questtext;

  @NonNull
  public final TextView questtime;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * ImageView here, so bind accepts any ImageView subclass under student_icon.
   */
  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final ImageView timeit;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters line up one-to-one with the fields, with the root passed twice: once as rootView
   * and once as llItem.
   */
  private ItemPostNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerLogo,
      @NonNull TextView answerType, @NonNull LinearLayout answerTypeStatusLayout,
      @NonNull TextView firstpagerItemAllsum, @NonNull TextView firstpagerItemComments,
      @NonNull LinearLayout firstpagerItemMore, @NonNull LinearLayout firstpagerItemZanLl,
      @NonNull ImageView firstpagerItemZaniv, @NonNull TextView firstpagerItemZantv,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llItem, @NonNull TextView nameTv,
      @NonNull NoScrollGridView paintGridview, @NonNull TextView questtext,
      @NonNull TextView questtime, @NonNull RelativeLayout rl1, @NonNull ImageView studentIcon,
      @NonNull TextView teacherName, @NonNull ImageView timeit, @NonNull TextView tvCity,
      @NonNull TextView tvSchool, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.answerLogo = answerLogo;
    this.answerType = answerType;
    this.answerTypeStatusLayout = answerTypeStatusLayout;
    this.firstpagerItemAllsum = firstpagerItemAllsum;
    this.firstpagerItemComments = firstpagerItemComments;
    this.firstpagerItemMore = firstpagerItemMore;
    this.firstpagerItemZanLl = firstpagerItemZanLl;
    this.firstpagerItemZaniv = firstpagerItemZaniv;
    this.firstpagerItemZantv = firstpagerItemZantv;
    this.llAll = llAll;
    this.llItem = llItem;
    this.nameTv = nameTv;
    this.paintGridview = paintGridview;
    this.questtext = questtext;
    this.questtime = questtime;
    this.rl1 = rl1;
    this.studentIcon = studentIcon;
    this.teacherName = teacherName;
    this.timeit = timeit;
    this.tvCity = tvCity;
    this.tvSchool = tvSchool;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance as llItem, exposed with the LinearLayout type.
    return rootView;
  }

  @NonNull
  public static ItemPostNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes stay unapplied until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so root is always the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_post_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the first absent view. For
    // example, if teacher_name is absent, id is R.id.teacher_name and timeit, tv_city, tv_school
    // and tv_type are never searched.
    missingId: {
      id = R.id.answer_logo;
      ImageView answerLogo = rootView.findViewById(id);
      if (answerLogo == null) {
        break missingId;
      }

      id = R.id.answer_type;
      TextView answerType = rootView.findViewById(id);
      if (answerType == null) {
        break missingId;
      }

      id = R.id.answer_type_status_layout;
      LinearLayout answerTypeStatusLayout = rootView.findViewById(id);
      if (answerTypeStatusLayout == null) {
        break missingId;
      }

      id = R.id.firstpager_item_allsum;
      TextView firstpagerItemAllsum = rootView.findViewById(id);
      if (firstpagerItemAllsum == null) {
        break missingId;
      }

      id = R.id.firstpager_item_comments;
      TextView firstpagerItemComments = rootView.findViewById(id);
      if (firstpagerItemComments == null) {
        break missingId;
      }

      id = R.id.firstpager_item_more;
      LinearLayout firstpagerItemMore = rootView.findViewById(id);
      if (firstpagerItemMore == null) {
        break missingId;
      }

      id = R.id.firstpager_item_zan_ll;
      LinearLayout firstpagerItemZanLl = rootView.findViewById(id);
      if (firstpagerItemZanLl == null) {
        break missingId;
      }

      id = R.id.firstpager_item_zaniv;
      ImageView firstpagerItemZaniv = rootView.findViewById(id);
      if (firstpagerItemZaniv == null) {
        break missingId;
      }

      id = R.id.firstpager_item_zantv;
      TextView firstpagerItemZantv = rootView.findViewById(id);
      if (firstpagerItemZantv == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      // Performs no lookup and leaves id at R.id.ll_all, which has already been found. The cast
      // happens here, midway through the checks, so a root that is not a LinearLayout throws
      // ClassCastException before name_tv or any later view is looked up.
      LinearLayout llItem = (LinearLayout) rootView;

      // Lookups resume under the same rule: set id, search, and break on null.
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paint_gridview;
      NoScrollGridView paintGridview = rootView.findViewById(id);
      if (paintGridview == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so the search covers the root and everything
      // beneath it.
      id = R.id.questtext;
      TextView questtext = rootView.findViewById(id);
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

      id = R.id.student_icon;
      ImageView studentIcon = rootView.findViewById(id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.timeit;
      ImageView timeit = rootView.findViewById(id);
      if (timeit == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The same cast as for llItem; by this point it has already succeeded once.
      return new ItemPostNewBinding((LinearLayout) rootView, answerLogo, answerType,
          answerTypeStatusLayout, firstpagerItemAllsum, firstpagerItemComments, firstpagerItemMore,
          firstpagerItemZanLl, firstpagerItemZaniv, firstpagerItemZantv, llAll, llItem, nameTv,
          paintGridview, questtext, questtime, rl1, studentIcon, teacherName, timeit, tvCity,
          tvSchool, tvType);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception carries the missing view's name; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
