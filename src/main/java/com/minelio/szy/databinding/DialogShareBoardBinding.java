/*
 * Binds the dialog_share_board layout, a LinearLayout root holding fifteen required children:
 * twelve CenterDrawableTextView cells, one plain TextView and two LinearLayout groups. Either
 * inflate overload creates the tree and hands it to bind. bind resolves all fifteen IDs against
 * that root before building the binding, so a caller either gets every view or an exception. The
 * resulting object only holds references; it keeps no other state and registers no listeners, so
 * wiring clicks is left to whoever owns the binding.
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
import com.minelio.szy.widget.centerdrawable.CenterDrawableTextView;

public final class DialogShareBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterDrawableTextView shareDeleteTv;

  @NonNull
  public final CenterDrawableTextView shareDownloadTv;

  @NonNull
  public final CenterDrawableTextView shareFavoriteTv;

  @NonNull
  public final CenterDrawableTextView sharePosterSaveTv;

  @NonNull
  public final CenterDrawableTextView sharePosterTv;

  @NonNull
  public final CenterDrawableTextView shareQqTv;

  @NonNull
  public final CenterDrawableTextView shareQqZoneTv;

  @NonNull
  public final CenterDrawableTextView shareRelayTv;

  @NonNull
  public final CenterDrawableTextView shareReportTv;

  @NonNull
  public final CenterDrawableTextView shareWeboTv;

  @NonNull
  public final CenterDrawableTextView shareWechatMomentTv;

  @NonNull
  public final CenterDrawableTextView shareWechatTv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final LinearLayout ymShare;

  @NonNull
  public final LinearLayout yqShare;

  /**
   * Twelve parameters share the CenterDrawableTextView type, so swapping two arguments in the call
   * at the end of bind would still compile but attach fields to the wrong views. Keep the argument
   * order matched to this list.
   */
  private DialogShareBoardBinding(@NonNull LinearLayout rootView,
      @NonNull CenterDrawableTextView shareDeleteTv,
      @NonNull CenterDrawableTextView shareDownloadTv,
      @NonNull CenterDrawableTextView shareFavoriteTv,
      @NonNull CenterDrawableTextView sharePosterSaveTv,
      @NonNull CenterDrawableTextView sharePosterTv, @NonNull CenterDrawableTextView shareQqTv,
      @NonNull CenterDrawableTextView shareQqZoneTv, @NonNull CenterDrawableTextView shareRelayTv,
      @NonNull CenterDrawableTextView shareReportTv, @NonNull CenterDrawableTextView shareWeboTv,
      @NonNull CenterDrawableTextView shareWechatMomentTv,
      @NonNull CenterDrawableTextView shareWechatTv, @NonNull TextView tvCancle,
      @NonNull LinearLayout ymShare, @NonNull LinearLayout yqShare) {
    this.rootView = rootView;
    this.shareDeleteTv = shareDeleteTv;
    this.shareDownloadTv = shareDownloadTv;
    this.shareFavoriteTv = shareFavoriteTv;
    this.sharePosterSaveTv = sharePosterSaveTv;
    this.sharePosterTv = sharePosterTv;
    this.shareQqTv = shareQqTv;
    this.shareQqZoneTv = shareQqZoneTv;
    this.shareRelayTv = shareRelayTv;
    this.shareReportTv = shareReportTv;
    this.shareWeboTv = shareWeboTv;
    this.shareWechatMomentTv = shareWechatMomentTv;
    this.shareWechatTv = shareWechatTv;
    this.tvCancle = tvCancle;
    this.ymShare = ymShare;
    this.yqShare = yqShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; no copy or new view is made.
    return rootView;
  }

  @NonNull
  public static DialogShareBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not turned into layout parameters,
    // so whoever later adds getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource reference is fixed at compile time, so renaming the layout file requires
    // renaming this constant too.
    View root = inflater.inflate(R.layout.dialog_share_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBoardBinding bind(@NonNull View rootView) {
    int id;
    // findViewById is generic, so each assignment is an implicit cast: if a view with one of these
    // IDs exists but has another class, a ClassCastException occurs there instead of the
    // missing-ID path.
    missingId: {
      id = R.id.share_delete_tv;
      CenterDrawableTextView shareDeleteTv = rootView.findViewById(id);
      if (shareDeleteTv == null) {
        break missingId;
      }

      id = R.id.share_download_tv;
      CenterDrawableTextView shareDownloadTv = rootView.findViewById(id);
      if (shareDownloadTv == null) {
        break missingId;
      }

      id = R.id.share_favorite_tv;
      CenterDrawableTextView shareFavoriteTv = rootView.findViewById(id);
      if (shareFavoriteTv == null) {
        break missingId;
      }

      id = R.id.share_poster_save_tv;
      CenterDrawableTextView sharePosterSaveTv = rootView.findViewById(id);
      if (sharePosterSaveTv == null) {
        break missingId;
      }

      id = R.id.share_poster_tv;
      CenterDrawableTextView sharePosterTv = rootView.findViewById(id);
      if (sharePosterTv == null) {
        break missingId;
      }

      id = R.id.share_qq_tv;
      CenterDrawableTextView shareQqTv = rootView.findViewById(id);
      if (shareQqTv == null) {
        break missingId;
      }

      id = R.id.share_qq_zone_tv;
      CenterDrawableTextView shareQqZoneTv = rootView.findViewById(id);
      if (shareQqZoneTv == null) {
        break missingId;
      }

      id = R.id.share_relay_tv;
      CenterDrawableTextView shareRelayTv = rootView.findViewById(id);
      if (shareRelayTv == null) {
        break missingId;
      }

      id = R.id.share_report_tv;
      CenterDrawableTextView shareReportTv = rootView.findViewById(id);
      if (shareReportTv == null) {
        break missingId;
      }

      id = R.id.share_webo_tv;
      CenterDrawableTextView shareWeboTv = rootView.findViewById(id);
      if (shareWeboTv == null) {
        break missingId;
      }

      id = R.id.share_wechat_moment_tv;
      CenterDrawableTextView shareWechatMomentTv = rootView.findViewById(id);
      if (shareWechatMomentTv == null) {
        break missingId;
      }

      id = R.id.share_wechat_tv;
      CenterDrawableTextView shareWechatTv = rootView.findViewById(id);
      if (shareWechatTv == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.ym_share;
      LinearLayout ymShare = rootView.findViewById(id);
      if (ymShare == null) {
        break missingId;
      }

      // Checked last but still required: if only yq_share is absent, the fourteen views already
      // found are discarded and the exception names yq_share.
      id = R.id.yq_share;
      LinearLayout yqShare = rootView.findViewById(id);
      if (yqShare == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new DialogShareBoardBinding((LinearLayout) rootView, shareDeleteTv, shareDownloadTv,
          shareFavoriteTv, sharePosterSaveTv, sharePosterTv, shareQqTv, shareQqZoneTv, shareRelayTv,
          shareReportTv, shareWeboTv, shareWechatMomentTv, shareWechatTv, tvCancle, ymShare,
          yqShare);
    }
    // getResourceName resolves the failing int ID back to its package:id/name string, so the
    // message reads "Missing required view with ID: " followed by that name, for example ending in
    // id/tv_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
