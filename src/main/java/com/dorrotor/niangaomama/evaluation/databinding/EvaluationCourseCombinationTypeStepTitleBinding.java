/*
 * Binds the step-title layout: a ConstraintLayout root with three required children, the anchor
 * and stepTitle text views and a plain-View dot. bind looks them up in that order and builds the
 * binding only when all three exist; otherwise it throws, naming the first missing id.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationCourseCombinationTypeStepTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView stepTitle;

  private EvaluationCourseCombinationTypeStepTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchor, @NonNull View dot, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.dot = dot;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationCourseCombinationTypeStepTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationCourseCombinationTypeStepTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.evaluation_course_combination_type_step_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationCourseCombinationTypeStepTitleBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A break here skips construction and falls through to the exception; id at that point is the
    // lookup that failed.
    missingId: {
      id = R.id.anchor;
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      // If anchor is found but dot is not, id equals R.id.dot when the block exits and the message
      // names dot, even when step_title is missing too.
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root with all children present fails
      // with ClassCastException.
      return new EvaluationCourseCombinationTypeStepTitleBinding((ConstraintLayout) rootView,
          anchor, dot, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
