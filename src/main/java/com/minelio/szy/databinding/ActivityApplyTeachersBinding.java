/*
 * Binds the activity_apply_teachers layout, under a RelativeLayout root, into seven final fields,
 * including a RecyclerView and a HorizontalScrollView. inflate loads the layout and hands it to
 * bind. bind resolves the views by id one after another and builds the binding only when none is
 * missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ActivityApplyTeachersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RecyclerView pager;

  @NonNull
  public final LinearLayout tagTablayout;

  @NonNull
  public final HorizontalScrollView tagTablayoutL;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private: bind is the only way in, so all seven fields are non-null.
   */
  private ActivityApplyTeachersBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull RelativeLayout llSearch, @NonNull RecyclerView pager,
      @NonNull LinearLayout tagTablayout, @NonNull HorizontalScrollView tagTablayoutL,
      @NonNull TextView tvCancel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llSearch = llSearch;
    this.pager = pager;
    this.tagTablayout = tagTablayout;
    this.tagTablayoutL = tagTablayoutL;
    this.tvCancel = tvCancel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent only supplies layout params, and the
    // addView below does the attaching. A null parent must therefore come with attachToParent
    // false.
    View root = inflater.inflate(R.layout.activity_apply_teachers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyTeachersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and stop at the first failure. With et_input and ll_search present
    // but pager missing, id holds the pager id when the block is left.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.pager;
      RecyclerView pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tagTablayout;
      LinearLayout tagTablayout = rootView.findViewById(id);
      if (tagTablayout == null) {
        break missingId;
      }

      id = R.id.tagTablayoutL;
      HorizontalScrollView tagTablayoutL = rootView.findViewById(id);
      if (tagTablayoutL == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // A lookup typed as plain View cannot fail on type, only because the view is absent.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityApplyTeachersBinding((RelativeLayout) rootView, etInput, llSearch, pager,
          tagTablayout, tagTablayoutL, tvCancel, viewDivider);
    }
    // Gets the resource name of the id left by the failed check, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
