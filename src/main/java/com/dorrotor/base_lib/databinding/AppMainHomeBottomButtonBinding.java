/*
 * View binding for the app_main_home_bottom_button layout, whose root is a single TextView, so
 * getRoot and tvInform are the same view.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class AppMainHomeBottomButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvInform;

  private AppMainHomeBottomButtonBinding(@NonNull TextView rootView, @NonNull TextView tvInform) {
    this.rootView = rootView;
    this.tvInform = tvInform;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMainHomeBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMainHomeBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_main_home_bottom_button, parent, false);
    // Attaching needs a non-null parent; otherwise this throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMainHomeBottomButtonBinding bind(@NonNull View rootView) {
    // Checked by hand because no child lookup exists here to fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to TextView and reused as tvInform; a different root type throws
    // ClassCastException.
    TextView tvInform = (TextView) rootView;

    return new AppMainHomeBottomButtonBinding((TextView) rootView, tvInform);
  }
}
