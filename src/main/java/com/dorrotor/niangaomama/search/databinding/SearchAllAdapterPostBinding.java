/*
 * Binds the post row layout: a divider, a SearchPostView and an ExFrameLayout, all under a
 * LinearLayout root. inflate loads R.layout.search_all_adapter_post without attaching it, adds it
 * to parent only on request, and passes it to bind. bind resolves all three children before it
 * builds the holder.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.niangaomama.search.widget.SearchPostView;
import com.ralvavan.nicobox.R;

public final class SearchAllAdapterPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SearchPostView searchPostView;

  /**
   * In the load-more and recipe rows the ExFrameLayout field is the root itself, but here it is a
   * child found by id, so it is a different object from rootView.
   */
  @NonNull
  public final ExFrameLayout viewPostRoot;

  private SearchAllAdapterPostBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull SearchPostView searchPostView, @NonNull ExFrameLayout viewPostRoot) {
    this.rootView = rootView;
    this.divider = divider;
    this.searchPostView = searchPostView;
    this.viewPostRoot = viewPostRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the layout
    // parameters. attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.search_all_adapter_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterPostBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run divider, search_post_view, view_post_root. The first one that returns null
    // breaks out, and its resource name goes into the NullPointerException.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.search_post_view;
      SearchPostView searchPostView = ViewBindings.findChildViewById(rootView, id);
      if (searchPostView == null) {
        break missingId;
      }

      id = R.id.view_post_root;
      ExFrameLayout viewPostRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewPostRoot == null) {
        break missingId;
      }

      return new SearchAllAdapterPostBinding((LinearLayout) rootView, divider, searchPostView,
          viewPostRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
