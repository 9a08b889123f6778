/*
 * Binds the learn_activity_ask_detail_bottom layout, a LinearLayout root with a tag text, a praise
 * image, praise and share containers, a like-count text and a divider view. The inflate overloads
 * build the views and pass them to bind. bind looks up all six ids in sequence and builds the
 * binding if every one resolves, otherwise it throws for the first missing id.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnActivityAskDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseDistributionTagText;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llPraiseContainer;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private so no binding can exist with a null field; bind is the only caller.
   */
  private LearnActivityAskDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseDistributionTagText, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llPraiseContainer, @NonNull LinearLayout llShare,
      @NonNull TextView tvLikeNum, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.baseDistributionTagText = baseDistributionTagText;
    this.ivPraise = ivPraise;
    this.llPraiseContainer = llPraiseContainer;
    this.llShare = llShare;
    this.tvLikeNum = tvLikeNum;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static LearnActivityAskDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static LearnActivityAskDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachToParent is applied separately so bind gets
    // the inflated layout itself, never the parent.
    View root = inflater.inflate(R.layout.learn_activity_ask_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static LearnActivityAskDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found;
    // if ll_share is absent, the first three lookups succeed and id holds ll_share's id.
    missingId: {
      id = R.id.base_distribution_tag_text;
      TextView baseDistributionTagText = ViewBindings.findChildViewById(rootView, id);
      if (baseDistributionTagText == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_praise_container;
      LinearLayout llPraiseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPraiseContainer == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_likeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      // Typed as View, so the divider may be any view class in the layout.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // All six views were found; the root cast expects the layout's top element to be a
      // LinearLayout.
      return new LearnActivityAskDetailBottomBinding((LinearLayout) rootView,
          baseDistributionTagText, ivPraise, llPraiseContainer, llShare, tvLikeNum,
          viewBottomDivider);
    }
    // The resource name, not the raw integer, goes into the exception message so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
