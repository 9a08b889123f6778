/*
 * Binds a layout whose root LinearLayout is also the publishRecordLay view. As a result the
 * binding holds one object under two names, getRoot and the public field. bind does no ID lookup;
 * it only checks for null and casts.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationCourseDetailPublishRecordLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout publishRecordLay;

  private EvaluationChildEducationCourseDetailPublishRecordLayBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout publishRecordLay) {
    this.rootView = rootView;
    this.publishRecordLay = publishRecordLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailPublishRecordLayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailPublishRecordLayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.evaluation_child_education_course_detail_publish_record_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationCourseDetailPublishRecordLayBinding bind(
      @NonNull View rootView) {
    // The explicit check makes a null argument fail with the message rootView rather than inside
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made because the wanted view is the root; any root other than a LinearLayout
    // throws ClassCastException.
    LinearLayout publishRecordLay = (LinearLayout) rootView;

    return new EvaluationChildEducationCourseDetailPublishRecordLayBinding((LinearLayout) rootView,
        publishRecordLay);
  }
}
