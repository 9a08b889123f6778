/*
 * Binds library_micro_show_more_layout, whose whole layout is a single ExLinearLayout. bind checks
 * the view for null and casts it, with no ID lookup. The one view is then exposed both through
 * getRoot() and through llLookMore.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroShowMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  /**
   * Refers to the same ExLinearLayout as the root, so listeners or children set through it apply
   * to the root.
   */
  @NonNull
  public final ExLinearLayout llLookMore;

  private LibraryMicroShowMoreLayoutBinding(@NonNull ExLinearLayout rootView,
      @NonNull ExLinearLayout llLookMore) {
    this.rootView = rootView;
    this.llLookMore = llLookMore;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroShowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroShowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the ExLinearLayout; a non-null parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.library_micro_show_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroShowMoreLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with message rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not an ExLinearLayout.
    ExLinearLayout llLookMore = (ExLinearLayout) rootView;

    return new LibraryMicroShowMoreLayoutBinding((ExLinearLayout) rootView, llLookMore);
  }
}
