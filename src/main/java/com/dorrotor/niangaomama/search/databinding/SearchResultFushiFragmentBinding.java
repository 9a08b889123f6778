/*
 * Wraps the search_result_fushi_fragment layout, whose root is a SmartRefreshLayout around a
 * RecyclerView, in typed fields. inflate builds the tree and calls bind. bind needs only one child
 * lookup, because the refresh field is the root itself.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchResultFushiFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContentAllListRecyclerview;

  @NonNull
  public final SmartRefreshLayout srlContentAllListRefresh;

  private SearchResultFushiFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvContentAllListRecyclerview,
      @NonNull SmartRefreshLayout srlContentAllListRefresh) {
    this.rootView = rootView;
    this.rvContentAllListRecyclerview = rvContentAllListRecyclerview;
    this.srlContentAllListRefresh = srlContentAllListRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultFushiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultFushiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. addView does the attaching, so passing
    // attachToParent true with a null parent would throw.
    View root = inflater.inflate(R.layout.search_result_fushi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultFushiFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_content_all_list_recyclerview;
      RecyclerView rvContentAllListRecyclerview = ViewBindings.findChildViewById(rootView, R.id.rv_content_all_list_recyclerview);
      if (rvContentAllListRecyclerview == null) {
        break missingId;
      }

      // rootView and srlContentAllListRefresh end up as one object, so calls made through either
      // field act on the same layout. A root that is not a SmartRefreshLayout throws
      // ClassCastException here.
      SmartRefreshLayout srlContentAllListRefresh = (SmartRefreshLayout) rootView;

      return new SearchResultFushiFragmentBinding((SmartRefreshLayout) rootView,
          rvContentAllListRecyclerview, srlContentAllListRefresh);
    }
    // rv_content_all_list_recyclerview is the only lookup in bind, so the message can name only
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
