/*
 * Binds the library_nico60_item layout, whose root is an ExNico60CoverView and which has no child
 * lookups. The root is exposed both through getRoot and as nico60sCover. bind checks for null and
 * casts, and both inflate overloads go through it.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.niangaomama.micropage.component.nico60.ExNico60CoverView;
import com.ralvavan.nicobox.R;

public final class LibraryNico60ItemBinding implements ViewBinding {
  @NonNull
  private final ExNico60CoverView rootView;

  /**
   * Same object as rootView, taken by casting the root.
   */
  @NonNull
  public final ExNico60CoverView nico60sCover;

  private LibraryNico60ItemBinding(@NonNull ExNico60CoverView rootView,
      @NonNull ExNico60CoverView nico60sCover) {
    this.rootView = rootView;
    this.nico60sCover = nico60sCover;
  }

  @Override
  @NonNull
  public ExNico60CoverView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryNico60ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryNico60ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_nico60_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryNico60ItemBinding bind(@NonNull View rootView) {
    // Needed because no child lookup runs. A null root would otherwise pass the casts and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not an ExNico60CoverView.
    ExNico60CoverView nico60sCover = (ExNico60CoverView) rootView;

    return new LibraryNico60ItemBinding((ExNico60CoverView) rootView, nico60sCover);
  }
}
