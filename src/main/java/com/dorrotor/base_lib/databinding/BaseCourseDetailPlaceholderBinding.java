/*
 * Binds the base_course_detail_placeholder layout, whose root is itself a FreeSharePlaceholderView
 * and exposes no child views, so the binding carries only that root. inflate and bind follow the
 * same route as in the other bindings, but bind does no id lookups.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotor.base_lib.widget.placeholder.FreeSharePlaceholderView;
import com.ralvavan.nicobox.R;

public final class BaseCourseDetailPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FreeSharePlaceholderView rootView;

  private BaseCourseDetailPlaceholderBinding(@NonNull FreeSharePlaceholderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FreeSharePlaceholderView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCourseDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCourseDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_course_detail_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCourseDetailPlaceholderBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a non-null root of
    // another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseCourseDetailPlaceholderBinding((FreeSharePlaceholderView) rootView);
  }
}
