/*
 * Binds the search_all_adapter_goods layout, a BorderFrameLayout root containing an ExFrameLayout
 * and a SearchGoodView. inflate creates the view tree and calls bind. bind looks up the two
 * children in order, takes viewGoodBorderBg from the root itself, and throws an exception naming
 * the first missing id.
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
import com.dorrotor.niangaomama.search.widget.BorderFrameLayout;
import com.dorrotor.niangaomama.search.widget.SearchGoodView;
import com.ralvavan.nicobox.R;

public final class SearchAllAdapterGoodsBinding implements ViewBinding {
  @NonNull
  private final BorderFrameLayout rootView;

  @NonNull
  public final ExFrameLayout searchGoodRoot;

  @NonNull
  public final SearchGoodView searchGoodView;

  /**
   * Same instance as the root returned by getRoot; bind assigns the cast root view to it.
   */
  @NonNull
  public final BorderFrameLayout viewGoodBorderBg;

  private SearchAllAdapterGoodsBinding(@NonNull BorderFrameLayout rootView,
      @NonNull ExFrameLayout searchGoodRoot, @NonNull SearchGoodView searchGoodView,
      @NonNull BorderFrameLayout viewGoodBorderBg) {
    this.rootView = rootView;
    this.searchGoodRoot = searchGoodRoot;
    this.searchGoodView = searchGoodView;
    this.viewGoodBorderBg = viewGoodBorderBg;
  }

  @Override
  @NonNull
  public BorderFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; attaching is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_all_adapter_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // search_good_root is checked before search_good_view, so if both are absent the message
      // names search_good_root.
      id = R.id.search_good_root;
      ExFrameLayout searchGoodRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodRoot == null) {
        break missingId;
      }

      id = R.id.search_good_view;
      SearchGoodView searchGoodView = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath the root, so the root view is cast
      // directly; it must be a BorderFrameLayout or a ClassCastException is thrown.
      BorderFrameLayout viewGoodBorderBg = (BorderFrameLayout) rootView;

      return new SearchAllAdapterGoodsBinding((BorderFrameLayout) rootView, searchGoodRoot,
          searchGoodView, viewGoodBorderBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
