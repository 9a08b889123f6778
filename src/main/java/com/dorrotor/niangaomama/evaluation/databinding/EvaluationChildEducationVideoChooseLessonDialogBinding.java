/*
 * Binds the choose-lesson dialog layout, whose root is a LinearLayout and whose only required
 * child is the RecyclerView with id rv. inflate creates the views and passes the root to bind.
 * bind throws a NullPointerException naming rv if that view is absent, and otherwise returns a
 * holder of the two views.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationVideoChooseLessonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from the lookup in bind, so it is never null once a holder exists.
   */
  @NonNull
  public final RecyclerView rv;

  private EvaluationChildEducationVideoChooseLessonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationVideoChooseLessonDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationVideoChooseLessonDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_child_education_video_choose_lesson_dialog, parent, false);
    // Exceptions raised while inflating the layout propagate unchanged; only a missing rv is
    // turned into the named error in bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationVideoChooseLessonDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new EvaluationChildEducationVideoChooseLessonDialogBinding((LinearLayout) rootView,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
