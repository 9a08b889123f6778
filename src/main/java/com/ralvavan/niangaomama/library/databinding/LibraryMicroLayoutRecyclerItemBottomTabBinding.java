/*
 * Binds the bottom tab item layout, an ExFrameLayout root with three child images named
 * background, highlight and normal, to typed fields. The inflate overloads feed the inflated root
 * into bind. bind finds each image by id, returns a binding holding all three, or throws naming
 * the first one it could not find.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemBottomTabBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHighlight;

  @NonNull
  public final ImageView ivNormal;

  /**
   * Only bind constructs this, once all three images are found.
   */
  private LibraryMicroLayoutRecyclerItemBottomTabBinding(@NonNull ExFrameLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivHighlight, @NonNull ImageView ivNormal) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHighlight = ivHighlight;
    this.ivNormal = ivNormal;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so no container-derived layout params are applied.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemBottomTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but the view is added only when attachToParent
   * is true. That case dereferences parent, so it must then be non-null.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemBottomTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemBottomTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks ivBg, then ivHighlight, then ivNormal. If ivBg is present but ivHighlight is not, the
    // break leaves ivHighlight's id assigned, and the message names it.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHighlight;
      ImageView ivHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlight == null) {
        break missingId;
      }

      id = R.id.ivNormal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      // The root must be an ExFrameLayout; otherwise the cast throws ClassCastException.
      return new LibraryMicroLayoutRecyclerItemBottomTabBinding((ExFrameLayout) rootView, ivBg,
          ivHighlight, ivNormal);
    }
    // Only reached by break; the id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
