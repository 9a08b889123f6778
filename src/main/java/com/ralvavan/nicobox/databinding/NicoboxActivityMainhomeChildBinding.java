/*
 * Wraps the nicobox_activity_mainhome_child layout, whose root is itself the only view exposed, so
 * bind does no child lookups and just checks and casts the root.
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

public final class NicoboxActivityMainhomeChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  private NicoboxActivityMainhomeChildBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxActivityMainhomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicoboxActivityMainhomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nicobox_activity_mainhome_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxActivityMainhomeChildBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so without this check a null root would be stored silently
    // instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fl and rootView end up as the same object. A root that is not a FrameLayout throws
    // ClassCastException at this cast.
    FrameLayout fl = (FrameLayout) rootView;

    return new NicoboxActivityMainhomeChildBinding((FrameLayout) rootView, fl);
  }
}
