/*
 * Binds one article block laid out in a LinearLayout: three images, an advanced row, a star-type
 * text and a title. It is used on its own through inflate, or as a nested binding by
 * EvaluationViewpagesItemBinding, which passes each included article view to bind.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationViewpagesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivItemJunior;

  @NonNull
  public final ImageView ivItemVideo;

  @NonNull
  public final LinearLayout llItemAdvanced;

  @NonNull
  public final TextView tvItemStarType;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Private; bind is the only caller, after all six lookups succeed.
   */
  private EvaluationViewpagesItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItem, @NonNull ImageView ivItemJunior, @NonNull ImageView ivItemVideo,
      @NonNull LinearLayout llItemAdvanced, @NonNull TextView tvItemStarType,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivItemJunior = ivItemJunior;
    this.ivItemVideo = ivItemVideo;
    this.llItemAdvanced = llItemAdvanced;
    this.tvItemStarType = tvItemStarType;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationViewpagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationViewpagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_viewpages_item_layout, parent, false);
    // attachToParent set to true needs a non-null parent; when it is false, the parent only shapes
    // the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationViewpagesItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Six lookups run in a fixed order, and the first null breaks out with id still holding that
    // view's ID. Example: if iv_item and iv_item_junior are found but iv_item_video is not, id is
    // iv_item_video and the exception names it; the later views are never searched.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_item_junior;
      ImageView ivItemJunior = ViewBindings.findChildViewById(rootView, id);
      if (ivItemJunior == null) {
        break missingId;
      }

      id = R.id.iv_item_video;
      ImageView ivItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideo == null) {
        break missingId;
      }

      id = R.id.ll_item_advanced;
      LinearLayout llItemAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (llItemAdvanced == null) {
        break missingId;
      }

      id = R.id.tv_item_star_type;
      TextView tvItemStarType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStarType == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // When reached from EvaluationViewpagesItemBinding, the article view passed in must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new EvaluationViewpagesItemLayoutBinding((LinearLayout) rootView, ivItem, ivItemJunior,
          ivItemVideo, llItemAdvanced, tvItemStarType, tvItemTitle);
    }
    // Lookups search only within rootView's descendants, so each nested call sees just its own
    // article's subtree, and two articles with the same child IDs are resolved separately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
