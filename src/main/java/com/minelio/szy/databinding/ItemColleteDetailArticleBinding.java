/*
 * Wraps the item_collete_detail_article layout, whose LinearLayout root must hold one TextView
 * with id regist_jiexi_tv. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up that single child and either returns the binding or throws a NullPointerException
 * naming the id.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemColleteDetailArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registJiexiTv;

  private ItemColleteDetailArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView registJiexiTv) {
    this.rootView = rootView;
    this.registJiexiTv = registJiexiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColleteDetailArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColleteDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the return value as the
    // new root, which bind needs. If the flag is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.item_collete_detail_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColleteDetailArticleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the label's break can only come from regist_jiexi_tv, so id always
    // names that view in the thrown message.
    missingId: {
      id = R.id.regist_jiexi_tv;
      TextView registJiexiTv = rootView.findViewById(id);
      if (registJiexiTv == null) {
        break missingId;
      }

      return new ItemColleteDetailArticleBinding((LinearLayout) rootView, registJiexiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
