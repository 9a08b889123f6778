/*
 * Binds the landscape video control overlay: a ConstraintLayout root holding two LinearLayout
 * containers, five ImageViews, a SeekBar, five TextViews, a LockScreenView and a ProgressBar. bind
 * checks fifteen ids in a fixed order and fills sixteen public fields, the extra one being rlRoot,
 * which is the root itself. Both inflate overloads end in bind, so every returned instance holds
 * non-null views.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.widget.LockScreenView;

public final class FushiVideoHierarchyControlLandscapeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as rlRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLandscapeDlan;

  @NonNull
  public final ImageView ivLandscapeLoop;

  @NonNull
  public final ImageView ivLandscapeShare;

  @NonNull
  public final ImageView landscapeBack;

  @NonNull
  public final LinearLayout landscapeBottomContainer;

  @NonNull
  public final ImageView landscapeStart;

  @NonNull
  public final LinearLayout landscapeTopContainer;

  @NonNull
  public final LockScreenView lockScreenView;

  @NonNull
  public final ProgressBar progressBarLockScreenView;

  /**
   * Not looked up by id: it aliases the root ConstraintLayout, so changes made through it apply to
   * the whole overlay.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final SeekBar sbLandscape;

  @NonNull
  public final TextView tvLandscapeCurrentTime;

  @NonNull
  public final TextView tvLandscapePlaySpeed;

  @NonNull
  public final TextView tvLandscapeQuality;

  @NonNull
  public final TextView tvLandscapeTitle;

  @NonNull
  public final TextView tvLandscapeTotalTime;

  private FushiVideoHierarchyControlLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLandscapeDlan, @NonNull ImageView ivLandscapeLoop,
      @NonNull ImageView ivLandscapeShare, @NonNull ImageView landscapeBack,
      @NonNull LinearLayout landscapeBottomContainer, @NonNull ImageView landscapeStart,
      @NonNull LinearLayout landscapeTopContainer, @NonNull LockScreenView lockScreenView,
      @NonNull ProgressBar progressBarLockScreenView, @NonNull ConstraintLayout rlRoot,
      @NonNull SeekBar sbLandscape, @NonNull TextView tvLandscapeCurrentTime,
      @NonNull TextView tvLandscapePlaySpeed, @NonNull TextView tvLandscapeQuality,
      @NonNull TextView tvLandscapeTitle, @NonNull TextView tvLandscapeTotalTime) {
    this.rootView = rootView;
    this.ivLandscapeDlan = ivLandscapeDlan;
    this.ivLandscapeLoop = ivLandscapeLoop;
    this.ivLandscapeShare = ivLandscapeShare;
    this.landscapeBack = landscapeBack;
    this.landscapeBottomContainer = landscapeBottomContainer;
    this.landscapeStart = landscapeStart;
    this.landscapeTopContainer = landscapeTopContainer;
    this.lockScreenView = lockScreenView;
    this.progressBarLockScreenView = progressBarLockScreenView;
    this.rlRoot = rlRoot;
    this.sbLandscape = sbLandscape;
    this.tvLandscapeCurrentTime = tvLandscapeCurrentTime;
    this.tvLandscapePlaySpeed = tvLandscapePlaySpeed;
    this.tvLandscapeQuality = tvLandscapeQuality;
    this.tvLandscapeTitle = tvLandscapeTitle;
    this.tvLandscapeTotalTime = tvLandscapeTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiVideoHierarchyControlLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiVideoHierarchyControlLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value stays the inflated root, which bind must cast to
    // ConstraintLayout. Calling addView afterwards gives the same attached result but requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fushi_video_hierarchy_control_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiVideoHierarchyControlLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each failure breaks with id set to that view's id. So a
    // layout missing both landscape_start and sb_landscape reports landscape_start, the earlier of
    // the two.
    missingId: {
      id = R.id.iv_landscape_dlan;
      ImageView ivLandscapeDlan = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscapeDlan == null) {
        break missingId;
      }

      id = R.id.iv_landscape_Loop;
      ImageView ivLandscapeLoop = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscapeLoop == null) {
        break missingId;
      }

      id = R.id.iv_landscape_share;
      ImageView ivLandscapeShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscapeShare == null) {
        break missingId;
      }

      id = R.id.landscape_back;
      ImageView landscapeBack = ViewBindings.findChildViewById(rootView, id);
      if (landscapeBack == null) {
        break missingId;
      }

      id = R.id.landscape_bottom_container;
      LinearLayout landscapeBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeBottomContainer == null) {
        break missingId;
      }

      id = R.id.landscape_start;
      ImageView landscapeStart = ViewBindings.findChildViewById(rootView, id);
      if (landscapeStart == null) {
        break missingId;
      }

      id = R.id.landscape_top_container;
      LinearLayout landscapeTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeTopContainer == null) {
        break missingId;
      }

      id = R.id.lockScreenView;
      // The generic lookup casts to LockScreenView, so a view of another class under this id
      // throws ClassCastException rather than the missing-id exception.
      LockScreenView lockScreenView = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenView == null) {
        break missingId;
      }

      id = R.id.progressBar_lockScreenView;
      ProgressBar progressBarLockScreenView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLockScreenView == null) {
        break missingId;
      }

      // Sits between lookups but performs none, so it cannot trigger the missing-id path. The same
      // cast is repeated at construction, and both throw ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.sb_landscape;
      SeekBar sbLandscape = ViewBindings.findChildViewById(rootView, id);
      if (sbLandscape == null) {
        break missingId;
      }

      id = R.id.tv_landscape_current_time;
      TextView tvLandscapeCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLandscapeCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_landscape_play_speed;
      TextView tvLandscapePlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLandscapePlaySpeed == null) {
        break missingId;
      }

      id = R.id.tv_landscape_quality;
      TextView tvLandscapeQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvLandscapeQuality == null) {
        break missingId;
      }

      id = R.id.tv_landscape_title;
      TextView tvLandscapeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLandscapeTitle == null) {
        break missingId;
      }

      id = R.id.tv_landscape_total_time;
      TextView tvLandscapeTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLandscapeTotalTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name
      // with rootView first. Swapping two arguments of the same type, such as two TextViews, would
      // compile and bind the wrong views.
      return new FushiVideoHierarchyControlLandscapeBinding((ConstraintLayout) rootView,
          ivLandscapeDlan, ivLandscapeLoop, ivLandscapeShare, landscapeBack,
          landscapeBottomContainer, landscapeStart, landscapeTopContainer, lockScreenView,
          progressBarLockScreenView, rlRoot, sbLandscape, tvLandscapeCurrentTime,
          tvLandscapePlaySpeed, tvLandscapeQuality, tvLandscapeTitle, tvLandscapeTotalTime);
    }
    // id here is the first unresolved of the fifteen looked-up ids, and getResourceName maps it to
    // package:type/name form. The failure surfaces as a NullPointerException thrown from bind
    // before any instance exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
