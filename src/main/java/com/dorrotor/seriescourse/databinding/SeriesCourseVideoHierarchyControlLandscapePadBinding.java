/*
 * Holds typed references to the views of the series_course_video_hierarchy_control_landscape_pad
 * layout, so callers need no findViewById calls of their own. Both inflate overloads build the
 * view tree and pass it to bind. bind can also be called directly on a tree inflated elsewhere.
 * bind resolves each required child by ID and hands all of them to the private constructor. Once
 * built, the object does not change: every field is final and set once, and getRoot returns the
 * same ConstraintLayout that bind received. A tree that lacks any required child produces an
 * exception naming that child, not a binding.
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

public final class SeriesCourseVideoHierarchyControlLandscapePadBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot, which the ViewBinding
   * interface requires.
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
  public final ImageView playModeIv;

  @NonNull
  public final FrameLayout playModeLay;

  @NonNull
  public final ProgressBar progressBarLockScreenView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root rather than by a
   * child lookup, so it can never be the view reported missing.
   */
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

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null. The assignments store the references without further checks.
   */
  private SeriesCourseVideoHierarchyControlLandscapePadBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivLandscapeDlan,
      @NonNull ImageView ivLandscapeLoop, @NonNull ImageView ivLandscapeShare,
      @NonNull ImageView landscapeBack, @NonNull LinearLayout landscapeBottomContainer,
      @NonNull ImageView landscapeStart, @NonNull LinearLayout landscapeTopContainer,
      @NonNull LockScreenView lockScreenView, @NonNull ImageView playModeIv,
      @NonNull FrameLayout playModeLay, @NonNull ProgressBar progressBarLockScreenView,
      @NonNull ConstraintLayout rlRoot, @NonNull NicoDotSeekBar sbLandscape,
      @NonNull TextView tvLandscapeCurrentTime, @NonNull TextView tvLandscapePlaySpeed,
      @NonNull TextView tvLandscapeQuality, @NonNull TextView tvLandscapeTitle,
      @NonNull TextView tvLandscapeTotalTime) {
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
    // Returns the exact view that bind was given. Attaching it to a container or window is up to
    // the caller, unless inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static SeriesCourseVideoHierarchyControlLandscapePadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters and
    // nothing is attached. Use the three-argument overload when the eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesCourseVideoHierarchyControlLandscapePadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes become layout parameters suited to that
    // container. false is always passed so the inflater returns the layout root itself, which bind
    // needs, instead of the parent. Attachment, when asked for, happens just below.
    View root = inflater.inflate(R.layout.series_course_video_hierarchy_control_landscape_pad, parent, false);
    // attachToParent true requires a non-null parent. Otherwise parent.addView throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesCourseVideoHierarchyControlLandscapePadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it. id
    // always holds the ID of the lookup last attempted, so on a break it names the child that was
    // not found.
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

      id = R.id.progressBar_lockScreenView;
      ProgressBar progressBarLockScreenView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLockScreenView == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up. A root that is not a ConstraintLayout
      // throws ClassCastException here, but only after the eleven lookups above have succeeded, so
      // an earlier missing child is reported first.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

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

      // Reached only when all seventeen lookups returned a view. The root is cast again for the
      // rootView parameter, so rootView and rlRoot end up as one instance.
      return new SeriesCourseVideoHierarchyControlLandscapePadBinding((ConstraintLayout) rootView,
          ivLandscapeDlan, ivLandscapeLoop, ivLandscapeShare, landscapeBack,
          landscapeBottomContainer, landscapeStart, landscapeTopContainer, lockScreenView,
          playModeIv, playModeLay, progressBarLockScreenView, rlRoot, sbLandscape,
          tvLandscapeCurrentTime, tvLandscapePlaySpeed, tvLandscapeQuality, tvLandscapeTitle,
          tvLandscapeTotalTime);
    }
    // Reached only through break. For example, if landscape_start is absent, the five earlier
    // lookups have succeeded and id still holds R.id.landscape_start. The remaining lookups never
    // run, and the message carries that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means that any binding bind does return carries
    // every required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
