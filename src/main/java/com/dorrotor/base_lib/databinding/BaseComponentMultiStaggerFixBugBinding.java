/*
 * Wraps a layout whose root is a LinearLayout and which exposes no child views, only the root
 * through getRoot(). Both inflate overloads build the tree from the layout resource and hand it to
 * bind, which needs nothing but the root.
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

public final class BaseComponentMultiStaggerFixBugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseComponentMultiStaggerFixBugBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentMultiStaggerFixBugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentMultiStaggerFixBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the view is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_component_multi_stagger_fix_bug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentMultiStaggerFixBugBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException, since no child lookup takes
    // place.
    return new BaseComponentMultiStaggerFixBugBinding((LinearLayout) rootView);
  }
}
