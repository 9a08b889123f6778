/*
 * Binds the base_dialog_math_dialog_loading layout, a FrameLayout root containing a loading image.
 * Only iv_loading is searched for; rlRoot is not looked up but taken from the root itself, so
 * rlRoot and getRoot return the same object.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseDialogMathDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final FrameLayout rlRoot;

  private BaseDialogMathDialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoading, @NonNull FrameLayout rlRoot) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogMathDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogMathDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the single-argument overload, parent is null, so the root gets no layout params from a
    // parent and stays detached.
    View root = inflater.inflate(R.layout.base_dialog_math_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogMathDialogLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup can fail here, so any missing-view error always names iv_loading.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // rlRoot comes from a cast of the root rather than a child lookup, so it cannot trigger the
      // break; a root that is not a FrameLayout throws ClassCastException instead.
      FrameLayout rlRoot = (FrameLayout) rootView;

      return new BaseDialogMathDialogLoadingBinding((FrameLayout) rootView, ivLoading, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
