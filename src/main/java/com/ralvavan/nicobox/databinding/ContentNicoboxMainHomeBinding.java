/*
 * Binds the content_nicobox_main_home layout, whose ConstraintLayout root has no child views
 * referenced by id. With no required children, bind performs no lookups. It rejects a null view
 * and casts the root, which throws ClassCastException for any other root type.
 */
package com.ralvavan.nicobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class ContentNicoboxMainHomeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private ContentNicoboxMainHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNicoboxMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNicoboxMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params; addView below
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_nicobox_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNicoboxMainHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentNicoboxMainHomeBinding((ConstraintLayout) rootView);
  }
}
