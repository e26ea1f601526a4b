/*
 * Gives typed access to the children of the item_studio_2 layout. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind can also be called directly on a tree
 * that already exists. bind looks up nine children by id in a fixed order and calls the private
 * constructor only when all of them are found, so no instance holds a null field.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemStudio2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivNumber;

  @NonNull
  public final RatingBar rbStar;

  @NonNull
  public final RelativeLayout rlNameIcon;

  @NonNull
  public final TextView tvCommentcount;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvRegcount;

  @NonNull
  public final TextView tvScore;

  private ItemStudio2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView ivNumber, @NonNull RatingBar rbStar, @NonNull RelativeLayout rlNameIcon,
      @NonNull TextView tvCommentcount, @NonNull TextView tvDesp, @NonNull TextView tvFollow,
      @NonNull TextView tvRegcount, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNumber = ivNumber;
    this.rbStar = rbStar;
    this.rlNameIcon = rlNameIcon;
    this.tvCommentcount = tvCommentcount;
    this.tvDesp = tvDesp;
    this.tvFollow = tvFollow;
    this.tvRegcount = tvRegcount;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which is what bind
    // needs. The parent is still passed so the root gets its layout params from it. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_studio_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudio2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, with id still holding
    // the id just tried. For example, if tv_desp is absent, the first five lookups pass and the
    // error below names tv_desp.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_number;
      TextView ivNumber = rootView.findViewById(id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.rb_star;
      RatingBar rbStar = rootView.findViewById(id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.rl_name_icon;
      RelativeLayout rlNameIcon = rootView.findViewById(id);
      if (rlNameIcon == null) {
        break missingId;
      }

      id = R.id.tv_commentcount;
      TextView tvCommentcount = rootView.findViewById(id);
      if (tvCommentcount == null) {
        break missingId;
      }

      id = R.id.tv_desp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_regcount;
      TextView tvRegcount = rootView.findViewById(id);
      if (tvRegcount == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout. Any other root type fails
      // here with ClassCastException.
      return new ItemStudio2Binding((RelativeLayout) rootView, ivIcon, ivNumber, rbStar,
          rlNameIcon, tvCommentcount, tvDesp, tvFollow, tvRegcount, tvScore);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
