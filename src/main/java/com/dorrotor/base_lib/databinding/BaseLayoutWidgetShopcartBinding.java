/*
 * Binds the shop-cart widget layout to typed references for its root, one Button and one
 * ImageView, so callers reach these views without their own lookups. Both inflate overloads
 * inflate the layout and hand the result to bind, and callers holding an already inflated view can
 * call bind directly. bind resolves every required child before it constructs the holder, so an
 * instance exists only when all views were found; otherwise it throws naming the first missing id.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseLayoutWidgetShopcartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShopcarNumber;

  @NonNull
  public final ImageView ivShopcar;

  @NonNull
  public final RelativeLayout rlShopcar;

  private BaseLayoutWidgetShopcartBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShopcarNumber, @NonNull ImageView ivShopcar,
      @NonNull RelativeLayout rlShopcar) {
    this.rootView = rootView;
    this.btnShopcarNumber = btnShopcarNumber;
    this.ivShopcar = ivShopcar;
    this.rlShopcar = rlShopcar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWidgetShopcartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutWidgetShopcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; a given
    // parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.base_layout_widget_shopcart, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutWidgetShopcartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the view that was missing.
    missingId: {
      id = R.id.btn_shopcar_number;
      Button btnShopcarNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnShopcarNumber == null) {
        break missingId;
      }

      id = R.id.iv_shopcar;
      ImageView ivShopcar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopcar == null) {
        break missingId;
      }

      // rlShopcar is the root itself cast to RelativeLayout; a root of any other type throws
      // ClassCastException here.
      RelativeLayout rlShopcar = (RelativeLayout) rootView;

      return new BaseLayoutWidgetShopcartBinding((RelativeLayout) rootView, btnShopcarNumber,
          ivShopcar, rlShopcar);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
