/*
 * Binds a footer layout that consists only of a FrameLayout root with no referenced children. bind
 * does no lookup; it checks for null and casts.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class LearnAdapterCourseDocumentSignlogFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the root is kept, as the layout exposes no child IDs.
   */
  private LearnAdapterCourseDocumentSignlogFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAdapterCourseDocumentSignlogFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Unattached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterCourseDocumentSignlogFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then attached by hand if requested, so bind gets the footer's own root.
    View root = inflater.inflate(R.layout.learn_adapter_course_document_signlog_footer, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterCourseDocumentSignlogFooterBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new LearnAdapterCourseDocumentSignlogFooterBinding((FrameLayout) rootView);
  }
}
