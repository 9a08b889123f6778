/*
 * Binds the base_search_item_history layout: a LinearLayout root with a RelativeLayout and a
 * SearchFlowLayout below it. bind checks the RelativeLayout first, then the SearchFlowLayout, so
 * when both are absent the error names rl_item_search_history. Callers can inflate a fresh tree or
 * bind one they already have. Either way, the result holds references to the views themselves.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.flowlayout.SearchFlowLayout;
import com.ralvavan.nicobox.R;

public final class BaseSearchItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItemSearchHistory;

  /**
   * Typed as the SearchFlowLayout class, so the lookup in bind assigns it without an explicit
   * cast; a view of another type under this ID would fail at that assignment.
   */
  @NonNull
  public final SearchFlowLayout sflItemSearchHistory;

  private BaseSearchItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlItemSearchHistory,
      @NonNull SearchFlowLayout sflItemSearchHistory) {
    this.rootView = rootView;
    this.rlItemSearchHistory = rlItemSearchHistory;
    this.sflItemSearchHistory = sflItemSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.base_search_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchItemHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rl_item_search_history;
      RelativeLayout rlItemSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlItemSearchHistory == null) {
        break missingId;
      }

      id = R.id.sfl_item_search_history;
      SearchFlowLayout sflItemSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (sflItemSearchHistory == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // it.
      return new BaseSearchItemHistoryBinding((LinearLayout) rootView, rlItemSearchHistory,
          sflItemSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
