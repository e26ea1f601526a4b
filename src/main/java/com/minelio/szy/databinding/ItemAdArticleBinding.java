/*
 * Wraps the item_ad_article layout, whose root is a single TextView that also serves as the title,
 * so both fields refer to the same object. inflate creates the view and optionally attaches it,
 * then bind null-checks and casts it.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ItemAdArticleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemArticleTitle;

  private ItemAdArticleBinding(@NonNull TextView rootView, @NonNull TextView itemArticleTitle) {
    this.rootView = rootView;
    this.itemArticleTitle = itemArticleTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and parent only supplies layout params. The
    // addView below attaches when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdArticleBinding bind(@NonNull View rootView) {
    // Explicit check, since no child lookup would otherwise dereference rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the title view.
    TextView itemArticleTitle = (TextView) rootView;

    // A root that is not a TextView fails here with ClassCastException.
    return new ItemAdArticleBinding((TextView) rootView, itemArticleTitle);
  }
}
