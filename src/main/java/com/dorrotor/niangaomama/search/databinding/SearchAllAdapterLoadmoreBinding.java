/*
 * Holds typed references to the load-more row's ivArrorR image, loadMoreDesc text and root layout.
 * Both inflate overloads build the view tree from R.layout.search_all_adapter_loadmore and pass it
 * to bind. bind looks up each required child and fails at the first one that is absent. Callers
 * that already have an inflated view can call bind directly.
 */
package com.dorrotor.niangaomama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

public final class SearchAllAdapterLoadmoreBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final ImageView ivArrorR;

  @NonNull
  public final TextView loadMoreDesc;

  @NonNull
  public final ExRelativeLayout viewLoadmoreRoot;

  private SearchAllAdapterLoadmoreBinding(@NonNull ExRelativeLayout rootView,
      @NonNull ImageView ivArrorR, @NonNull TextView loadMoreDesc,
      @NonNull ExRelativeLayout viewLoadmoreRoot) {
    this.rootView = rootView;
    this.ivArrorR = ivArrorR;
    this.loadMoreDesc = loadMoreDesc;
    this.viewLoadmoreRoot = viewLoadmoreRoot;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a non-null parent only supplies layout parameters.
    // Attaching happens in the next step, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_all_adapter_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterLoadmoreBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, so the exception below names the first missing id in
    // lookup order, ivArrorR before loadMoreDesc.
    missingId: {
      id = R.id.iv_arror_r;
      ImageView ivArrorR = ViewBindings.findChildViewById(rootView, id);
      if (ivArrorR == null) {
        break missingId;
      }

      id = R.id.load_more_desc;
      TextView loadMoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreDesc == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this field is the root itself, the same
      // object as rootView. A root of any other type throws ClassCastException here.
      ExRelativeLayout viewLoadmoreRoot = (ExRelativeLayout) rootView;

      return new SearchAllAdapterLoadmoreBinding((ExRelativeLayout) rootView, ivArrorR, loadMoreDesc,
          viewLoadmoreRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
