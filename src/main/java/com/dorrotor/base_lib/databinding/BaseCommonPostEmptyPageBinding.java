/*
 * Wraps the base_common_post_empty_page layout, whose root is a LinearLayout with no child views
 * exposed. The binding gives typed access to that root only. Both inflate overloads end in bind,
 * which null-checks the root and casts it.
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

public final class BaseCommonPostEmptyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseCommonPostEmptyPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonPostEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonPostEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. It is added to parent only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.base_common_post_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonPostEmptyPageBinding bind(@NonNull View rootView) {
    // There is no child to look up, so this explicit check is the null guard, and the exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new BaseCommonPostEmptyPageBinding((LinearLayout) rootView);
  }
}
