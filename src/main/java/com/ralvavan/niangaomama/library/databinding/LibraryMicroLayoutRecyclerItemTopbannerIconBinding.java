/*
 * Holds typed references to an inflated layout whose root is an ExFrameLayout with one required
 * ExImageView child, iv_cell. Both inflate overloads end in bind, and callers may also pass an
 * existing view tree to bind directly. Every instance comes through bind, so ivCell is never null
 * once a binding exists.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemTopbannerIconBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final ExImageView ivCell;

  private LibraryMicroLayoutRecyclerItemTopbannerIconBinding(@NonNull ExFrameLayout rootView,
      @NonNull ExImageView ivCell) {
    this.rootView = rootView;
    this.ivCell = ivCell;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemTopbannerIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemTopbannerIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params and attaching is done by hand below. If attachToParent is true and
    // parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_topbanner_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemTopbannerIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.iv_cell;
      ExImageView ivCell = ViewBindings.findChildViewById(rootView, id);
      if (ivCell == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an ExFrameLayout; any other root type throws a
      // ClassCastException here.
      return new LibraryMicroLayoutRecyclerItemTopbannerIconBinding((ExFrameLayout) rootView, ivCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
