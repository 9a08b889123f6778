/*
 * Binds a small layout with a RelativeLayout root and one required child, a divider kept as a
 * plain View. Both inflate methods pass their root to bind, which builds the binding only if that
 * child is present and otherwise throws with the child's resource name.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnActivityCourseDetailSignGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup cannot fail on the view's class, only on its absence.
   */
  @NonNull
  public final View viewSignGuideDivider;

  private LearnActivityCourseDetailSignGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull View viewSignGuideDivider) {
    this.rootView = rootView;
    this.viewSignGuideDivider = viewSignGuideDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityCourseDetailSignGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityCourseDetailSignGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_activity_course_detail_sign_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityCourseDetailSignGuideBinding bind(@NonNull View rootView) {
    int id;
    // Exits the labeled block with id set to the divider id when it is missing; a successful
    // lookup returns inside the block.
    missingId: {
      id = R.id.view_sign_guide_divider;
      View viewSignGuideDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSignGuideDivider == null) {
        break missingId;
      }

      return new LearnActivityCourseDetailSignGuideBinding((RelativeLayout) rootView,
          viewSignGuideDivider);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
