/*
 * Binds a library_micro_feed_stream_footer layout whose only referenced view is its ExFrameLayout
 * root. Both inflate overloads inflate the layout and hand the root to bind, which wraps it
 * without looking up any children.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroFeedStreamFooterBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  private LibraryMicroFeedStreamFooterBinding(@NonNull ExFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroFeedStreamFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroFeedStreamFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Adding the root to it is done manually below, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.library_micro_feed_stream_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroFeedStreamFooterBinding bind(@NonNull View rootView) {
    // There are no children to check, so this explicit guard is the only validation; a null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ExFrameLayout.
    return new LibraryMicroFeedStreamFooterBinding((ExFrameLayout) rootView);
  }
}
