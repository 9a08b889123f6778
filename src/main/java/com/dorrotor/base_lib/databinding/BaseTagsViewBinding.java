/*
 * Wraps the base_tags_view layout, whose root FrameLayout is also the tags container, so
 * flTagsContainer and getRoot give the same view. inflate creates the tree and passes it to bind,
 * which only casts the root, since no child view is required.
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

public final class BaseTagsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTagsContainer;

  private BaseTagsViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTagsContainer) {
    this.rootView = rootView;
    this.flTagsContainer = flTagsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTagsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done through addView.
    View root = inflater.inflate(R.layout.base_tags_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTagsViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, which accepts null, and produce a
    // binding whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flTagsContainer = (FrameLayout) rootView;

    return new BaseTagsViewBinding((FrameLayout) rootView, flTagsContainer);
  }
}
