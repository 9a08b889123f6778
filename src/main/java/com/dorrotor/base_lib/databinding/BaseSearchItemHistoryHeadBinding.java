/*
 * Binds the base_search_item_history_head layout, whose RelativeLayout root holds an ImageView, a
 * LinearLayout and two TextViews. bind resolves them in the order iv_clear_history,
 * ll_clear_history, tv_clear_history, tv_recently_add and stops at the first absent one. A view
 * missing later in that list is therefore reported only once the earlier ones exist. inflate only
 * builds the tree and leaves all checks to bind.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseSearchItemHistoryHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClearHistory;

  /**
   * A LinearLayout looked up by its own ID; the binding does not record how it nests relative to
   * ivClearHistory or tvClearHistory.
   */
  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvRecentlyAdd;

  private BaseSearchItemHistoryHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClearHistory, @NonNull LinearLayout llClearHistory,
      @NonNull TextView tvClearHistory, @NonNull TextView tvRecentlyAdd) {
    this.rootView = rootView;
    this.ivClearHistory = ivClearHistory;
    this.llClearHistory = llClearHistory;
    this.tvClearHistory = tvClearHistory;
    this.tvRecentlyAdd = tvRecentlyAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchItemHistoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root comes back detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchItemHistoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_search_item_history_head, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchItemHistoryHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.ll_clear_history;
      LinearLayout llClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (llClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_recently_add;
      TextView tvRecentlyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyAdd == null) {
        break missingId;
      }

      // All four views are known to be non-null here, which is what lets the constructor's NonNull
      // annotations hold.
      return new BaseSearchItemHistoryHeadBinding((RelativeLayout) rootView, ivClearHistory,
          llClearHistory, tvClearHistory, tvRecentlyAdd);
    }
    // id still holds the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
