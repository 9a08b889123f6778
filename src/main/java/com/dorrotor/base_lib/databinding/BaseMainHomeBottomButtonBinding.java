/*
 * Binds the home bottom-button layout, which is a single TextView serving as both the root and
 * tvInform. bind checks for null and casts; it performs no child lookup, so no missing-id error
 * can arise.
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

public final class BaseMainHomeBottomButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvInform;

  private BaseMainHomeBottomButtonBinding(@NonNull TextView rootView, @NonNull TextView tvInform) {
    this.rootView = rootView;
    this.tvInform = tvInform;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMainHomeBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMainHomeBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_main_home_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMainHomeBottomButtonBinding bind(@NonNull View rootView) {
    // The only validation here: a null view fails with the message rootView rather than producing
    // a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvInform is the root itself; a root that is not a TextView throws ClassCastException.
    TextView tvInform = (TextView) rootView;

    // The same object is passed twice, so rootView and tvInform always refer to one view.
    return new BaseMainHomeBottomButtonBinding((TextView) rootView, tvInform);
  }
}
