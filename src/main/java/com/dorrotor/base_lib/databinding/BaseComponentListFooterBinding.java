/*
 * Wraps a list footer layout whose root is a LinearLayout and exposes that root twice, through
 * getRoot() and as llRootContainer. Both inflate overloads build the view tree and end in bind,
 * and callers holding an already-inflated view can call bind directly.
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

public final class BaseComponentListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootContainer;

  private BaseComponentListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootContainer) {
    this.rootView = rootView;
    // This is the same object as rootView, because bind passes the root for both arguments.
    this.llRootContainer = llRootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build layout params;
    // attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_component_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentListFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so there is no child lookup; bind fails only on a null
    // view or on a root that is not a LinearLayout.
    LinearLayout llRootContainer = (LinearLayout) rootView;

    return new BaseComponentListFooterBinding((LinearLayout) rootView, llRootContainer);
  }
}
