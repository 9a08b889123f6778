/*
 * Binds a navigator item layout whose root is a single TextView, so the one public field and
 * getRoot return the same view. bind needs no ID lookup, only a null check and a cast.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationCourseDetailNavigatorItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private EvaluationChildEducationCourseDetailNavigatorItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailNavigatorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailNavigatorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.evaluation_child_education_course_detail_navigator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailNavigatorItemBinding bind(
      @NonNull View rootView) {
    // Despite the @NonNull annotation, a null argument is checked at run time and raises
    // NullPointerException with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTab is the root itself; a root that is not a TextView throws ClassCastException.
    TextView tvTab = (TextView) rootView;

    return new EvaluationChildEducationCourseDetailNavigatorItemBinding((TextView) rootView, tvTab);
  }
}
