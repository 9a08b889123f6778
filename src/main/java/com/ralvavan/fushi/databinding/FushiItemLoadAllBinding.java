/*
 * Wraps a layout whose root LinearLayout is itself the llEndTips view, so binding needs no child
 * lookup. inflate builds the view tree and can attach it to the parent, then bind casts the root
 * once for each of the two fields.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class FushiItemLoadAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEndTips;

  private FushiItemLoadAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndTips) {
    this.rootView = rootView;
    this.llEndTips = llEndTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiItemLoadAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiItemLoadAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fushi_item_load_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiItemLoadAllBinding bind(@NonNull View rootView) {
    // Nothing here can be missing, so the only checks are this null test and the casts below. The
    // casts throw ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llEndTips = (LinearLayout) rootView;

    return new FushiItemLoadAllBinding((LinearLayout) rootView, llEndTips);
  }
}
