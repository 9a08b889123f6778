/*
 * Wraps the learn_course_detail_guide_target layout in a holder for its RelativeLayout root and
 * one required TextView. Both inflate overloads produce a root and pass it to bind. bind looks up
 * the text view by id and builds the holder only if the view is found. Because the constructor is
 * private, every instance has passed that lookup.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnCourseDetailGuideTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the child with id learn_course_detail_target_text, found under the root in bind and
   * never reassigned.
   */
  @NonNull
  public final TextView learnCourseDetailTargetText;

  private LearnCourseDetailGuideTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView learnCourseDetailTargetText) {
    this.rootView = rootView;
    this.learnCourseDetailTargetText = learnCourseDetailTargetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCourseDetailGuideTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCourseDetailGuideTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attachToParent is
    // false so the root is not added here. Adding happens on the next lines only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.learn_course_detail_guide_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCourseDetailGuideTargetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.learn_course_detail_target_text;
      TextView learnCourseDetailTargetText = ViewBindings.findChildViewById(rootView, id);
      if (learnCourseDetailTargetText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root class makes this cast throw
      // ClassCastException.
      return new LearnCourseDetailGuideTargetBinding((RelativeLayout) rootView,
          learnCourseDetailTargetText);
    }
    // This turns the id left by the break into its resource name, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
