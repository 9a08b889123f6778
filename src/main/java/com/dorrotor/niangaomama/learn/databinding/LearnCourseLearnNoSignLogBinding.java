/*
 * Holds the root of the learn_course_learn_no_sign_log layout, which must itself be a
 * CourseSignLogEmptyView. There are no child views to look up, so getRoot is the only way to reach
 * the layout. Both inflate overloads end in bind, which rejects a null root and casts it.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotor.niangaomama.learn.detail.learn.adapter.widget.CourseSignLogEmptyView;
import com.ralvavan.nicobox.R;

public final class LearnCourseLearnNoSignLogBinding implements ViewBinding {
  @NonNull
  private final CourseSignLogEmptyView rootView;

  private LearnCourseLearnNoSignLogBinding(@NonNull CourseSignLogEmptyView rootView) {
    this.rootView = rootView;
  }

  /**
   * The return type is narrowed to CourseSignLogEmptyView, so callers can use that view's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public CourseSignLogEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCourseLearnNoSignLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCourseLearnNoSignLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent size the root; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_course_learn_no_sign_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCourseLearnNoSignLogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException.
    return new LearnCourseLearnNoSignLogBinding((CourseSignLogEmptyView) rootView);
  }
}
