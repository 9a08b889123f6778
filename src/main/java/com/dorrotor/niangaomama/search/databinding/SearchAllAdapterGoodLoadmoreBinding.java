/*
 * Binds the search_all_adapter_good_loadmore layout, a RelativeLayout root with one required
 * ExLinearLayout child, ll_style2. inflate builds the view tree and passes its root to bind. bind
 * finds that child by id and wraps both views, or throws an exception that carries the resource
 * name of the missing id.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public final class SearchAllAdapterGoodLoadmoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExLinearLayout llStyle2;

  private SearchAllAdapterGoodLoadmoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ExLinearLayout llStyle2) {
    this.rootView = rootView;
    this.llStyle2 = llStyle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterGoodLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterGoodLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of parent; addView then
    // attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.search_all_adapter_good_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterGoodLoadmoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_style2;
      ExLinearLayout llStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (llStyle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new SearchAllAdapterGoodLoadmoreBinding((RelativeLayout) rootView, llStyle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
