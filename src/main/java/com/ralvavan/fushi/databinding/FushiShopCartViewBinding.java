/*
 * Binds a cart layout whose RelativeLayout root holds a count TextView and a cart ImageView. bind
 * looks up the two children, reuses the root as rlShopcar and builds the holder. inflate feeds a
 * freshly inflated root into the same bind.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiShopCartViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnShopcarNumber;

  @NonNull
  public final ImageView ivShopcar;

  @NonNull
  public final RelativeLayout rlShopcar;

  private FushiShopCartViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnShopcarNumber, @NonNull ImageView ivShopcar,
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
  public static FushiShopCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiShopCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fushi_shop_cart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiShopCartViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_shopcar_number;
      TextView btnShopcarNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnShopcarNumber == null) {
        break missingId;
      }

      // Reached only after btn_shopcar_number was found. If both children are missing, the message
      // names btn_shopcar_number, since that lookup fails first.
      id = R.id.iv_shopcar;
      ImageView ivShopcar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopcar == null) {
        break missingId;
      }

      // rlShopcar has no lookup because it is the root itself, so rootView, rlShopcar and getRoot
      // all refer to the same object. No missing-id check applies, but a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlShopcar = (RelativeLayout) rootView;

      return new FushiShopCartViewBinding((RelativeLayout) rootView, btnShopcarNumber, ivShopcar,
          rlShopcar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
