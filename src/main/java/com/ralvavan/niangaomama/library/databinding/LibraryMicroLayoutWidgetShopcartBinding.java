/*
 * Wraps a layout whose root is a single ImageView: no child lookups happen, and the root is stored
 * both as the root and as ivGoodsCart, so both fields refer to one view.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutWidgetShopcartBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGoodsCart;

  private LibraryMicroLayoutWidgetShopcartBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivGoodsCart) {
    this.rootView = rootView;
    this.ivGoodsCart = ivGoodsCart;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutWidgetShopcartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no container resolves the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutWidgetShopcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.library_micro_layout_widget_shopcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutWidgetShopcartBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the casts, and casting null succeeds in Java, so without
    // this check a null root would produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView ivGoodsCart = (ImageView) rootView;

    return new LibraryMicroLayoutWidgetShopcartBinding((ImageView) rootView, ivGoodsCart);
  }
}
