/*
 * Wraps a layout whose root is a LinearLayout used as the web view container, exposed both as
 * getRoot() and as llWebViewContainer. Both inflate overloads end in bind, which needs only the
 * root.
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

public final class BaseComponentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebViewContainer;

  private BaseComponentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebViewContainer) {
    this.rootView = rootView;
    // This is the same object as rootView, because bind passes the root for both arguments.
    this.llWebViewContainer = llWebViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.base_component_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so no lookup runs; bind fails only on a null view or a
    // root that is not a LinearLayout.
    LinearLayout llWebViewContainer = (LinearLayout) rootView;

    return new BaseComponentWebviewBinding((LinearLayout) rootView, llWebViewContainer);
  }
}
