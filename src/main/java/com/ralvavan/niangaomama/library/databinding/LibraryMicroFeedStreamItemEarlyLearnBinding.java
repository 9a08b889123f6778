/*
 * Holds the views of one library_micro_feed_stream_item_early_learn layout: an ExRelativeLayout
 * root, a course image, a top FrameLayout and a course title text. Both inflate overloads inflate
 * this layout and then pass the root to bind, which can also be called on its own. bind resolves
 * the three children in a fixed order and either returns a binding with all fields set or throws
 * naming the first missing id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class LibraryMicroFeedStreamItemEarlyLearnBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final RCImageView ivCourse;

  /**
   * Here top is a FrameLayout, while the college audio and image-text layouts use a RelativeLayout
   * for an id named top.
   */
  @NonNull
  public final FrameLayout top;

  @NonNull
  public final EmojiconTextView tvCourseTitle;

  private LibraryMicroFeedStreamItemEarlyLearnBinding(@NonNull ExRelativeLayout rootView,
      @NonNull RCImageView ivCourse, @NonNull FrameLayout top,
      @NonNull EmojiconTextView tvCourseTitle) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.top = top;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamItemEarlyLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamItemEarlyLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the parent only supplies layout params. The
    // manual addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_item_early_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamItemEarlyLearnBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, so the error path below
    // always knows which view was missing.
    missingId: {
      id = R.id.iv_course;
      RCImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      EmojiconTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not an ExRelativeLayout.
      return new LibraryMicroFeedStreamItemEarlyLearnBinding((ExRelativeLayout) rootView, ivCourse,
          top, tvCourseTitle);
    }
    // For example, if iv_course is absent, the first lookup breaks, and the message ends in
    // package:id/iv_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
