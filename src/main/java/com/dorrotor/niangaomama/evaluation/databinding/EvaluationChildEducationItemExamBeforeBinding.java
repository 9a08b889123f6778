/*
 * Holds the four required child views of the exam-before item, a cover image and three text views,
 * beneath a ConstraintLayout root. Both inflate methods inflate the layout and then defer to bind.
 * Bind looks up the cover, left, name and right views in that order and builds the holder only
 * when all four exist.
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

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationItemExamBeforeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView examCover;

  @NonNull
  public final TextView examLeft;

  @NonNull
  public final TextView examName;

  @NonNull
  public final TextView examRight;

  private EvaluationChildEducationItemExamBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView examCover, @NonNull TextView examLeft, @NonNull TextView examName,
      @NonNull TextView examRight) {
    this.rootView = rootView;
    this.examCover = examCover;
    this.examLeft = examLeft;
    this.examName = examName;
    this.examRight = examRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationItemExamBeforeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationItemExamBeforeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent supplies layout params only,
    // and addView below attaches when the flag is true.
    View root = inflater.inflate(R.layout.evaluation_child_education_item_exam_before, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationItemExamBeforeBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so a break leaves it naming the missing view. For
    // example, if exam_name is absent, the message reports exam_name and never checks exam_right.
    missingId: {
      id = R.id.exam_cover;
      RCImageView examCover = ViewBindings.findChildViewById(rootView, id);
      if (examCover == null) {
        break missingId;
      }

      id = R.id.exam_left;
      TextView examLeft = ViewBindings.findChildViewById(rootView, id);
      if (examLeft == null) {
        break missingId;
      }

      id = R.id.exam_name;
      TextView examName = ViewBindings.findChildViewById(rootView, id);
      if (examName == null) {
        break missingId;
      }

      id = R.id.exam_right;
      TextView examRight = ViewBindings.findChildViewById(rootView, id);
      if (examRight == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new EvaluationChildEducationItemExamBeforeBinding((ConstraintLayout) rootView,
          examCover, examLeft, examName, examRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
