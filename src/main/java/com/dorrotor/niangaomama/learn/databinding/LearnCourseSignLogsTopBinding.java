/*
 * Binds the view tree from R.layout.learn_course_sign_logs_top to a typed holder whose root is a
 * CourseSignLogTopView and which exposes one TextView child. Both inflate overloads end in bind.
 * bind looks up the child by id and builds the holder only if the child is found. The holder keeps
 * only these two view references and no other state.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.detail.learn.adapter.widget.CourseSignLogTopView;
import com.ralvavan.nicobox.R;

public final class LearnCourseSignLogsTopBinding implements ViewBinding {
  @NonNull
  private final CourseSignLogTopView rootView;

  @NonNull
  public final TextView learnCourseLearnLogCount;

  /**
   * Private, so a holder can only come from bind, after its lookup has succeeded.
   */
  private LearnCourseSignLogsTopBinding(@NonNull CourseSignLogTopView rootView,
      @NonNull TextView learnCourseLearnLogCount) {
    this.rootView = rootView;
    this.learnCourseLearnLogCount = learnCourseLearnLogCount;
  }

  @Override
  @NonNull
  public CourseSignLogTopView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCourseSignLogsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCourseSignLogsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it, so parent only supplies
    // layout params; attaching is done by the addView below. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.learn_course_sign_logs_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCourseSignLogsTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // id keeps the last id looked up, so the exception below can name the view that was not found.
    missingId: {
      id = R.id.learn_course_learn_log_count;
      TextView learnCourseLearnLogCount = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseLearnLogCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CourseSignLogTopView; any other root type fails
      // here with a ClassCastException.
      return new LearnCourseSignLogsTopBinding((CourseSignLogTopView) rootView,
          learnCourseLearnLogCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
