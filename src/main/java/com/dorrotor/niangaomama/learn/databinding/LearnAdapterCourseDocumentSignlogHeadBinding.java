/*
 * Binds a header layout made of a FrameLayout root with one TextView found by ID. Both inflate
 * overloads end in bind, which returns the binding when the TextView exists and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnAdapterCourseDocumentSignlogHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Guaranteed non-null once bind returns, since its absence aborts construction.
   */
  @NonNull
  public final TextView tvText;

  private LearnAdapterCourseDocumentSignlogHeadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAdapterCourseDocumentSignlogHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the returned view is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterCourseDocumentSignlogHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the header's root rather than the parent.
    View root = inflater.inflate(R.layout.learn_adapter_course_document_signlog_head, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterCourseDocumentSignlogHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // Searches only below rootView; a TextView root carrying this ID would not match.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new LearnAdapterCourseDocumentSignlogHeadBinding((FrameLayout) rootView, tvText);
    }
    // Reached only when tv_text is not found; its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
