/*
 * Binds the recipe row layout, whose root is an ExFrameLayout holding a SearchRecipeView. inflate
 * loads R.layout.search_all_adapter_solidfood, attaches it to parent only when asked, and hands it
 * to bind. bind requires the recipe view and reuses the root for viewRecipeRoot.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.niangaomama.search.widget.SearchRecipeView;
import com.ralvavan.nicobox.R;

public final class SearchAllAdapterSolidfoodBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final SearchRecipeView searchRecipeView;

  /**
   * Refers to the same view as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final ExFrameLayout viewRecipeRoot;

  private SearchAllAdapterSolidfoodBinding(@NonNull ExFrameLayout rootView,
      @NonNull SearchRecipeView searchRecipeView, @NonNull ExFrameLayout viewRecipeRoot) {
    this.rootView = rootView;
    this.searchRecipeView = searchRecipeView;
    this.viewRecipeRoot = viewRecipeRoot;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterSolidfoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterSolidfoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.search_all_adapter_solidfood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterSolidfoodBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Only one child is looked up, so a failed bind can only name search_recipe_view. If the root
    // is not an ExFrameLayout, the cast afterwards throws ClassCastException instead.
    missingId: {
      id = R.id.search_recipe_view;
      SearchRecipeView searchRecipeView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecipeView == null) {
        break missingId;
      }

      ExFrameLayout viewRecipeRoot = (ExFrameLayout) rootView;

      return new SearchAllAdapterSolidfoodBinding((ExFrameLayout) rootView, searchRecipeView,
          viewRecipeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
