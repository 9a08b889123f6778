/*
 * Binds the portrait step-tip layout: a FrameLayout root containing a NicoDotSeekBar found under
 * id sb_landscape and stored in the field sbLandscape. inflate builds the views and passes the
 * root to bind. bind looks the bar up and either returns a holder with both views or throws,
 * naming the missing id.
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

import com.ralvavan.nicobox.R;

import dyp.com.library.view.NicoDotSeekBar;

public final class EvaluationChildEducationStepTipViewPortraitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NicoDotSeekBar sbLandscape;

  private EvaluationChildEducationStepTipViewPortraitBinding(@NonNull FrameLayout rootView,
      @NonNull NicoDotSeekBar sbLandscape) {
    this.rootView = rootView;
    this.sbLandscape = sbLandscape;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationStepTipViewPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationStepTipViewPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_step_tip_view_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationStepTipViewPortraitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.sb_landscape;
      // The generic findChildViewById infers NicoDotSeekBar from the assignment. If the view with
      // this id is of another class, a ClassCastException arises at this assignment rather than a
      // null.
      NicoDotSeekBar sbLandscape = ViewBindings.findChildViewById(rootView, id);
      if (sbLandscape == null) {
        break missingId;
      }

      // Both arguments are non-null at this point; the constructor only stores them.
      return new EvaluationChildEducationStepTipViewPortraitBinding((FrameLayout) rootView,
          sbLandscape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
