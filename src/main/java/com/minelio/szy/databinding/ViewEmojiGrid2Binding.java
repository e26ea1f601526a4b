/*
 * Binds the view_emoji_grid2 layout, whose root is a GridView and its only bound view; inflate
 * creates it detached, attaches it if asked and passes it to bind.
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

public final class ViewEmojiGrid2Binding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private ViewEmojiGrid2Binding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiGrid2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiGrid2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_emoji_grid2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiGrid2Binding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView", since the cast below would accept null and
    // the holder would otherwise wrap nothing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a GridView root; any other type throws ClassCastException.
    return new ViewEmojiGrid2Binding((GridView) rootView);
  }
}
