/*
 * Gives typed access to the learn_fragment_learn_course_list layout, a FrameLayout root holding
 * one RecyclerView. inflate produces the view tree, and bind checks for the list before returning
 * the holder, throwing when it is absent.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnFragmentLearnCourseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvListLearnEcePhaseCourse;

  private LearnFragmentLearnCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvListLearnEcePhaseCourse) {
    this.rootView = rootView;
    this.rvListLearnEcePhaseCourse = rvListLearnEcePhaseCourse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentLearnCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentLearnCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, using parent only for layout params; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.learn_fragment_learn_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentLearnCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the list is looked up; the FrameLayout root is taken as given and cast when the
      // holder is built.
      id = R.id.rv_list_learn_ece_phase_course;
      RecyclerView rvListLearnEcePhaseCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvListLearnEcePhaseCourse == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException even though the list was
      // found.
      return new LearnFragmentLearnCourseListBinding((FrameLayout) rootView,
          rvListLearnEcePhaseCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
