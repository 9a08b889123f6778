/*
 * Binds a layout with a LinearLayout root and two required children, the ll_search LinearLayout
 * and the tvHint TextView. Both inflate paths inflate the layout and then call bind. bind looks
 * the children up in a fixed order and stops at the first one that is absent, reporting its
 * resource name in a NullPointerException.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutSearchbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvHint;

  private LibraryMicroLayoutSearchbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutSearchbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // ll_search is checked first, so if both views are missing the error names ll_search,
      // because the break happens before id is set to tvHint.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that it always points at the view being checked,
      // which is the one the error below reports.
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the
      // descendants of the view it is given and never returns that view itself.
      return new LibraryMicroLayoutSearchbarBinding((LinearLayout) rootView, llSearch, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
