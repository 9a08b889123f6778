/*
 * Turns the landscape pad video control layout into one object of typed view references. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind finds sixteen
 * required children by id and stores the root itself as rlRoot. The result is either a binding
 * whose every field is non-null or an exception naming the first id that could not be found, never
 * a partly filled binding.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.v2.learn.view.video.view.ChildEducationStepTipView;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.widget.LockScreenView;

public final class EvaluationChildEducationVideoControlHierarchyLandscapePadBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the public rlRoot field.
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
   * Never looked up by id: bind stores the root view itself here, so rlRoot and getRoot() always
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final ChildEducationStepTipView stepView;

  @NonNull
  public final TextView tvLandscapeChooseLesson;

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
   * Private, so instances come only from bind, which has already rejected any null argument; every
   * field is final and set once here.
   */
  private EvaluationChildEducationVideoControlHierarchyLandscapePadBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivLandscapeDlan,
      @NonNull ImageView ivLandscapeLoop, @NonNull ImageView ivLandscapeShare,
      @NonNull ImageView landscapeBack, @NonNull LinearLayout landscapeBottomContainer,
      @NonNull ImageView landscapeStart, @NonNull LinearLayout landscapeTopContainer,
      @NonNull LockScreenView lockScreenView, @NonNull ProgressBar progressBarLockScreenView,
      @NonNull ConstraintLayout rlRoot, @NonNull ChildEducationStepTipView stepView,
      @NonNull TextView tvLandscapeChooseLesson, @NonNull TextView tvLandscapeCurrentTime,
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
    this.stepView = stepView;
    this.tvLandscapeChooseLesson = tvLandscapeChooseLesson;
    this.tvLandscapeCurrentTime = tvLandscapeCurrentTime;
    this.tvLandscapePlaySpeed = tvLandscapePlaySpeed;
    this.tvLandscapeQuality = tvLandscapeQuality;
    this.tvLandscapeTitle = tvLandscapeTitle;
    this.tvLandscapeTotalTime = tvLandscapeTotalTime;
  }

  /**
   * Returns exactly the view passed to bind; with the one-argument inflate it has no parent until
   * the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
   * LayoutParams; the caller supplies them when adding the view.
   */
  @NonNull
  public static EvaluationChildEducationVideoControlHierarchyLandscapePadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationVideoControlHierarchyLandscapePadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type; attachToRoot
    // stays false so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.evaluation_child_education_video_control_hierarchy_landscape_pad, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws; the view is added
    // before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout; the root must be a ConstraintLayout, since it
   * is cast both for rlRoot and for the private root.
   */
  @NonNull
  public static EvaluationChildEducationVideoControlHierarchyLandscapePadBinding bind(
      @NonNull View rootView) {
    // Required child views are looked up in order; the first missing one ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      // id is declared outside the labelled block so its last value survives the break: if
      // iv_landscape_dlan and iv_landscape_Loop are found but iv_landscape_share is not, id still
      // holds R.id.iv_landscape_share when the message is built.
      id = R.id.iv_landscape_dlan;
      // findChildViewById is generic, so the result is cast to the declared type here; a view of
      // another class under this id throws ClassCastException rather than giving null.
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

      // The root is cast at this point to keep the locals in constructor order; a root that is not
      // a ConstraintLayout fails here once the first nine lookups have succeeded.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.step_view;
      ChildEducationStepTipView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_landscape_choose_lesson;
      TextView tvLandscapeChooseLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvLandscapeChooseLesson == null) {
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

      // Reached only when all sixteen lookups succeeded; the second cast yields the same object
      // already stored in rlRoot.
      return new EvaluationChildEducationVideoControlHierarchyLandscapePadBinding((ConstraintLayout) rootView,
          ivLandscapeDlan, ivLandscapeLoop, ivLandscapeShare, landscapeBack,
          landscapeBottomContainer, landscapeStart, landscapeTopContainer, lockScreenView,
          progressBarLockScreenView, rlRoot, stepView, tvLandscapeChooseLesson,
          tvLandscapeCurrentTime, tvLandscapePlaySpeed, tvLandscapeQuality, tvLandscapeTitle,
          tvLandscapeTotalTime);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never need
    // to null-check the binding or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
