/*
 * Wraps the library_fragment_column_tab_debug layout, whose root FrameLayout is the only view it
 * exposes. bind performs no child lookups, so it cannot fail for a missing id, only for a null or
 * non-FrameLayout root.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

/**
 * Binding for the library_fragment_column_tab_debug layout, which binds only its root view.
 */
public final class LibraryFragmentColumnTabDebugBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LibraryFragmentColumnTabDebugBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFragmentColumnTabDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryFragmentColumnTabDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_fragment_column_tab_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryFragmentColumnTabDebugBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // an explicit NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LibraryFragmentColumnTabDebugBinding((FrameLayout) rootView);
  }
}
