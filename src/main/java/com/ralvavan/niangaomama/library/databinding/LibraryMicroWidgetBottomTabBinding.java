/*
 * Binds library_micro_widget_bottom_tab, whose whole layout is one MicroBottomTabView. bind checks
 * the view for null and casts it, with no ID lookup. The same view is then stored as the root and
 * as mbt.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroWidgetBottomTabBinding implements ViewBinding {
  @NonNull
  private final MicroBottomTabView rootView;

  /**
   * The same object as rootView; there is no separate child view.
   */
  @NonNull
  public final MicroBottomTabView mbt;

  private LibraryMicroWidgetBottomTabBinding(@NonNull MicroBottomTabView rootView,
      @NonNull MicroBottomTabView mbt) {
    this.rootView = rootView;
    this.mbt = mbt;
  }

  @Override
  @NonNull
  public MicroBottomTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroWidgetBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroWidgetBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the MicroBottomTabView is returned rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.library_micro_widget_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroWidgetBottomTabBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    MicroBottomTabView mbt = (MicroBottomTabView) rootView;

    return new LibraryMicroWidgetBottomTabBinding((MicroBottomTabView) rootView, mbt);
  }
}
