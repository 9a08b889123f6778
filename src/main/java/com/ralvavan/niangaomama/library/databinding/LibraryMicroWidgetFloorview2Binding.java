/*
 * Binds library_micro_widget_floorview2, whose whole layout is one FloorView2. bind checks the
 * view for null and casts it, with no ID lookup. The single view is then available both through
 * getRoot() and through floorView.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.niangaomama.micropage.component.storeyfloor.FloorView2;
import com.ralvavan.nicobox.R;

public final class LibraryMicroWidgetFloorview2Binding implements ViewBinding {
  @NonNull
  private final FloorView2 rootView;

  /**
   * Holds the same FloorView2 instance as rootView, not a nested view.
   */
  @NonNull
  public final FloorView2 floorView;

  private LibraryMicroWidgetFloorview2Binding(@NonNull FloorView2 rootView,
      @NonNull FloorView2 floorView) {
    this.rootView = rootView;
    this.floorView = floorView;
  }

  @Override
  @NonNull
  public FloorView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroWidgetFloorview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroWidgetFloorview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the FloorView2 itself is returned; adding it to parent
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.library_micro_widget_floorview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroWidgetFloorview2Binding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException results if the root is not a FloorView2.
    FloorView2 floorView = (FloorView2) rootView;

    return new LibraryMicroWidgetFloorview2Binding((FloorView2) rootView, floorView);
  }
}
