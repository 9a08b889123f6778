/*
 * Wraps a layout whose root is a FrameLayout and binds no child views, so getRoot is the only way
 * into the tree. inflate builds the tree and calls bind, which only checks the root and casts it.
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

public final class BaseOneStepImageOriginLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BaseOneStepImageOriginLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOneStepImageOriginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOneStepImageOriginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_one_step_image_origin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseOneStepImageOriginLayoutBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout would not throw, so this check is what keeps a null root from
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, this cast is the only other way bind can fail, namely when the
    // root is not a FrameLayout.
    return new BaseOneStepImageOriginLayoutBinding((FrameLayout) rootView);
  }
}
