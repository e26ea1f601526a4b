/*
 * Binds the circle_recommend layout: a RelativeLayout root with a button, a background image, a
 * LinearLayout and a text view, all required. The inflate overloads produce the tree and pass its
 * root to bind. bind returns a binding only when all four children are found by id, and otherwise
 * throws with the resource name of the first missing one.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class CircleRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btChangearea;

  @NonNull
  public final ImageView ivShengfenBg;

  @NonNull
  public final LinearLayout llShengfen;

  @NonNull
  public final TextView tvGetmorefris;

  private CircleRecommendBinding(@NonNull RelativeLayout rootView, @NonNull Button btChangearea,
      @NonNull ImageView ivShengfenBg, @NonNull LinearLayout llShengfen,
      @NonNull TextView tvGetmorefris) {
    this.rootView = rootView;
    this.btChangearea = btChangearea;
    this.ivShengfenBg = ivShengfenBg;
    this.llShengfen = llShengfen;
    this.tvGetmorefris = tvGetmorefris;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when attachToParent is true and adds the view afterwards, so
   * bind always receives the layout's own root rather than the parent that inflate would otherwise
   * return.
   */
  @NonNull
  public static CircleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can run on an already inflated tree; rootView must be a RelativeLayout, since it is cast to
   * one for the root field.
   */
  @NonNull
  public static CircleRecommendBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_changearea;
      Button btChangearea = rootView.findViewById(id);
      if (btChangearea == null) {
        break missingId;
      }

      id = R.id.iv_shengfen_bg;
      ImageView ivShengfenBg = rootView.findViewById(id);
      if (ivShengfenBg == null) {
        break missingId;
      }

      id = R.id.ll_shengfen;
      LinearLayout llShengfen = rootView.findViewById(id);
      if (llShengfen == null) {
        break missingId;
      }

      // Last lookup: if only tv_getmorefris is absent, the three earlier lookups succeed, this
      // break fires and the message names tv_getmorefris.
      id = R.id.tv_getmorefris;
      TextView tvGetmorefris = rootView.findViewById(id);
      if (tvGetmorefris == null) {
        break missingId;
      }

      return new CircleRecommendBinding((RelativeLayout) rootView, btChangearea, ivShengfenBg,
          llShengfen, tvGetmorefris);
    }
    // id still holds the last id tried, which is the one that failed, since every assignment comes
    // right before its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
