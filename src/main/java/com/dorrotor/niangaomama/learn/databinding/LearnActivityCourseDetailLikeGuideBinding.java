/*
 * Wraps a layout with a RelativeLayout root and no child fields, so the binding carries only the
 * root; both inflate methods end in bind, which checks the root for null and casts it.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class LearnActivityCourseDetailLikeGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LearnActivityCourseDetailLikeGuideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityCourseDetailLikeGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityCourseDetailLikeGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_activity_course_detail_like_guide, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps inflate returning the layout root. A true attachToParent
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityCourseDetailLikeGuideBinding bind(@NonNull View rootView) {
    // With no child ids to look up, an explicit null check is the only guard; a null root fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only other failure is a ClassCastException when the root is not a RelativeLayout.
    return new LearnActivityCourseDetailLikeGuideBinding((RelativeLayout) rootView);
  }
}
