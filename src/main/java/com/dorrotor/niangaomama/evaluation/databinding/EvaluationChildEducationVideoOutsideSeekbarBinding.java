/*
 * Binds a RelativeLayout-rooted layout that holds the education video view, a step tip view and a
 * ViewStub. inflate creates the tree and hands the root to bind. bind resolves all three children
 * by id and throws naming the first one that is missing.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.v2.learn.view.video.ChildEducationVideoView;
import com.dorrotor.evaluation.v2.learn.view.video.view.ChildEducationStepTipView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationVideoOutsideSeekbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChildEducationStepTipView stepView;

  /**
   * ViewStub.inflate replaces the stub in its parent and may be called only once; afterwards this
   * field still points at the detached stub, so keep the view that inflate returns instead.
   */
  @NonNull
  public final ViewStub trailInfoStub;

  @NonNull
  public final ChildEducationVideoView video;

  private EvaluationChildEducationVideoOutsideSeekbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ChildEducationStepTipView stepView, @NonNull ViewStub trailInfoStub,
      @NonNull ChildEducationVideoView video) {
    this.rootView = rootView;
    this.stepView = stepView;
    this.trailInfoStub = trailInfoStub;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationVideoOutsideSeekbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only gives the root LayoutParams; attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static EvaluationChildEducationVideoOutsideSeekbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_video_outside_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationVideoOutsideSeekbarBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      // On a break, id still holds the id that failed; e.g. if step_view and trail_info_stub are
      // found but video is not, the message names video.
      id = R.id.step_view;
      ChildEducationStepTipView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.trail_info_stub;
      ViewStub trailInfoStub = ViewBindings.findChildViewById(rootView, id);
      if (trailInfoStub == null) {
        break missingId;
      }

      id = R.id.video;
      ChildEducationVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast only after all three lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new EvaluationChildEducationVideoOutsideSeekbarBinding((RelativeLayout) rootView,
          stepView, trailInfoStub, video);
    }
    // Throws with the full resource name rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
