/*
 * Binds the base_tab_common_error layout, which exposes no child views, only its LinearLayout
 * root. inflate builds the tree and bind wraps the root, storing it as both rootView and
 * llErrorBaseTabCommon.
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

public final class BaseTabCommonErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llErrorBaseTabCommon;

  private BaseTabCommonErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llErrorBaseTabCommon) {
    this.rootView = rootView;
    this.llErrorBaseTabCommon = llErrorBaseTabCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root. Attaching by hand requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_tab_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabCommonErrorBinding bind(@NonNull View rootView) {
    // With no id lookups here, this explicit check is the only guard in bind. A null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same cast root. A root that is not a LinearLayout throws
    // ClassCastException.
    return new BaseTabCommonErrorBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
