/*
 * Wraps the base_component_empty layout, whose root is a RelativeLayout with no children looked
 * up. The binding exposes that root twice, through getRoot and the public view field. Both inflate
 * overloads end in bind, which null-checks and casts the root.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class BaseComponentEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout view;

  private BaseComponentEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseComponentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseComponentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. addView does so when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_component_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseComponentEmptyBinding bind(@NonNull View rootView) {
    // The only validation here is this null check; the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout. The same cast runs again on
    // the next line.
    RelativeLayout view = (RelativeLayout) rootView;

    return new BaseComponentEmptyBinding((RelativeLayout) rootView, view);
  }
}
