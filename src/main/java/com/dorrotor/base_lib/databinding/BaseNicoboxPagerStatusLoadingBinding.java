/*
 * Binds the loading-state page layout, rooted in a LinearLayout, to its one ImageView. inflate
 * builds the tree and calls bind, which finds that single child directly and throws if it is
 * absent. No other state is kept beyond the root and the image reference.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseNicoboxPagerStatusLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  private BaseNicoboxPagerStatusLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNicoboxPagerStatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNicoboxPagerStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_nicobox_pager_status_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNicoboxPagerStatusLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.iv_loading;
    ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
    if (ivLoading == null) {
      // The message names R.id.iv_loading in the package:type/entry form returned by
      // getResourceName.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast relies on the layout's root being a LinearLayout.
    return new BaseNicoboxPagerStatusLoadingBinding((LinearLayout) rootView, ivLoading);
  }
}
