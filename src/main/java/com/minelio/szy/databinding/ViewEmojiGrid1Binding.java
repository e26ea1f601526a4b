/*
 * Binds the view_emoji_grid1 layout, whose root is a GridView with no bound children, so the
 * holder exposes only getRoot. The inflate overloads inflate the layout detached and attach it on
 * request before calling bind.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class ViewEmojiGrid1Binding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private ViewEmojiGrid1Binding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiGrid1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiGrid1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_emoji_grid1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiGrid1Binding bind(@NonNull View rootView) {
    // No child lookup runs and casting null to GridView would not throw, so this explicit check is
    // the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ViewEmojiGrid1Binding((GridView) rootView);
  }
}
