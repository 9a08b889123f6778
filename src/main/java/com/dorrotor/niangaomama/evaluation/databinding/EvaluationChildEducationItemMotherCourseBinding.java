/*
 * Binds the views of a course item layout with a ConstraintLayout root: a rounded-corner cover
 * image and four text views. The two inflate overloads share one path. The short overload
 * delegates to the long one with no parent, and the long one always ends in bind. bind runs five
 * lookups in order and stops at the first one that returns null. The id variable carries that
 * failure to a NullPointerException with the view's resource name. Binding only succeeds when
 * every view is present, so the public fields can be used without null checks.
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

public final class EvaluationChildEducationItemMotherCourseBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView motherCover;

  @NonNull
  public final TextView motherEnter;

  @NonNull
  public final TextView motherNubmerAll;

  @NonNull
  public final TextView motherNubmerLearned;

  @NonNull
  public final TextView motherTitle;

  private EvaluationChildEducationItemMotherCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView motherCover, @NonNull TextView motherEnter,
      @NonNull TextView motherNubmerAll, @NonNull TextView motherNubmerLearned,
      @NonNull TextView motherTitle) {
    this.rootView = rootView;
    this.motherCover = motherCover;
    this.motherEnter = motherEnter;
    this.motherNubmerAll = motherNubmerAll;
    this.motherNubmerLearned = motherNubmerLearned;
    this.motherTitle = motherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationItemMotherCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationItemMotherCourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted. The manual addView below adds the root to
    // parent afterwards, and the root's layout params are resolved against parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.evaluation_child_education_item_mother_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationItemMotherCourseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all five failures: each break jumps to the throw
    // below, with id left at the lookup that failed.
    missingId: {
      id = R.id.mother_cover;
      RCImageView motherCover = ViewBindings.findChildViewById(rootView, id);
      if (motherCover == null) {
        break missingId;
      }

      id = R.id.mother_enter;
      TextView motherEnter = ViewBindings.findChildViewById(rootView, id);
      if (motherEnter == null) {
        break missingId;
      }

      id = R.id.mother_nubmer_all;
      // If mother_cover and mother_enter are found but this lookup returns null, the exception
      // names mother_nubmer_all. mother_nubmer_learned and mother_title are then never checked.
      TextView motherNubmerAll = ViewBindings.findChildViewById(rootView, id);
      if (motherNubmerAll == null) {
        break missingId;
      }

      id = R.id.mother_nubmer_learned;
      TextView motherNubmerLearned = ViewBindings.findChildViewById(rootView, id);
      if (motherNubmerLearned == null) {
        break missingId;
      }

      id = R.id.mother_title;
      TextView motherTitle = ViewBindings.findChildViewById(rootView, id);
      if (motherTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups return views. The cast assumes the inflated root is a
      // ConstraintLayout.
      return new EvaluationChildEducationItemMotherCourseBinding((ConstraintLayout) rootView,
          motherCover, motherEnter, motherNubmerAll, motherNubmerLearned, motherTitle);
    }
    // Only runs after a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
