/*
 * Binds the learn_course_relative layout, whose root is a CourseRelativeView holding a
 * RecyclerView and a TextView. bind finds both children by id and casts the root to that custom
 * type. If either child is missing, it throws NullPointerException with the resource name. The
 * inflate overloads create the root and pass it to bind.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.detail.learn.adapter.widget.CourseRelativeView;
import com.ralvavan.nicobox.R;

public final class LearnCourseRelativeBinding implements ViewBinding {
  @NonNull
  private final CourseRelativeView rootView;

  /**
   * This RecyclerView is found by id; the holder only keeps the reference and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView learnCourseRelativeContainer;

  @NonNull
  public final TextView learnCourseRelativeTitle;

  private LearnCourseRelativeBinding(@NonNull CourseRelativeView rootView,
      @NonNull RecyclerView learnCourseRelativeContainer,
      @NonNull TextView learnCourseRelativeTitle) {
    this.rootView = rootView;
    this.learnCourseRelativeContainer = learnCourseRelativeContainer;
    this.learnCourseRelativeTitle = learnCourseRelativeTitle;
  }

  /**
   * The return type is narrowed to CourseRelativeView, so callers reach that view's own methods
   * without a cast.
   */
  @Override
  @NonNull
  public CourseRelativeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCourseRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCourseRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params from parent; attaching is done below only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.learn_course_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCourseRelativeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Example: if the container exists but the title does not, id ends as
      // R.id.learn_course_relative_title and the exception names that resource.
      id = R.id.learn_course_relative_container;
      RecyclerView learnCourseRelativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseRelativeContainer == null) {
        break missingId;
      }

      id = R.id.learn_course_relative_title;
      TextView learnCourseRelativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseRelativeTitle == null) {
        break missingId;
      }

      // The root must be a CourseRelativeView or this cast throws ClassCastException.
      return new LearnCourseRelativeBinding((CourseRelativeView) rootView,
          learnCourseRelativeContainer, learnCourseRelativeTitle);
    }
    // This is reached only through a break, with id left on the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
