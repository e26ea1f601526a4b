/*
 * Binds R.layout.activity_contacts_search, the largest binding here, with 29 required views under
 * a RelativeLayout root. inflate builds the tree and delegates to bind, which searches each ID in
 * turn and stops at the first miss with a NullPointerException naming it. Only after every lookup
 * succeeds are all views passed positionally into the private constructor and stored in final
 * fields. Views of several types are involved, including a RecyclerView and a CustomEditText from
 * the app's own widget package, and each lookup casts to its field's type.
 */
package com.minelio.szy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minelio.szy.R;
import com.minelio.szy.widget.textview.CustomEditText;

public final class ActivityContactsSearchBinding implements ViewBinding {
  /**
   * Private; getRoot returns it. It is the same object bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivCollege;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivStudio;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView keyword1;

  @NonNull
  public final TextView keyword2;

  @NonNull
  public final TextView keyword3;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llCollege;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llStudio;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final LinearLayout nodataLayout;

  /**
   * Typed as the app's CustomEditText rather than a framework EditText, so the view with this ID
   * must be of that class or a subclass.
   */
  @NonNull
  public final CustomEditText searchView;

  @NonNull
  public final TextView searchit;

  @NonNull
  public final LinearLayout searchwordLinear;

  @NonNull
  public final TextView tvAdviser;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvStudio;

  @NonNull
  public final TextView tvUser;

  /**
   * Parameters are positional and many share a type: seven ImageViews, eleven TextViews and eight
   * LinearLayouts. Swapping two of the same type in the bind call would compile and silently
   * assign the wrong view to a field, so the parameter order, this assignment list and the call in
   * bind must stay in step.
   */
  private ActivityContactsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull RelativeLayout head, @NonNull ImageView ivArticle,
      @NonNull ImageView ivCollege, @NonNull ImageView ivGallery, @NonNull ImageView ivPost,
      @NonNull ImageView ivStudio, @NonNull ImageView ivUser, @NonNull TextView keyword1,
      @NonNull TextView keyword2, @NonNull TextView keyword3, @NonNull LinearLayout llArticle,
      @NonNull LinearLayout llCollege, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llPost, @NonNull LinearLayout llStudio, @NonNull LinearLayout llUser,
      @NonNull RecyclerView mListView, @NonNull LinearLayout nodataLayout,
      @NonNull CustomEditText searchView, @NonNull TextView searchit,
      @NonNull LinearLayout searchwordLinear, @NonNull TextView tvAdviser,
      @NonNull TextView tvArticle, @NonNull TextView tvCollege, @NonNull TextView tvGallery,
      @NonNull TextView tvPost, @NonNull TextView tvStudio, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.head = head;
    this.ivArticle = ivArticle;
    this.ivCollege = ivCollege;
    this.ivGallery = ivGallery;
    this.ivPost = ivPost;
    this.ivStudio = ivStudio;
    this.ivUser = ivUser;
    this.keyword1 = keyword1;
    this.keyword2 = keyword2;
    this.keyword3 = keyword3;
    this.llArticle = llArticle;
    this.llCollege = llCollege;
    this.llGallery = llGallery;
    this.llPost = llPost;
    this.llStudio = llStudio;
    this.llUser = llUser;
    this.mListView = mListView;
    this.nodataLayout = nodataLayout;
    this.searchView = searchView;
    this.searchit = searchit;
    this.searchwordLinear = searchwordLinear;
    this.tvAdviser = tvAdviser;
    this.tvArticle = tvArticle;
    this.tvCollege = tvCollege;
    this.tvGallery = tvGallery;
    this.tvPost = tvPost;
    this.tvStudio = tvStudio;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root has no container layout params and the
   * caller must add it.
   */
  @NonNull
  public static ActivityContactsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from
    // parent without attaching it. addView then attaches only on request, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_contacts_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below reassigns id before searching, so a break leaves the failed ID in id.
    // With 29 lookups, only the first missing view in this order is reported, and later ones stay
    // unchecked.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_article;
      ImageView ivArticle = rootView.findViewById(id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.iv_college;
      ImageView ivCollege = rootView.findViewById(id);
      if (ivCollege == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = rootView.findViewById(id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_studio;
      ImageView ivStudio = rootView.findViewById(id);
      if (ivStudio == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      // Three separate TextViews, each required on its own, so the layout must keep all three IDs.
      id = R.id.keyword1;
      TextView keyword1 = rootView.findViewById(id);
      if (keyword1 == null) {
        break missingId;
      }

      id = R.id.keyword2;
      TextView keyword2 = rootView.findViewById(id);
      if (keyword2 == null) {
        break missingId;
      }

      id = R.id.keyword3;
      TextView keyword3 = rootView.findViewById(id);
      if (keyword3 == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = rootView.findViewById(id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_college;
      LinearLayout llCollege = rootView.findViewById(id);
      if (llCollege == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = rootView.findViewById(id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = rootView.findViewById(id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_studio;
      LinearLayout llStudio = rootView.findViewById(id);
      if (llStudio == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      // Cast to RecyclerView at this assignment through findViewById's generic return type. A view
      // of another class with this ID throws ClassCastException instead of the missing-ID
      // exception.
      id = R.id.mListView;
      RecyclerView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      LinearLayout nodataLayout = rootView.findViewById(id);
      if (nodataLayout == null) {
        break missingId;
      }

      // A view with this ID that is not a CustomEditText fails here with ClassCastException,
      // before any later lookup runs.
      id = R.id.search_view;
      CustomEditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchit;
      TextView searchit = rootView.findViewById(id);
      if (searchit == null) {
        break missingId;
      }

      id = R.id.searchword_linear;
      LinearLayout searchwordLinear = rootView.findViewById(id);
      if (searchwordLinear == null) {
        break missingId;
      }

      // tv_adviser has no matching iv_ or ll_ lookup, unlike the article, college, gallery, post,
      // studio and user entries.
      id = R.id.tv_adviser;
      TextView tvAdviser = rootView.findViewById(id);
      if (tvAdviser == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_college;
      TextView tvCollege = rootView.findViewById(id);
      if (tvCollege == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_studio;
      TextView tvStudio = rootView.findViewById(id);
      if (tvStudio == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views. The root cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityContactsSearchBinding((RelativeLayout) rootView, backImage, head, ivArticle,
          ivCollege, ivGallery, ivPost, ivStudio, ivUser, keyword1, keyword2, keyword3, llArticle,
          llCollege, llGallery, llPost, llStudio, llUser, mListView, nodataLayout, searchView,
          searchit, searchwordLinear, tvAdviser, tvArticle, tvCollege, tvGallery, tvPost, tvStudio,
          tvUser);
    }
    // Converts the failed numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
