/*
 * Binds the column tab layout, a LinearLayout root with a plain View and a RecyclerView, into a
 * typed holder. Inflation goes through bind, which checks iv_transparent_view first and rv_tab
 * second. It stops at the first one missing and throws with that id's resource name.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMicroColumnTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivTransparentView;

  @NonNull
  public final RecyclerView rvTab;

  private LibraryMicroColumnTabBinding(@NonNull LinearLayout rootView,
      @NonNull View ivTransparentView, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.ivTransparentView = ivTransparentView;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroColumnTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroColumnTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate, then a manual addView, so the returned binding wraps the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.library_micro_column_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroColumnTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_transparent_view;
      View ivTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (ivTransparentView == null) {
        break missingId;
      }

      // Reached only if the first lookup succeeded; a missing rv_tab leaves id set to R.id.rv_tab
      // for the error message.
      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      return new LibraryMicroColumnTabBinding((LinearLayout) rootView, ivTransparentView, rvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
