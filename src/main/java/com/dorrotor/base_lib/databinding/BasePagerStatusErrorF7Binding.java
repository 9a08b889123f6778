/*
 * Binds the base_pager_status_error_f7 layout, keeping only its LinearLayout root since no child
 * view is exposed.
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

public final class BasePagerStatusErrorF7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BasePagerStatusErrorF7Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePagerStatusErrorF7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePagerStatusErrorF7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_pager_status_error_f7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePagerStatusErrorF7Binding bind(@NonNull View rootView) {
    // The only check bind makes: a null view throws NullPointerException with the message
    // rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is checked only at runtime; any root class other than LinearLayout fails here with
    // ClassCastException.
    return new BasePagerStatusErrorF7Binding((LinearLayout) rootView);
  }
}
