/*
 * Binds a layout whose root is a FrameLayout holding a single ChildEducationDotSeekBar with id
 * sb_landscape. Both inflate overloads end in bind. bind looks the seek bar up below the root,
 * wraps root and bar in a holder whose fields never change, and throws if the bar is absent.
 * Callers then reach the bar through sbLandscape and the root through getRoot.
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

public final class EvaluationChildEducationStepTipViewLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChildEducationDotSeekBar sbLandscape;

  private EvaluationChildEducationStepTipViewLandscapeBinding(@NonNull FrameLayout rootView,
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
  public static EvaluationChildEducationStepTipViewLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationStepTipViewLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout params for the root
    // without adding it. The addView below does the attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.evaluation_child_education_step_tip_view_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationStepTipViewLandscapeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.sb_landscape;
      ChildEducationDotSeekBar sbLandscape = ViewBindings.findChildViewById(rootView, id);
      if (sbLandscape == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new EvaluationChildEducationStepTipViewLandscapeBinding((FrameLayout) rootView,
          sbLandscape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
