/*
 * Wraps the search_result_know_fragment layout in typed fields: the root is a SmartRefreshLayout
 * and the one looked-up child is a RecyclerView. Inflating goes through bind, which also accepts
 * an already built tree. It fails with NullPointerException when the RecyclerView id is not found.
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

public final class SearchResultKnowFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContentAllListRecyclerview;

  @NonNull
  public final SmartRefreshLayout srlContentAllListRefresh;

  private SearchResultKnowFragmentBinding(@NonNull SmartRefreshLayout rootView,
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
  public static SearchResultKnowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultKnowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent at this step, and the root joins it through
    // addView. A null parent therefore works only with attachToParent false.
    View root = inflater.inflate(R.layout.search_result_know_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultKnowFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_content_all_list_recyclerview;
      RecyclerView rvContentAllListRecyclerview = ViewBindings.findChildViewById(rootView, R.id.rv_content_all_list_recyclerview);
      if (rvContentAllListRecyclerview == null) {
        break missingId;
      }

      // The refresh field reuses the root, so no id lookup is made for it. Both fields refer to
      // one SmartRefreshLayout, and another root type throws ClassCastException.
      SmartRefreshLayout srlContentAllListRefresh = (SmartRefreshLayout) rootView;

      return new SearchResultKnowFragmentBinding((SmartRefreshLayout) rootView,
          rvContentAllListRecyclerview, srlContentAllListRefresh);
    }
    // As rv_content_all_list_recyclerview is the sole lookup, id can hold nothing else when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
