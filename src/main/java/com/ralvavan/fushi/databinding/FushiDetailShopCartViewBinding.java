/*
 * Binds the cart layout fushi_detail_shop_cart_view to typed fields. inflate builds the view tree
 * and passes it to bind, which finds the two child views by id and throws NullPointerException
 * naming the first one that is absent. The RelativeLayout root is exposed both by getRoot and as
 * rlShopcar.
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

public final class FushiDetailShopCartViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnShopcarNumber;

  @NonNull
  public final ImageView ivShopcar;

  @NonNull
  public final RelativeLayout rlShopcar;

  private FushiDetailShopCartViewBinding(@NonNull RelativeLayout rootView,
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
  public static FushiDetailShopCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiDetailShopCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root view; attaching is done on the
    // next lines instead and requires a non-null parent.
    View root = inflater.inflate(R.layout.fushi_detail_shop_cart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiDetailShopCartViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.btn_shopcar_number;
      TextView btnShopcarNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnShopcarNumber == null) {
        break missingId;
      }

      id = R.id.iv_shopcar;
      ImageView ivShopcar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopcar == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlShopcar = (RelativeLayout) rootView;

      return new FushiDetailShopCartViewBinding((RelativeLayout) rootView, btnShopcarNumber,
          ivShopcar, rlShopcar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when iv_shopcar is absent the message ends in id/iv_shopcar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
