/*
 * Binds a ConstraintLayout holding two required TextViews, title and tvLine; bind finds them in
 * that order and, if either is absent, throws with the first missing id's resource name.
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

public final class EvaluationCourseCombinationTypeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLine;

  private EvaluationCourseCombinationTypeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.title = title;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationCourseCombinationTypeTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationCourseCombinationTypeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params without attaching; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.evaluation_course_combination_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationCourseCombinationTypeTitleBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Leaving this block by break means a child was missing; the return inside is the only
    // successful exit.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after title was found; if tv_line is absent, id is R.id.tv_line when the
      // block exits and the message names it.
      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      return new EvaluationCourseCombinationTypeTitleBinding((ConstraintLayout) rootView, title,
          tvLine);
    }
    // getResourceName resolves the int id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
