/*
 * Binds the trail-info layout, a FrameLayout root holding an ImageView and four TextViews. bind
 * checks five ids in a fixed order, stops at the first one not found, and otherwise builds a
 * holder whose fields never change; inflate only creates the views and delegates to bind. The root
 * is exposed twice, through getRoot and through trailInfoLay, which refer to the same object.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationTrailInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  /**
   * Same object as rootView: bind casts the root into it instead of searching, since a search
   * below the root would not match the root itself.
   */
  @NonNull
  public final FrameLayout trailInfoLay;

  @NonNull
  public final TextView tvBuyButton;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTrailCount;

  @NonNull
  public final TextView tvTrailTip;

  private EvaluationChildEducationTrailInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowRight, @NonNull FrameLayout trailInfoLay,
      @NonNull TextView tvBuyButton, @NonNull TextView tvTotalCount, @NonNull TextView tvTrailCount,
      @NonNull TextView tvTrailTip) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.trailInfoLay = trailInfoLay;
    this.tvBuyButton = tvBuyButton;
    this.tvTotalCount = tvTotalCount;
    this.tvTrailCount = tvTrailCount;
    this.tvTrailTip = tvTrailTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationTrailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationTrailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_trail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationTrailInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order arrow_right, tv_buy_button, tv_total_count, tv_trail_count,
    // tv_trail_tip, and only the first missing one is reported. For example, with arrow_right
    // present but tv_buy_button absent, id is tv_buy_button at the break and the message names
    // that resource.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // This cast happens before the remaining lookups, so a root that is not a FrameLayout fails
      // with ClassCastException even if a later view is missing.
      FrameLayout trailInfoLay = (FrameLayout) rootView;

      id = R.id.tv_buy_button;
      TextView tvBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyButton == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_trail_count;
      TextView tvTrailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailCount == null) {
        break missingId;
      }

      id = R.id.tv_trail_tip;
      TextView tvTrailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailTip == null) {
        break missingId;
      }

      return new EvaluationChildEducationTrailInfoBinding((FrameLayout) rootView, arrowRight,
          trailInfoLay, tvBuyButton, tvTotalCount, tvTrailCount, tvTrailTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
