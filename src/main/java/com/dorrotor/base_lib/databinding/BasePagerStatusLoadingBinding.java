/*
 * Binds the loading-state layout, whose root is a FrameLayout holding one ImageView. Both inflate
 * overloads end in bind, which finds the image view and only then builds the holder. As a result,
 * every binding that is returned has both of its fields set.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BasePagerStatusLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  private BasePagerStatusLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and gets no layout params from a container.
   */
  @NonNull
  public static BasePagerStatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePagerStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. This lets a given parent supply layout params while
    // the separate addView stays the only attach step. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.base_pager_status_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePagerStatusLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_loading;
      // Returns null when no view with this id exists under the root, which sends control to the
      // error path below.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of any other type fails here
      // with a ClassCastException.
      return new BasePagerStatusLoadingBinding((FrameLayout) rootView, ivLoading);
    }
    // This line is reached only through the break, and id still holds the failed lookup. The
    // message therefore reads like "Missing required view with ID: package:id/iv_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
