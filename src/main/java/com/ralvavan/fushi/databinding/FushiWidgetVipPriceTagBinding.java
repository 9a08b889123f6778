/*
 * Binds the fushi_widget_vip_price_tag layout, whose root is a ConstraintLayout, to typed fields
 * for its background image and its price text. inflate creates the tree without attaching it, adds
 * it to the parent only on request, and then calls bind. bind either returns a binding with both
 * views found or throws with the name of the missing id.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class FushiWidgetVipPriceTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final TextView tvVipPrice;

  private FushiWidgetVipPriceTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftBg, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.ivLeftBg = ivLeftBg;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiWidgetVipPriceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiWidgetVipPriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the tag's own root, which bind
    // requires, even when a parent is given.
    View root = inflater.inflate(R.layout.fushi_widget_vip_price_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiWidgetVipPriceTagBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found;
    // iv_left_bg is checked first and wins if both are absent.
    missingId: {
      id = R.id.iv_left_bg;
      ImageView ivLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBg == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FushiWidgetVipPriceTagBinding((ConstraintLayout) rootView, ivLeftBg, tvVipPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
