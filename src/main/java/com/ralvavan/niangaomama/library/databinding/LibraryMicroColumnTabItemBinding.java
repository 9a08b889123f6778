/*
 * Wraps a layout whose root is itself an ExTextView, so no child lookups are needed and bind
 * cannot fail on a missing id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotor.base_lib.exposure.view.ExTextView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroColumnTabItemBinding implements ViewBinding {
  @NonNull
  private final ExTextView rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ExTextView tvTabChoose;

  private LibraryMicroColumnTabItemBinding(@NonNull ExTextView rootView,
      @NonNull ExTextView tvTabChoose) {
    this.rootView = rootView;
    this.tvTabChoose = tvTabChoose;
  }

  @Override
  @NonNull
  public ExTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroColumnTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroColumnTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.library_micro_column_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroColumnTabItemBinding bind(@NonNull View rootView) {
    // Explicit null guard that throws with the message rootView; without it, the casts below would
    // be the first to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ExTextView tvTabChoose = (ExTextView) rootView;

    return new LibraryMicroColumnTabItemBinding((ExTextView) rootView, tvTabChoose);
  }
}
