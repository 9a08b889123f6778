/*
 * Binds the landscape video control layer. Its ConstraintLayout root holds five ImageViews, two
 * LinearLayout containers, a LockScreenView with a ProgressBar, a ChildEducationStepTipView and
 * six TextViews. bind looks up sixteen ids below the root in a fixed order and throws with the
 * resource name of the first one absent. Otherwise it passes the sixteen found views, plus the
 * root in two places, to a private constructor. inflate only creates the views before calling
 * bind, so both entry points end in the same checks.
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

public final class EvaluationChildEducationVideoControlHierarchyLandscapeBinding implements ViewBinding {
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
   * rlRoot is the root itself, cast in bind, so it is the same object getRoot returns, and changes
   * made through one are visible through the other.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  /**
   * bind requires stepView like every other field, so a layout lacking step_view cannot be bound
   * at all.
   */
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
   * Takes eighteen views in the order bind produces them. Every parameter is non-null because bind
   * breaks out before this call on any missing lookup.
   */
  private EvaluationChildEducationVideoControlHierarchyLandscapeBinding(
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout, narrower than the View that ViewBinding declares, so callers can
    // use ConstraintLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationVideoControlHierarchyLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params for the root, and the caller must
    // attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationVideoControlHierarchyLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the root receives layout
    // params from that parent. The addView below then does the attaching.
    View root = inflater.inflate(R.layout.evaluation_child_education_video_control_hierarchy_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationVideoControlHierarchyLandscapeBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order of the sixteen lookups decides the reported id. If both landscape_back and
    // tv_landscape_title are missing, id is landscape_back at the break and the later lookup never
    // runs.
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
      // The generic lookup infers LockScreenView from the target. A view with this id of another
      // class raises ClassCastException at this assignment.
      LockScreenView lockScreenView = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenView == null) {
        break missingId;
      }

      id = R.id.progressBar_lockScreenView;
      ProgressBar progressBarLockScreenView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLockScreenView == null) {
        break missingId;
      }

      // Unlike the other fields, rlRoot is not searched for. The cast runs here, in the middle of
      // the lookups, so a root that is not a ConstraintLayout throws ClassCastException once the
      // first nine lookups have passed, before step_view is checked.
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

      // The root is passed twice, as rootView and as rlRoot, and both refer to the same object.
      return new EvaluationChildEducationVideoControlHierarchyLandscapeBinding(
          (ConstraintLayout) rootView, ivLandscapeDlan, ivLandscapeLoop, ivLandscapeShare,
          landscapeBack, landscapeBottomContainer, landscapeStart, landscapeTopContainer,
          lockScreenView, progressBarLockScreenView, rlRoot, stepView, tvLandscapeChooseLesson,
          tvLandscapeCurrentTime, tvLandscapePlaySpeed, tvLandscapeQuality, tvLandscapeTitle,
          tvLandscapeTotalTime);
    }
    // Only the break paths arrive here, so id is the value assigned just before the failed lookup.
    // The message is the fixed prefix followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
