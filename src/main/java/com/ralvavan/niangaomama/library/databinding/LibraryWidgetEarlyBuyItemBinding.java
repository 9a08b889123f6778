/*
 * Binds one early-buy item layout: a RelativeLayout root holding a RatioCornerImageView cover, an
 * ImageView tag, a LinearLayout, an ExLinearLayout, an ExRelativeLayout and a TextView. inflate
 * builds the tree and hands it to bind. bind requires all six ids and constructs the binding only
 * after every lookup succeeds. The three-argument inflate lets a caller supply a parent for layout
 * params, with or without attaching.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class LibraryWidgetEarlyBuyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioCornerImageView ivCourseCoverEarlyBuyItem;

  @NonNull
  public final ImageView ivVideoTagEarlyBuyItem;

  @NonNull
  public final LinearLayout llCourseEarlyBuyItem;

  @NonNull
  public final ExLinearLayout llMoreEarlyBuyItem;

  @NonNull
  public final ExRelativeLayout rlCourseEarlyBuyItem;

  @NonNull
  public final TextView tvCourseNameEarlyBuyItem;

  private LibraryWidgetEarlyBuyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RatioCornerImageView ivCourseCoverEarlyBuyItem,
      @NonNull ImageView ivVideoTagEarlyBuyItem, @NonNull LinearLayout llCourseEarlyBuyItem,
      @NonNull ExLinearLayout llMoreEarlyBuyItem, @NonNull ExRelativeLayout rlCourseEarlyBuyItem,
      @NonNull TextView tvCourseNameEarlyBuyItem) {
    this.rootView = rootView;
    this.ivCourseCoverEarlyBuyItem = ivCourseCoverEarlyBuyItem;
    this.ivVideoTagEarlyBuyItem = ivVideoTagEarlyBuyItem;
    this.llCourseEarlyBuyItem = llCourseEarlyBuyItem;
    this.llMoreEarlyBuyItem = llMoreEarlyBuyItem;
    this.rlCourseEarlyBuyItem = rlCourseEarlyBuyItem;
    this.tvCourseNameEarlyBuyItem = tvCourseNameEarlyBuyItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, the same type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static LibraryWidgetEarlyBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root then has no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryWidgetEarlyBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build the root's layout params
    // from it, while the method still returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.library_widget_early_buy_item, parent, false);
    // If attachToParent is true and parent is null, this call fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryWidgetEarlyBuyItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // The six lookups run in field order, and the first null stops the rest. For example, a
    // missing ll_course_early_buy_item is reported even if rl_course_early_buy_item is missing
    // too.
    missingId: {
      id = R.id.iv_course_cover_early_buy_item;
      RatioCornerImageView ivCourseCoverEarlyBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCoverEarlyBuyItem == null) {
        break missingId;
      }

      id = R.id.iv_video_tag_early_buy_item;
      ImageView ivVideoTagEarlyBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTagEarlyBuyItem == null) {
        break missingId;
      }

      id = R.id.ll_course_early_buy_item;
      LinearLayout llCourseEarlyBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (llCourseEarlyBuyItem == null) {
        break missingId;
      }

      id = R.id.ll_more_early_buy_item;
      ExLinearLayout llMoreEarlyBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (llMoreEarlyBuyItem == null) {
        break missingId;
      }

      id = R.id.rl_course_early_buy_item;
      ExRelativeLayout rlCourseEarlyBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseEarlyBuyItem == null) {
        break missingId;
      }

      id = R.id.tv_course_name_early_buy_item;
      TextView tvCourseNameEarlyBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNameEarlyBuyItem == null) {
        break missingId;
      }

      // All six views were found, so the constructor gets no nulls. The cast requires the layout
      // root to be a RelativeLayout.
      return new LibraryWidgetEarlyBuyItemBinding((RelativeLayout) rootView,
          ivCourseCoverEarlyBuyItem, ivVideoTagEarlyBuyItem, llCourseEarlyBuyItem,
          llMoreEarlyBuyItem, rlCourseEarlyBuyItem, tvCourseNameEarlyBuyItem);
    }
    // At this point id still holds the lookup that failed. Its resource name, for example one
    // ending in id/tv_course_name_early_buy_item, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
