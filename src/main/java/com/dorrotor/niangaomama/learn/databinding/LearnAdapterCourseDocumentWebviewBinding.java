/*
 * Wraps a layout whose root LinearLayout is itself the container, so getRoot and
 * llWebViewContainer return the same view. inflate inflates the layout and hands its root to bind.
 * bind does no child lookups; it only checks for null and casts.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class LearnAdapterCourseDocumentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so views added here sit directly under the layout root.
   */
  @NonNull
  public final LinearLayout llWebViewContainer;

  private LearnAdapterCourseDocumentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebViewContainer) {
    this.rootView = rootView;
    this.llWebViewContainer = llWebViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnAdapterCourseDocumentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnAdapterCourseDocumentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the layout root; a non-null parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.learn_adapter_course_document_webview, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnAdapterCourseDocumentWebviewBinding bind(@NonNull View rootView) {
    // Fails with the message rootView before the cast, rather than a bare exception from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the root is not a LinearLayout.
    LinearLayout llWebViewContainer = (LinearLayout) rootView;

    return new LearnAdapterCourseDocumentWebviewBinding((LinearLayout) rootView,
        llWebViewContainer);
  }
}
