/*
 * Wraps a layout whose root is itself a RecyclerView; the holder has no children to find, and
 * rvTable and getRoot both return the root.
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

public final class LibraryMicroLayoutRecyclerItemRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView, not a nested list.
   */
  @NonNull
  public final RecyclerView rvTable;

  private LibraryMicroLayoutRecyclerItemRvBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTable) {
    this.rootView = rootView;
    this.rvTable = rvTable;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so any attach happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemRvBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvTable is the root cast to RecyclerView, not a child found by id; a root of another type
    // throws ClassCastException here.
    RecyclerView rvTable = (RecyclerView) rootView;
    return new LibraryMicroLayoutRecyclerItemRvBinding((RecyclerView) rootView, rvTable);
  }
}
