/*
 * Wraps the pad variant of the level list item layout in an object with one typed field per child
 * view. It has the same nine fields and ids as SeriesActivityLevel1AdapterItemBinding but inflates
 * its own layout resource. inflate creates the view and passes its root to bind, which resolves
 * each view in turn. bind returns the filled object only when all are found, else it throws for
 * the first one absent. The two classes share no type besides ViewBinding, so callers that use
 * either must choose the class explicitly.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * Each field is set once by bind from a successful lookup; nothing reassigns or re-resolves them
 * later.
 */
public final class SeriesActivityLevel1AdapterPadItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; the pad layout's top element must therefore also
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final ImageView ivLevelImage;

  @NonNull
  public final LinearLayout levelNameBigLay;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final TextView seriesLevel1ItemProgressText;

  @NonNull
  public final TextView tvLevelNameBig;

  @NonNull
  public final TextView tvLevelNameSmall;

  @NonNull
  public final TextView tvStageTipBig;

  @NonNull
  public final TextView tvStageTipSmall;

  /**
   * Private, leaving bind as the sole creator, so no instance can hold a null view reference.
   */
  private SeriesActivityLevel1AdapterPadItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentLay, @NonNull ImageView ivLevelImage,
      @NonNull LinearLayout levelNameBigLay, @NonNull ProgressBar levelProgress,
      @NonNull TextView seriesLevel1ItemProgressText, @NonNull TextView tvLevelNameBig,
      @NonNull TextView tvLevelNameSmall, @NonNull TextView tvStageTipBig,
      @NonNull TextView tvStageTipSmall) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.ivLevelImage = ivLevelImage;
    this.levelNameBigLay = levelNameBigLay;
    this.levelProgress = levelProgress;
    this.seriesLevel1ItemProgressText = seriesLevel1ItemProgressText;
    this.tvLevelNameBig = tvLevelNameBig;
    this.tvLevelNameSmall = tvLevelNameSmall;
    this.tvStageTipBig = tvStageTipBig;
    this.tvStageTipSmall = tvStageTipSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesActivityLevel1AdapterPadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the root then lacks container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesActivityLevel1AdapterPadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This resource must declare every id that bind looks up below; renaming or removing one in
    // the pad layout only, while the non-pad layout keeps it, makes this class fail at runtime.
    View root = inflater.inflate(R.layout.series_activity_level1_adapter_pad_item, parent, false);
    // When attaching is requested, the parent must be non-null because addView is called on it
    // directly. Inflating with attach set to false first keeps the returned view the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityLevel1AdapterPadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is updated just before each lookup, a break carries out the id of the view that
    // was not found. Lookups stop at the first absence, so later views are never searched.
    missingId: {
      id = R.id.content_lay;
      RelativeLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.iv_level_image;
      ImageView ivLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelImage == null) {
        break missingId;
      }

      id = R.id.level_name_big_lay;
      LinearLayout levelNameBigLay = ViewBindings.findChildViewById(rootView, id);
      if (levelNameBigLay == null) {
        break missingId;
      }

      id = R.id.level_progress;
      ProgressBar levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.series_level1_item_progress_text;
      TextView seriesLevel1ItemProgressText = ViewBindings.findChildViewById(rootView, id);
      if (seriesLevel1ItemProgressText == null) {
        break missingId;
      }

      id = R.id.tv_level_name_big;
      TextView tvLevelNameBig = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNameBig == null) {
        break missingId;
      }

      id = R.id.tv_level_name_small;
      TextView tvLevelNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNameSmall == null) {
        break missingId;
      }

      id = R.id.tv_stage_tip_big;
      TextView tvStageTipBig = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTipBig == null) {
        break missingId;
      }

      id = R.id.tv_stage_tip_small;
      TextView tvStageTipSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTipSmall == null) {
        break missingId;
      }

      // Reached only with all nine views found. A root of another class makes the FrameLayout cast
      // throw ClassCastException.
      return new SeriesActivityLevel1AdapterPadItemBinding((FrameLayout) rootView, contentLay,
          ivLevelImage, levelNameBigLay, levelProgress, seriesLevel1ItemProgressText,
          tvLevelNameBig, tvLevelNameSmall, tvStageTipBig, tvStageTipSmall);
    }
    // Example: if level_progress is absent, the loop breaks at the fourth step with id equal to
    // R.id.level_progress. The thrown message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
