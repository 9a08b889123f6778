/*
 * Holds the LinearLayout root of the learn_course_guide layout and references no child views.
 * Binding therefore only rejects a null root and casts it.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class LearnCourseGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LearnCourseGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCourseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCourseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may supply layout params without the root being attached; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.learn_course_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCourseGuideBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LearnCourseGuideBinding((LinearLayout) rootView);
  }
}
