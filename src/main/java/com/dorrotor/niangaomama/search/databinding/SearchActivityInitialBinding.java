/*
 * Holds direct references to the views of the search_activity_initial layout, a LinearLayout root
 * with a RecyclerView and a SearchTitleBar inside it. The two inflate overloads create the layout
 * and pass its root to bind, while bind alone wraps a view inflated elsewhere. Either way, every
 * reference is resolved once, up front, and an absent child stops construction with an exception.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.SearchTitleBar;
import com.ralvavan.nicobox.R;

public final class SearchActivityInitialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchTitleBar stbTitlebar;

  private SearchActivityInitialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SearchTitleBar stbTitlebar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stbTitlebar = stbTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, while parent still supplies
    // layout params; attaching happens below instead, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_activity_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityInitialBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stb_titlebar;
      SearchTitleBar stbTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (stbTitlebar == null) {
        break missingId;
      }

      return new SearchActivityInitialBinding((LinearLayout) rootView, recyclerView, stbTitlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
