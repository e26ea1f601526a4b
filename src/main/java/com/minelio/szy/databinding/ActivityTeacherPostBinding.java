/*
 * Holds typed references to the views of the activity_teacher_post layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout without letting the inflater attach
 * it, add it to a parent only on request, and pass the result to bind. bind looks up each required
 * child by id in a fixed order and hands them all to the private constructor. The root is stored
 * twice, as the private root and as l1. If any lookup finds nothing, bind throws a
 * NullPointerException naming that id, so a binding exists only when every view was found.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class ActivityTeacherPostBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as l1.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTx;

  @NonNull
  public final RelativeLayout choiceTopicL;

  @NonNull
  public final TextView choiceTopicMsg;

  @NonNull
  public final ImageView choiceTopicTag;

  @NonNull
  public final ImageView clodeTopic;

  @NonNull
  public final ImageView deleteVideo;

  @NonNull
  public final LinearLayout hehe;

  @NonNull
  public final EditText input;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it always
   * refers to the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout l1;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final RelativeLayout leftIvL;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llVideoThumbnail;

  @NonNull
  public final GridView photoWall;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout rightTvL;

  @NonNull
  public final LinearLayout showHidenL;

  @NonNull
  public final ImageView tagArrow;

  @NonNull
  public final RelativeLayout topLL;

  @NonNull
  public final TextView tvCountLimit;

  @NonNull
  public final RecyclerView videoTagRoot;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final LinearLayout xuanLayout;

  @NonNull
  public final RelativeLayout xuanPhoto;

  @NonNull
  public final RelativeLayout xuanVideo;

  /**
   * Only stores the references and runs no checks of its own, relying on bind to have found every
   * view first.
   */
  private ActivityTeacherPostBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerTx,
      @NonNull RelativeLayout choiceTopicL, @NonNull TextView choiceTopicMsg,
      @NonNull ImageView choiceTopicTag, @NonNull ImageView clodeTopic,
      @NonNull ImageView deleteVideo, @NonNull LinearLayout hehe, @NonNull EditText input,
      @NonNull RelativeLayout l1, @NonNull LinearLayout l4, @NonNull RelativeLayout leftIvL,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llVideoThumbnail,
      @NonNull GridView photoWall, @NonNull TextView rightTv, @NonNull RelativeLayout rightTvL,
      @NonNull LinearLayout showHidenL, @NonNull ImageView tagArrow, @NonNull RelativeLayout topLL,
      @NonNull TextView tvCountLimit, @NonNull RecyclerView videoTagRoot,
      @NonNull ImageView videoThumbnail, @NonNull LinearLayout xuanLayout,
      @NonNull RelativeLayout xuanPhoto, @NonNull RelativeLayout xuanVideo) {
    this.rootView = rootView;
    this.centerTx = centerTx;
    this.choiceTopicL = choiceTopicL;
    this.choiceTopicMsg = choiceTopicMsg;
    this.choiceTopicTag = choiceTopicTag;
    this.clodeTopic = clodeTopic;
    this.deleteVideo = deleteVideo;
    this.hehe = hehe;
    this.input = input;
    this.l1 = l1;
    this.l4 = l4;
    this.leftIvL = leftIvL;
    this.linearLayout2 = linearLayout2;
    this.llVideoThumbnail = llVideoThumbnail;
    this.photoWall = photoWall;
    this.rightTv = rightTv;
    this.rightTvL = rightTvL;
    this.showHidenL = showHidenL;
    this.tagArrow = tagArrow;
    this.topLL = topLL;
    this.tvCountLimit = tvCountLimit;
    this.videoTagRoot = videoTagRoot;
    this.videoThumbnail = videoThumbnail;
    this.xuanLayout = xuanLayout;
    this.xuanPhoto = xuanPhoto;
    this.xuanVideo = xuanVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout parameters declared on the root element are not applied, because
   * there is no parent to generate them from.
   */
  @NonNull
  public static ActivityTeacherPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of the parent, which bind
    // needs; any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_teacher_post, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id and whose own class is RelativeLayout;
   * findViewById also matches the view it is called on.
   */
  @NonNull
  public static ActivityTeacherPostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups stop at the first failure, so id holds the resource of the first missing view and
    // the views after it are never checked.
    missingId: {
      id = R.id.centerTx;
      TextView centerTx = rootView.findViewById(id);
      if (centerTx == null) {
        break missingId;
      }

      id = R.id.choiceTopicL;
      RelativeLayout choiceTopicL = rootView.findViewById(id);
      if (choiceTopicL == null) {
        break missingId;
      }

      id = R.id.choiceTopicMsg;
      TextView choiceTopicMsg = rootView.findViewById(id);
      if (choiceTopicMsg == null) {
        break missingId;
      }

      id = R.id.choiceTopicTag;
      ImageView choiceTopicTag = rootView.findViewById(id);
      if (choiceTopicTag == null) {
        break missingId;
      }

      id = R.id.clodeTopic;
      ImageView clodeTopic = rootView.findViewById(id);
      if (clodeTopic == null) {
        break missingId;
      }

      id = R.id.delete_video;
      ImageView deleteVideo = rootView.findViewById(id);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.hehe;
      LinearLayout hehe = rootView.findViewById(id);
      if (hehe == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If it is not a RelativeLayout, this throws
      // ClassCastException before the remaining lookups run.
      RelativeLayout l1 = (RelativeLayout) rootView;

      id = R.id.l4;
      LinearLayout l4 = rootView.findViewById(id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.leftIvL;
      RelativeLayout leftIvL = rootView.findViewById(id);
      if (leftIvL == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_video_thumbnail;
      LinearLayout llVideoThumbnail = rootView.findViewById(id);
      if (llVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.photo_wall;
      GridView photoWall = rootView.findViewById(id);
      if (photoWall == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rightTvL;
      RelativeLayout rightTvL = rootView.findViewById(id);
      if (rightTvL == null) {
        break missingId;
      }

      id = R.id.showHidenL;
      LinearLayout showHidenL = rootView.findViewById(id);
      if (showHidenL == null) {
        break missingId;
      }

      id = R.id.tagArrow;
      ImageView tagArrow = rootView.findViewById(id);
      if (tagArrow == null) {
        break missingId;
      }

      id = R.id.topLL;
      RelativeLayout topLL = rootView.findViewById(id);
      if (topLL == null) {
        break missingId;
      }

      id = R.id.tv_count_limit;
      TextView tvCountLimit = rootView.findViewById(id);
      if (tvCountLimit == null) {
        break missingId;
      }

      id = R.id.videoTagRoot;
      RecyclerView videoTagRoot = rootView.findViewById(id);
      if (videoTagRoot == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = rootView.findViewById(id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.xuan_layout;
      LinearLayout xuanLayout = rootView.findViewById(id);
      if (xuanLayout == null) {
        break missingId;
      }

      id = R.id.xuan_photo;
      RelativeLayout xuanPhoto = rootView.findViewById(id);
      if (xuanPhoto == null) {
        break missingId;
      }

      id = R.id.xuan_video;
      RelativeLayout xuanVideo = rootView.findViewById(id);
      if (xuanVideo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private root
      // field.
      return new ActivityTeacherPostBinding((RelativeLayout) rootView, centerTx, choiceTopicL,
          choiceTopicMsg, choiceTopicTag, clodeTopic, deleteVideo, hehe, input, l1, l4, leftIvL,
          linearLayout2, llVideoThumbnail, photoWall, rightTv, rightTvL, showHidenL, tagArrow,
          topLL, tvCountLimit, videoTagRoot, videoThumbnail, xuanLayout, xuanPhoto, xuanVideo);
    }
    // Example: if R.id.input is absent, id still holds R.id.input here, so getResourceName yields
    // a name of the form package:id/input, and that name ends the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so code that wants to
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
