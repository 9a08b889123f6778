/*
 * Binds the fushi_adapter_fushi_detail_divider layout, which exposes no child views, so the root
 * View is the binding's only content. inflate builds the tree and passes its root to bind. bind
 * only checks that root for null before wrapping it.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class FushiAdapterFushiDetailDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FushiAdapterFushiDetailDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterFushiDetailDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterFushiDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent afterwards, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fushi_adapter_fushi_detail_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterFushiDetailDividerBinding bind(@NonNull View rootView) {
    // With no IDs to look up, a null argument is the only failure bind can report. The message is
    // the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FushiAdapterFushiDetailDividerBinding(rootView);
  }
}
