/*
 * Binds the base_pager_status_error layout, which exposes no child views, so the binding holds
 * only its LinearLayout root.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class BasePagerStatusErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BasePagerStatusErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePagerStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePagerStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent directly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.base_pager_status_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePagerStatusErrorBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, a null root is the only failure checked, reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new BasePagerStatusErrorBinding((LinearLayout) rootView);
  }
}
