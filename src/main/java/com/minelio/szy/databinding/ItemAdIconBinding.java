/*
 * Binds the item_ad_icon layout: a RelativeLayout root holding one image view and one text view.
 * inflate builds the layout without attaching it, adds it to the parent only when asked, and hands
 * it to bind. bind looks up both children in order and throws with the name of the first one
 * absent.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemAdIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adIconIv;

  @NonNull
  public final TextView adIconTv;

  private ItemAdIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adIconIv,
      @NonNull TextView adIconTv) {
    this.rootView = rootView;
    this.adIconIv = adIconIv;
    this.adIconTv = adIconTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, with parent used only for layout params. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ad_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both children are missing, only ad_icon_iv is reported, because the first break ends the
    // search.
    missingId: {
      id = R.id.ad_icon_iv;
      ImageView adIconIv = rootView.findViewById(R.id.ad_icon_iv);
      if (adIconIv == null) {
        break missingId;
      }

      id = R.id.ad_icon_tv;
      TextView adIconTv = rootView.findViewById(R.id.ad_icon_tv);
      if (adIconTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a RelativeLayout but
      // has both children fails here with ClassCastException.
      return new ItemAdIconBinding((RelativeLayout) rootView, adIconIv, adIconTv);
    }
    // The message uses the package:type/entry form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
