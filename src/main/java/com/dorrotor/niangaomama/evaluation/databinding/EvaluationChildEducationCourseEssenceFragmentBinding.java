/*
 * Binds a fragment layout with a ConstraintLayout root to one required ParentRecyclerView, which
 * is found by ID among the root's descendants. inflate builds the layout and calls bind. bind
 * returns a binding only when that view exists, and it throws NullPointerException naming the ID
 * otherwise.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.v2.learn.view.nestedscroll.ParentRecyclerView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationCourseEssenceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParentRecyclerView rv;

  private EvaluationChildEducationCourseEssenceFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull ParentRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationCourseEssenceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationCourseEssenceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.evaluation_child_education_course_essence_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationCourseEssenceFragmentBinding bind(
      @NonNull View rootView) {
    int id;
    // Only one ID is checked, so a break here always means that single view was not found below
    // the root.
    missingId: {
      id = R.id.rv;
      // The lookup does not match the root itself, so the view must be a descendant of the
      // ConstraintLayout.
      ParentRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new EvaluationChildEducationCourseEssenceFragmentBinding((ConstraintLayout) rootView,
          rv);
    }
    // Resources.getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
