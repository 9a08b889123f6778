/*
 * Holds the views of the pad variant of the landscape step-tip layout: a FrameLayout root and a
 * ChildEducationDotSeekBar under id sb_landscape. inflate turns the pad layout resource into views
 * and hands the root to bind. bind resolves the seek bar and builds the holder only when the bar
 * is found; the holder's two final fields never change afterwards.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.v2.learn.view.video.view.ChildEducationDotSeekBar;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationStepTipViewLandscapePadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChildEducationDotSeekBar sbLandscape;

  private EvaluationChildEducationStepTipViewLandscapePadBinding(@NonNull FrameLayout rootView,
      @NonNull ChildEducationDotSeekBar sbLandscape) {
    this.rootView = rootView;
    this.sbLandscape = sbLandscape;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationStepTipViewLandscapePadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater derives no layout params from a parent, and the root comes
    // back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationStepTipViewLandscapePadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_step_tip_view_landscape_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationStepTipViewLandscapePadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.sb_landscape;
      ChildEducationDotSeekBar sbLandscape = ViewBindings.findChildViewById(rootView, id);
      if (sbLandscape == null) {
        break missingId;
      }

      return new EvaluationChildEducationStepTipViewLandscapePadBinding((FrameLayout) rootView,
          sbLandscape);
    }
    // Only a break reaches this line, so id still holds sb_landscape. getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
