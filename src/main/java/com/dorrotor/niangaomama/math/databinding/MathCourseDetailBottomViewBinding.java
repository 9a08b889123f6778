/*
 * Binds the math_course_detail_bottom_view layout, whose root must be a LinearLayout, to its two
 * ViewStub children. Both inflate overloads funnel into bind, which looks up new_style and then
 * old_style and throws a NullPointerException naming the first one missing.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class MathCourseDetailBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub removes itself from its parent once inflated. After that this field points at a
   * detached stub rather than the inflated content, and calling bind again on this root would
   * fail.
   */
  @NonNull
  public final ViewStub newStyle;

  @NonNull
  public final ViewStub oldStyle;

  private MathCourseDetailBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub newStyle, @NonNull ViewStub oldStyle) {
    this.rootView = rootView;
    this.newStyle = newStyle;
    this.oldStyle = oldStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MathCourseDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathCourseDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.math_course_detail_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathCourseDetailBottomViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Order matters only for the error: if both stubs are absent, new_style is the one reported.
    missingId: {
      id = R.id.new_style;
      ViewStub newStyle = ViewBindings.findChildViewById(rootView, id);
      if (newStyle == null) {
        break missingId;
      }

      id = R.id.old_style;
      ViewStub oldStyle = ViewBindings.findChildViewById(rootView, id);
      if (oldStyle == null) {
        break missingId;
      }

      // The root cast runs only after both stubs are found. It throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new MathCourseDetailBottomViewBinding((LinearLayout) rootView, newStyle, oldStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
