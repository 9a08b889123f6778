/*
 * Binds the landscape video control layout to typed fields, so callers can reach each control
 * without repeated id lookups. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind resolves every required child in a fixed order, then either
 * builds the binding or throws with the first id it could not find. The constructor is private, so
 * bind is the only way to get an instance, and it assigns every field exactly once.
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

/**
 * Holds sixteen public view references plus the private root, and instances come only from bind.
 */
public final class FushiVideoHierarchyControlLandscapePadBinding implements ViewBinding {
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
   * Refers to the same object as the private root, because bind casts the root itself into this
   * field instead of looking up a child.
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

  private FushiVideoHierarchyControlLandscapePadBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the root that bind received, typed as ConstraintLayout because bind casts it to that
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached, and the caller must add it somewhere.
   */
  @NonNull
  public static FushiVideoHierarchyControlLandscapePadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiVideoHierarchyControlLandscapePadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, yet parent still supplies layout params for
    // the root. Attaching happens on the next lines instead, so the returned view is the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.fushi_video_hierarchy_control_landscape_pad, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with every listed id beneath it, and checks the
   * views in declaration order so the first absent one decides the error. For example, if
   * iv_landscape_dlan is found but iv_landscape_Loop is not, id still holds the Loop id when the
   * block is left, so the exception names that resource.
   */
  @NonNull
  public static FushiVideoHierarchyControlLandscapePadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      LockScreenView lockScreenView = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenView == null) {
        break missingId;
      }

      id = R.id.progressBar_lockScreenView;
      ProgressBar progressBarLockScreenView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLockScreenView == null) {
        break missingId;
      }

      // Does no lookup and no null check, because the root doubles as rlRoot. A root of any other
      // class fails here with ClassCastException before the remaining ids are checked.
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

      return new FushiVideoHierarchyControlLandscapePadBinding((ConstraintLayout) rootView,
          ivLandscapeDlan, ivLandscapeLoop, ivLandscapeShare, landscapeBack,
          landscapeBottomContainer, landscapeStart, landscapeTopContainer, lockScreenView,
          progressBarLockScreenView, rlRoot, sbLandscape, tvLandscapeCurrentTime,
          tvLandscapePlaySpeed, tvLandscapeQuality, tvLandscapeTitle, tvLandscapeTotalTime);
    }
    // Turns the numeric id into its full resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so no binding ever exists with a null in one of its @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
