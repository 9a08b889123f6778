/*
 * Binds library_micro_member_rights_slider_vp_item, whose whole layout is a single RecyclerView.
 * No child lookup is done: bind checks for null and casts the root. The same view is then stored
 * both as the binding's root and as recyclerView.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class LibraryMicroMemberRightsSliderVpItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView and getRoot(), not a child of it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LibraryMicroMemberRightsSliderVpItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroMemberRightsSliderVpItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroMemberRightsSliderVpItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RecyclerView itself is returned; when attachToParent is true
    // the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.library_micro_member_rights_slider_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroMemberRightsSliderVpItemBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is just the parameter name when no view is
    // passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the given view is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LibraryMicroMemberRightsSliderVpItemBinding((RecyclerView) rootView, recyclerView);
  }
}
