/*
 * Connects the splash layout, whose root is a single FrameLayout, to a binding without any child
 * id lookups. flContainer and getRoot() both return that same root view.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class NicoboxActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private NicoboxActivitySplashBinding(@NonNull FrameLayout rootView,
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
  public static NicoboxActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. The parent only supplies layout params, and attaching
    // uses addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nicobox_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxActivitySplashBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, the only checks are this null test and the cast below. The
    // cast throws ClassCastException if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flContainer = (FrameLayout) rootView;

    return new NicoboxActivitySplashBinding((FrameLayout) rootView, flContainer);
  }
}
