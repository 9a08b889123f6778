/*
 * Binds the course-list card layout, whose CardView root holds a title row, a course RecyclerView
 * and a bottom divider, each exposed as a typed field. The inflate overloads build the tree and
 * pass it to bind. bind looks up the three children in a fixed order and either returns the
 * binding or throws a NullPointerException naming the first missing id. The binding keeps
 * references only and does no lookups after construction.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnWidgetMusicCoursesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final View viewBottomLine;

  private LearnWidgetMusicCoursesBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerCourse,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recyclerCourse = recyclerCourse;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnWidgetMusicCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnWidgetMusicCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout params, then adds the view explicitly when
    // asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.learn_widget_music_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnWidgetMusicCoursesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The check order fixes which id is reported. With ll_title present but recycler_course
    // absent, id is left at R.id.recycler_course and the view_bottom_line lookup never runs.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new LearnWidgetMusicCoursesBinding((CardView) rootView, llTitle, recyclerCourse,
          viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
