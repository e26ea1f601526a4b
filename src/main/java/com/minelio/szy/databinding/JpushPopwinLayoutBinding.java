/*
 * Wraps the pop-up layout whose LinearLayout root holds a WebView, giving typed fields in place of
 * repeated findViewById calls. Both inflate overloads build the view tree and hand it to bind,
 * which resolves the WebView and creates the instance through the private constructor.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

public final class JpushPopwinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout popLayoutId;

  @NonNull
  public final WebView wvPopwin;

  private JpushPopwinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popLayoutId, @NonNull WebView wvPopwin) {
    this.rootView = rootView;
    this.popLayoutId = popLayoutId;
    this.wvPopwin = wvPopwin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushPopwinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushPopwinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and parent only supplies layout params.
    // Attaching happens below only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jpush_popwin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushPopwinLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the pop layout.
    LinearLayout popLayoutId = (LinearLayout) rootView;

    WebView wvPopwin = rootView.findViewById(R.id.wvPopwin);
    // A missing WebView fails at once with its full resource name, so the field is never left
    // null.
    if (wvPopwin == null) {
      String missingId = rootView.getResources().getResourceName(R.id.wvPopwin);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The second cast of the root yields the same object as popLayoutId.
    return new JpushPopwinLayoutBinding((LinearLayout) rootView, popLayoutId, wvPopwin);
  }
}
