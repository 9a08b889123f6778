/*
 * Binds one pager item: a RelativeLayout root holding two included article blocks, a score view,
 * type and description text, a two-article row and a ViewStub. bind finds each child in order. The
 * two article blocks are found as plain views and then handed to
 * EvaluationViewpagesItemLayoutBinding.bind, so their own six children are checked too. Any
 * missing view, whether here or inside an article, ends in a NullPointerException naming its ID.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.widget.ColorFulSocreViewRound;
import com.ralvavan.nicobox.R;

public final class EvaluationViewpagesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the first included article; its views are reached as article1.ivItem and so
   * on.
   */
  @NonNull
  public final EvaluationViewpagesItemLayoutBinding article1;

  @NonNull
  public final EvaluationViewpagesItemLayoutBinding article2;

  @NonNull
  public final LinearLayout llTwoArticle;

  @NonNull
  public final ColorFulSocreViewRound socreView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the stub itself; the field is final, so inflating the stub later does not change what it
   * refers to.
   */
  @NonNull
  public final ViewStub viewstubNothing;

  private EvaluationViewpagesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EvaluationViewpagesItemLayoutBinding article1,
      @NonNull EvaluationViewpagesItemLayoutBinding article2, @NonNull LinearLayout llTwoArticle,
      @NonNull ColorFulSocreViewRound socreView, @NonNull TextView tvDesc, @NonNull TextView tvType,
      @NonNull ViewStub viewstubNothing) {
    this.rootView = rootView;
    this.article1 = article1;
    this.article2 = article2;
    this.llTwoArticle = llTwoArticle;
    this.socreView = socreView;
    this.tvDesc = tvDesc;
    this.tvType = tvType;
    this.viewstubNothing = viewstubNothing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationViewpagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationViewpagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_viewpages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationViewpagesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first missing ID wins. Example: if article1 exists but lacks iv_item_video, the nested
    // bind throws for iv_item_video before article2 is ever looked up.
    missingId: {
      id = R.id.article1;
      View article1 = ViewBindings.findChildViewById(rootView, id);
      if (article1 == null) {
        break missingId;
      }
      // This nested call throws on its own if the included layout lacks any of its children, so
      // the outer id variable plays no part in that error.
      EvaluationViewpagesItemLayoutBinding binding_article1 = EvaluationViewpagesItemLayoutBinding.bind(article1);

      id = R.id.article2;
      View article2 = ViewBindings.findChildViewById(rootView, id);
      if (article2 == null) {
        break missingId;
      }
      EvaluationViewpagesItemLayoutBinding binding_article2 = EvaluationViewpagesItemLayoutBinding.bind(article2);

      id = R.id.ll_two_article;
      LinearLayout llTwoArticle = ViewBindings.findChildViewById(rootView, id);
      if (llTwoArticle == null) {
        break missingId;
      }

      id = R.id.socre_view;
      ColorFulSocreViewRound socreView = ViewBindings.findChildViewById(rootView, id);
      if (socreView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The stub must still be in the tree when bind runs, since a ViewStub removes itself from
      // its parent once inflated and this lookup would then return null.
      id = R.id.viewstub_nothing;
      ViewStub viewstubNothing = ViewBindings.findChildViewById(rootView, id);
      if (viewstubNothing == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new EvaluationViewpagesItemBinding((RelativeLayout) rootView, binding_article1,
          binding_article2, llTwoArticle, socreView, tvDesc, tvType, viewstubNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
