/*
 * Binds an adapter item layout made of a LinearLayout root with one ImageView found by ID. bind
 * either returns a binding holding that image view or throws a NullPointerException naming its ID
 * when the image view is missing.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnAdapterCourseDocumentSignLogPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up below the root, never the root itself.
   */
  @NonNull
  public final ImageView ivComponentSignLogs;

  private LearnAdapterCourseDocumentSignLogPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComponentSignLogs) {
    this.rootView = rootView;
    this.ivComponentSignLogs = ivComponentSignLogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAdapterCourseDocumentSignLogPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the view is unattached and gets no container layout params, so an adapter would
    // usually call the three-argument form with its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterCourseDocumentSignLogPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's own root.
    View root = inflater.inflate(R.layout.learn_adapter_course_document_sign_log_picture, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterCourseDocumentSignLogPictureBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, but it uses the same labeled-break path, so the error still reports the ID
    // by its resource name.
    missingId: {
      id = R.id.iv_component_sign_logs;
      ImageView ivComponentSignLogs = ViewBindings.findChildViewById(rootView, id);
      if (ivComponentSignLogs == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LearnAdapterCourseDocumentSignLogPictureBinding((LinearLayout) rootView,
          ivComponentSignLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
