/*
 * Gives typed access to header_post, a LinearLayout root holding a VideoPlayerViewNormal, a
 * SpanTextView, a ViewPager, two RelativeLayouts, a LinearLayout and five TextViews. Both inflate
 * overloads end in bind. bind runs eleven lookups in a fixed order, stops at the first missing
 * view and throws with that view's resource name. Only when all are present does it call the
 * private constructor, so every public field is non-null once a binding exists.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;
import com.minelio.szy.widget.textview.SpanTextView;
import com.minelio.szy.widget.video.VideoPlayerViewNormal;

/**
 * {@link ViewBinding} for {@code header_post.xml}
 *
 */
public final class HeaderPostBinding implements ViewBinding {
  /**
   * root
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's VideoPlayerViewNormal. The layout element under ccvideo_view must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoPlayerViewNormal ccvideoView;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView pageCountInfo;

  /**
   * Typed as the project's SpanTextView. The same type rule as ccvideoView applies to the view
   * found under questtext.
   */
  @NonNull
  public final SpanTextView questtext;

  @NonNull
  public final RelativeLayout rlShowImages;

  @NonNull
  public final RelativeLayout rlTags;

  @NonNull
  public final TextView studios;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView viewNum;

  /**
   * ViewPager found under viewpager_showimg. This class sets no adapter on it.
   */
  @NonNull
  public final ViewPager viewpagerShowimg;

  private HeaderPostBinding(@NonNull LinearLayout rootView,
      @NonNull VideoPlayerViewNormal ccvideoView, @NonNull TextView link,
      @NonNull LinearLayout llTag, @NonNull TextView pageCountInfo,
      @NonNull SpanTextView questtext, @NonNull RelativeLayout rlShowImages,
      @NonNull RelativeLayout rlTags, @NonNull TextView studios, @NonNull TextView theme,
      @NonNull TextView viewNum, @NonNull ViewPager viewpagerShowimg) {
    this.rootView = rootView;
    this.ccvideoView = ccvideoView;
    this.link = link;
    this.llTag = llTag;
    this.pageCountInfo = pageCountInfo;
    this.questtext = questtext;
    this.rlShowImages = rlShowImages;
    this.rlTags = rlTags;
    this.studios = studios;
    this.theme = theme;
    this.viewNum = viewNum;
    this.viewpagerShowimg = viewpagerShowimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment in the explicit addView below. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order runs from ccvideo_view to viewpager_showimg. That order decides which view
    // is named when several are missing.
    missingId: {
      id = R.id.ccvideo_view;
      VideoPlayerViewNormal ccvideoView = rootView.findViewById(id);
      if (ccvideoView == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.page_count_info;
      TextView pageCountInfo = rootView.findViewById(id);
      if (pageCountInfo == null) {
        break missingId;
      }

      id = R.id.questtext;
      SpanTextView questtext = rootView.findViewById(id);
      if (questtext == null) {
        break missingId;
      }

      // The id's mixed case, rl_showImages, must match the layout exactly; the field name
      // rlShowImages is derived from it.
      id = R.id.rl_showImages;
      RelativeLayout rlShowImages = rootView.findViewById(id);
      if (rlShowImages == null) {
        break missingId;
      }

      id = R.id.rl_tags;
      RelativeLayout rlTags = rootView.findViewById(id);
      if (rlTags == null) {
        break missingId;
      }

      id = R.id.studios;
      TextView studios = rootView.findViewById(id);
      if (studios == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.viewNum;
      TextView viewNum = rootView.findViewById(id);
      if (viewNum == null) {
        break missingId;
      }

      id = R.id.viewpager_showimg;
      ViewPager viewpagerShowimg = rootView.findViewById(id);
      if (viewpagerShowimg == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new HeaderPostBinding((LinearLayout) rootView, ccvideoView, link, llTag, pageCountInfo,
          questtext, rlShowImages, rlTags, studios, theme, viewNum, viewpagerShowimg);
    }
    // Example: if ll_tag and theme are both missing, the search stops at ll_tag. id holds
    // R.id.ll_tag, and the message names package:id/ll_tag only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
