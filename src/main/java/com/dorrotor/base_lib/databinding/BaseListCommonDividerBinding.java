/*
 * Wraps the list divider layout, whose root is a FrameLayout, and exposes only that root, since
 * bind resolves no children by id. The inflate overloads delegate to bind, which checks for null
 * and casts.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class BaseListCommonDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BaseListCommonDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListCommonDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListCommonDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; attaching is handled separately.
    View root = inflater.inflate(R.layout.base_list_common_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListCommonDividerBinding bind(@NonNull View rootView) {
    // With no child lookups here, this check is the only validation; a null view fails with the
    // message rootView instead of yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new BaseListCommonDividerBinding((FrameLayout) rootView);
  }
}
