/*
 * Gives typed access to the views of the recommended-good item layout, so callers need not look
 * each one up by id. Both inflate overloads end in bind, which resolves five descendants of the
 * root by id and hands them, with the root, to the private constructor. A missing descendant stops
 * construction with an exception that names the absent resource, so every field of a returned
 * instance refers to a real view.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.ralvavan.fushi.widget.SolidFoodShowCase;
import com.ralvavan.fushi.widget.VipPriceTag;
import com.ralvavan.nicobox.R;

public final class FushiAdapterFushiDetailGoodItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as the layout's root class
   * rather than as a plain View.
   */
  @NonNull
  private final ExFrameLayout rootView;

  @NonNull
  public final SolidFoodShowCase ivRecommendGoodIcon;

  @NonNull
  public final TextView tvRecommendGoodName;

  @NonNull
  public final VipPriceTag tvRecommendGoodVipPrice;

  @NonNull
  public final TextView tvRecommendGoodsOriginPrice;

  @NonNull
  public final TextView tvRecommendGoodsSellPrice;

  private FushiAdapterFushiDetailGoodItemBinding(@NonNull ExFrameLayout rootView,
      @NonNull SolidFoodShowCase ivRecommendGoodIcon, @NonNull TextView tvRecommendGoodName,
      @NonNull VipPriceTag tvRecommendGoodVipPrice, @NonNull TextView tvRecommendGoodsOriginPrice,
      @NonNull TextView tvRecommendGoodsSellPrice) {
    this.rootView = rootView;
    this.ivRecommendGoodIcon = ivRecommendGoodIcon;
    this.tvRecommendGoodName = tvRecommendGoodName;
    this.tvRecommendGoodVipPrice = tvRecommendGoodVipPrice;
    this.tvRecommendGoodsOriginPrice = tvRecommendGoodsOriginPrice;
    this.tvRecommendGoodsSellPrice = tvRecommendGoodsSellPrice;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterFushiDetailGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterFushiDetailGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent's type while still returning the layout's own root, which bind needs. The view is
    // then added by hand only when asked. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fushi_adapter_fushi_detail_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterFushiDetailGoodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order. A failed lookup breaks out while id still holds that view's id,
    // so if several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.iv_recommend_good_icon;
      SolidFoodShowCase ivRecommendGoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendGoodIcon == null) {
        break missingId;
      }

      id = R.id.tv_recommend_good_name;
      TextView tvRecommendGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGoodName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_good_vip_price;
      VipPriceTag tvRecommendGoodVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGoodVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_goods_origin_price;
      TextView tvRecommendGoodsOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGoodsOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_goods_sell_price;
      TextView tvRecommendGoodsSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGoodsSellPrice == null) {
        break missingId;
      }

      // Assumes the layout root is an ExFrameLayout. A root of another type fails here with a
      // ClassCastException, not with the missing-view exception.
      return new FushiAdapterFushiDetailGoodItemBinding((ExFrameLayout) rootView,
          ivRecommendGoodIcon, tvRecommendGoodName, tvRecommendGoodVipPrice,
          tvRecommendGoodsOriginPrice, tvRecommendGoodsSellPrice);
    }
    // Reached only through a break. If the name text view is absent, for example, id holds
    // R.id.tv_recommend_good_name and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
