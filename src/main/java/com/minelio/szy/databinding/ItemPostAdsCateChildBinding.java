/*
 * Holds six child views of the item_post_ads_cate_child layout: a name row, a name text, a rating
 * bar, an icon, a time text and a join label, all under a RelativeLayout root. inflate creates the
 * tree, optionally adds it to the parent and calls bind. bind walks the ids in a fixed order and
 * builds the binding only when all six are found. A missing view ends the walk at once with a
 * NullPointerException naming it, so a layout edit that drops or renames one of these ids fails at
 * bind time rather than later in a caller.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemPostAdsCateChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final TextView timeit;

  @NonNull
  public final TextView tvIwantjoin;

  private ItemPostAdsCateChildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llName, @NonNull TextView nameTv, @NonNull RatingBar ratingBar,
      @NonNull ImageView studentIcon, @NonNull TextView timeit, @NonNull TextView tvIwantjoin) {
    this.rootView = rootView;
    this.llName = llName;
    this.nameTv = nameTv;
    this.ratingBar = ratingBar;
    this.studentIcon = studentIcon;
    this.timeit = timeit;
    this.tvIwantjoin = tvIwantjoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAdsCateChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root's
    // own layout_ attributes are not applied. A caller that later adds the root somewhere must
    // supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAdsCateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_ads_cate_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAdsCateChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed.
    // For example, if ll_name, name_tv and ratingBar are found but student_icon is not, the
    // message names student_icon and the two later ids are never searched.
    missingId: {
      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.student_icon;
      ImageView studentIcon = rootView.findViewById(id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.timeit;
      TextView timeit = rootView.findViewById(id);
      if (timeit == null) {
        break missingId;
      }

      id = R.id.tv_iwantjoin;
      TextView tvIwantjoin = rootView.findViewById(id);
      if (tvIwantjoin == null) {
        break missingId;
      }

      return new ItemPostAdsCateChildBinding((RelativeLayout) rootView, llName, nameTv, ratingBar,
          studentIcon, timeit, tvIwantjoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
