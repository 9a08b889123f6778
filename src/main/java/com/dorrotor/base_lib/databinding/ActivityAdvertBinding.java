/*
 * View binding for the activity_advert layout, whose root FrameLayout is itself the container, so
 * getRoot and flContainer refer to the same view.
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

public final class ActivityAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityAdvertBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked; attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the root is cast to FrameLayout, which throws ClassCastException if
    // the layout root is another type.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityAdvertBinding((FrameLayout) rootView, flContainer);
  }
}
