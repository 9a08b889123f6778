/*
 * Binds a record image item layout with a FrameLayout root to its cover image and its video icon.
 * inflate creates the layout and defers to bind. bind searches the root's descendants for both
 * IDs, cover first. If either one is missing, it throws NullPointerException naming that ID
 * instead of returning a partial binding.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class EvaluationChildEducationCourseRecordImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCImageView cover;

  @NonNull
  public final ImageView videoIcon;

  private EvaluationChildEducationCourseRecordImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull RCImageView cover, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.cover = cover;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationChildEducationCourseRecordImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationChildEducationCourseRecordImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // inflating.
    View root = inflater.inflate(R.layout.evaluation_child_education_course_record_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationChildEducationCourseRecordImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cover first. If cover is missing, video_icon is never searched and the message
    // names cover. If only video_icon is missing, cover is found first and then the break leaves
    // id at R.id.video_icon.
    missingId: {
      id = R.id.cover;
      RCImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new EvaluationChildEducationCourseRecordImageItemBinding((FrameLayout) rootView, cover,
          videoIcon);
    }
    // The reported name comes from whichever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
