/*
 * Gives typed access to the landscape playback controls in
 * series_course_video_hierarchy_control_landscape: buttons, the top and bottom containers, the
 * seek bar, the time, speed, quality and title labels, and a lock-screen view with its progress
 * bar. The inflate methods inflate the layout and pass the result to bind. bind looks up seventeen
 * children by ID in a fixed order and treats the ConstraintLayout root itself as the eighteenth
 * field, rlRoot. The first missing ID ends the lookups and is named in a NullPointerException, so
 * the returned binding never holds a null field.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.widget.LockScreenView;
import dyp.com.library.view.NicoDotSeekBar;

public final class SeriesCourseVideoHierarchyControlLandscapeBinding implements ViewBinding {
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
  public final ImageView playModeIv;

  @NonNull
  public final FrameLayout playModeLay;

  @NonNull
  public final ProgressBar progressBarLockScreenView;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final NicoDotSeekBar sbLandscape;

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

  private SeriesCourseVideoHierarchyControlLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLandscapeDlan, @NonNull ImageView ivLandscapeLoop,
      @NonNull ImageView ivLandscapeShare, @NonNull ImageView landscapeBack,
      @NonNull LinearLayout landscapeBottomContainer, @NonNull ImageView landscapeStart,
      @NonNull LinearLayout landscapeTopContainer, @NonNull LockScreenView lockScreenView,
      @NonNull ImageView playModeIv, @NonNull FrameLayout playModeLay,
      @NonNull ProgressBar progressBarLockScreenView, @NonNull ConstraintLayout rlRoot,
      @NonNull NicoDotSeekBar sbLandscape, @NonNull TextView tvLandscapeCurrentTime,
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
    this.playModeIv = playModeIv;
    this.playModeLay = playModeLay;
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
  public static SeriesCourseVideoHierarchyControlLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root ConstraintLayout are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesCourseVideoHierarchyControlLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.series_course_video_hierarchy_control_landscape, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesCourseVideoHierarchyControlLandscapeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, which the exception after the block reads back.
    int id;
    missingId: {
      id = R.id.iv_landscape_dlan;
      ImageView ivLandscapeDlan = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscapeDlan == null) {
        break missingId;
      }

      // The resource ID is spelled iv_landscape_Loop with a capital L, and the lookup depends on
      // that exact spelling.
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

      id = R.id.play_mode_iv;
      ImageView playModeIv = ViewBindings.findChildViewById(rootView, id);
      if (playModeIv == null) {
        break missingId;
      }

      id = R.id.play_mode_lay;
      FrameLayout playModeLay = ViewBindings.findChildViewById(rootView, id);
      if (playModeLay == null) {
        break missingId;
      }

      // This lookup runs before the rlRoot cast, so a missing progress bar is reported as a
      // missing ID even when the root has the wrong type.
      id = R.id.progressBar_lockScreenView;
      ProgressBar progressBarLockScreenView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLockScreenView == null) {
        break missingId;
      }

      // rlRoot needs no lookup because it is the root itself; if the root is not a
      // ConstraintLayout, this cast throws a ClassCastException before the seek bar and label
      // lookups run.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      // The remaining six lookups, starting with sb_landscape, run only after the cast above has
      // succeeded.
      id = R.id.sb_landscape;
      NicoDotSeekBar sbLandscape = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast a second time here and passed again as rlRoot, so getRoot() and rlRoot
      // return the same object.
      return new SeriesCourseVideoHierarchyControlLandscapeBinding((ConstraintLayout) rootView,
          ivLandscapeDlan, ivLandscapeLoop, ivLandscapeShare, landscapeBack, landscapeBottomContainer,
          landscapeStart, landscapeTopContainer, lockScreenView, playModeIv, playModeLay,
          progressBarLockScreenView, rlRoot, sbLandscape, tvLandscapeCurrentTime, tvLandscapePlaySpeed,
          tvLandscapeQuality, tvLandscapeTitle, tvLandscapeTotalTime);
    }
    // For example, if every view through sb_landscape is present but tv_landscape_current_time is
    // not, id holds that ID, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
