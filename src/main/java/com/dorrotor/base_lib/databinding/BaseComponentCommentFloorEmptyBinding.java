/*
 * Wraps the base_component_comment_floor_empty layout, a LinearLayout root with no child views
 * exposed. The inflate overloads end in bind, which null-checks and casts the root, so the binding
 * only offers typed access to that root.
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

public final class BaseComponentCommentFloorEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseComponentCommentFloorEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentCommentFloorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentCommentFloorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView does so when attachToParent is true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.base_component_comment_floor_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentCommentFloorEmptyBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, because no children are looked up. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new BaseComponentCommentFloorEmptyBinding((LinearLayout) rootView);
  }
}
