/*
 * Binds a locked course item layout whose root LinearLayout is also exposed as the container
 * field, along with a top RelativeLayout and three text views. inflate inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind takes container from the root
 * by a cast, then looks up the other four views by id in order. A missing one raises a
 * NullPointerException carrying its resource name.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationItemWeekLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvCourseSubtitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseType;

  private EvaluationChildEducationItemWeekLockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout topContainer,
      @NonNull TextView tvCourseSubtitle, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCourseType) {
    this.rootView = rootView;
    this.container = container;
    this.topContainer = topContainer;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseType = tvCourseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationItemWeekLockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationItemWeekLockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. Attaching happens through addView just below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.evaluation_child_education_item_week_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationItemWeekLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root rather than by a lookup, so it can never be the missing view. A
      // root that is not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the failing view. For
      // example, a missing tv_course_title is reported even though top_container and
      // tv_course_subtitle were found.
      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_subtitle;
      TextView tvCourseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      // rootView and container are passed as the same object, once as the root and once as a named
      // view.
      return new EvaluationChildEducationItemWeekLockBinding((LinearLayout) rootView, container,
          topContainer, tvCourseSubtitle, tvCourseTitle, tvCourseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
