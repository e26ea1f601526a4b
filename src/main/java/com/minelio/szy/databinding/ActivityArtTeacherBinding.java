/*
 * Binds the activity_art_teacher layout, rooted at a RelativeLayout, into fifteen final fields.
 * These are four numbered sort TextViews, four sortIcon ImageViews, four sortType containers with
 * their wrapper sortTypeL, a plain View alphaBg and the teachers RecyclerView. inflate passes the
 * inflated root to bind, which resolves each id in declaration order. bind either returns a fully
 * populated binding or throws a NullPointerException for the first id it cannot find.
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

public final class ActivityArtTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so its lookup can fail only because the view is absent, not because
   * of its type.
   */
  @NonNull
  public final View alphaBg;

  @NonNull
  public final TextView sort1;

  @NonNull
  public final TextView sort2;

  @NonNull
  public final TextView sort3;

  @NonNull
  public final TextView sort4;

  @NonNull
  public final ImageView sortIcon1;

  @NonNull
  public final ImageView sortIcon2;

  @NonNull
  public final ImageView sortIcon3;

  @NonNull
  public final ImageView sortIcon4;

  @NonNull
  public final LinearLayout sortType1;

  @NonNull
  public final LinearLayout sortType2;

  /**
   * Unlike the other three sortType fields, this one is a RelativeLayout. Changing its type in the
   * layout means changing it here and in bind, or the lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout sortType3;

  @NonNull
  public final LinearLayout sortType4;

  @NonNull
  public final LinearLayout sortTypeL;

  @NonNull
  public final RecyclerView teachers;

  /**
   * Private: bind constructs instances only after all fifteen views are found, so none is null.
   */
  private ActivityArtTeacherBinding(@NonNull RelativeLayout rootView, @NonNull View alphaBg,
      @NonNull TextView sort1, @NonNull TextView sort2, @NonNull TextView sort3,
      @NonNull TextView sort4, @NonNull ImageView sortIcon1, @NonNull ImageView sortIcon2,
      @NonNull ImageView sortIcon3, @NonNull ImageView sortIcon4, @NonNull LinearLayout sortType1,
      @NonNull LinearLayout sortType2, @NonNull RelativeLayout sortType3,
      @NonNull LinearLayout sortType4, @NonNull LinearLayout sortTypeL,
      @NonNull RecyclerView teachers) {
    this.rootView = rootView;
    this.alphaBg = alphaBg;
    this.sort1 = sort1;
    this.sort2 = sort2;
    this.sort3 = sort3;
    this.sort4 = sort4;
    this.sortIcon1 = sortIcon1;
    this.sortIcon2 = sortIcon2;
    this.sortIcon3 = sortIcon3;
    this.sortIcon4 = sortIcon4;
    this.sortType1 = sortType1;
    this.sortType2 = sortType2;
    this.sortType3 = sortType3;
    this.sortType4 = sortType4;
    this.sortTypeL = sortTypeL;
    this.teachers = teachers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent is used only for layout params. Attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_art_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block before the return and reaches the error path with id set to the
    // failing view's id.
    missingId: {
      // Setting id before each lookup lets the error name the missing view. If sortIcon3 were
      // missing, alphaBg, sort1 to sort4, sortIcon1 and sortIcon2 would pass, and the exception
      // would report the sortIcon3 id.
      id = R.id.alphaBg;
      View alphaBg = rootView.findViewById(id);
      if (alphaBg == null) {
        break missingId;
      }

      id = R.id.sort1;
      TextView sort1 = rootView.findViewById(id);
      if (sort1 == null) {
        break missingId;
      }

      id = R.id.sort2;
      TextView sort2 = rootView.findViewById(id);
      if (sort2 == null) {
        break missingId;
      }

      id = R.id.sort3;
      TextView sort3 = rootView.findViewById(id);
      if (sort3 == null) {
        break missingId;
      }

      id = R.id.sort4;
      TextView sort4 = rootView.findViewById(id);
      if (sort4 == null) {
        break missingId;
      }

      id = R.id.sortIcon1;
      ImageView sortIcon1 = rootView.findViewById(id);
      if (sortIcon1 == null) {
        break missingId;
      }

      id = R.id.sortIcon2;
      ImageView sortIcon2 = rootView.findViewById(id);
      if (sortIcon2 == null) {
        break missingId;
      }

      id = R.id.sortIcon3;
      ImageView sortIcon3 = rootView.findViewById(id);
      if (sortIcon3 == null) {
        break missingId;
      }

      id = R.id.sortIcon4;
      ImageView sortIcon4 = rootView.findViewById(id);
      if (sortIcon4 == null) {
        break missingId;
      }

      id = R.id.sortType1;
      LinearLayout sortType1 = rootView.findViewById(id);
      if (sortType1 == null) {
        break missingId;
      }

      id = R.id.sortType2;
      LinearLayout sortType2 = rootView.findViewById(id);
      if (sortType2 == null) {
        break missingId;
      }

      id = R.id.sortType3;
      // Assigned to a RelativeLayout, so a view with this id of another type fails here with
      // ClassCastException.
      RelativeLayout sortType3 = rootView.findViewById(id);
      if (sortType3 == null) {
        break missingId;
      }

      id = R.id.sortType4;
      LinearLayout sortType4 = rootView.findViewById(id);
      if (sortType4 == null) {
        break missingId;
      }

      id = R.id.sortTypeL;
      LinearLayout sortTypeL = rootView.findViewById(id);
      if (sortTypeL == null) {
        break missingId;
      }

      id = R.id.teachers;
      RecyclerView teachers = rootView.findViewById(id);
      if (teachers == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here after all lookups pass.
      return new ActivityArtTeacherBinding((RelativeLayout) rootView, alphaBg, sort1, sort2, sort3,
          sort4, sortIcon1, sortIcon2, sortIcon3, sortIcon4, sortType1, sortType2, sortType3,
          sortType4, sortTypeL, teachers);
    }
    // Turns the leftover id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
