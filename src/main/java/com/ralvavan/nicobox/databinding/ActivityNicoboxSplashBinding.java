/*
 * Binds the activity_nicobox_splash layout, whose LinearLayout root has no child views referenced
 * by id. inflate creates the tree and bind wraps the root. bind throws NullPointerException for a
 * null view and ClassCastException if the root is not a LinearLayout.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class ActivityNicoboxSplashBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private ActivityNicoboxSplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicoboxSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicoboxSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nicobox_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicoboxSplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNicoboxSplashBinding((LinearLayout) rootView);
  }
}
