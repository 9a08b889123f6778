/*
 * Binds a layout with a FrameLayout root and two required children, the ImageView iv_arrow and the
 * RecyclerView rv_list. Callers either inflate the layout, with or without a parent, or bind an
 * existing tree. bind resolves the children in order and fails on the first missing one with a
 * NullPointerException carrying its resource name.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutStoreyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvList;

  private LibraryMicroLayoutStoreyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutStoreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutStoreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_storey, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws, the inflated view stays in the
      // parent even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutStoreyBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // iv_arrow is checked before rv_list, so when both are absent the error names iv_arrow.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned views. The cast then requires the root to
      // be a FrameLayout, or it throws a ClassCastException.
      return new LibraryMicroLayoutStoreyBinding((FrameLayout) rootView, ivArrow, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
