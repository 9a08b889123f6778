/*
 * Binds the shop-mall dialog item layout: a LinearLayout root holding a product container, a cover
 * showcase, an add-to-cart image with a separate touch target, and five text views for catalog,
 * title and prices. Both inflate overloads pass the inflated view to bind. bind resolves all ten
 * children in a fixed order and builds the binding only when every lookup succeeds. The first
 * missing child aborts construction with an exception naming that resource, so callers can use
 * each field without null checks.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.ralvavan.fushi.widget.SolidFoodShowCase;
import com.ralvavan.nicobox.R;

public final class FushiAdapterShopMallDialogItemBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutGoodContainer;

  @NonNull
  public final ExFrameLayout exTempContainer;

  /**
   * Looked up separately from touchIvAdd2Car under its own id, so the two are distinct views even
   * though the names are alike.
   */
  @NonNull
  public final ImageView ivAdd2Car;

  @NonNull
  public final SolidFoodShowCase ivCoverShopmallDialog;

  @NonNull
  public final ImageView touchIvAdd2Car;

  @NonNull
  public final TextView tvCatalogShopmallDialog;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvOriginalPriceShopmallDialog;

  @NonNull
  public final TextView tvSellPriceShopmallDialog;

  @NonNull
  public final TextView tvTitleShopmallDialog;

  private FushiAdapterShopMallDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutGoodContainer,
      @NonNull ExFrameLayout exTempContainer, @NonNull ImageView ivAdd2Car,
      @NonNull SolidFoodShowCase ivCoverShopmallDialog, @NonNull ImageView touchIvAdd2Car,
      @NonNull TextView tvCatalogShopmallDialog, @NonNull TextView tvMemberPrice,
      @NonNull TextView tvOriginalPriceShopmallDialog, @NonNull TextView tvSellPriceShopmallDialog,
      @NonNull TextView tvTitleShopmallDialog) {
    this.rootView = rootView;
    this.constraintLayoutGoodContainer = constraintLayoutGoodContainer;
    this.exTempContainer = exTempContainer;
    this.ivAdd2Car = ivAdd2Car;
    this.ivCoverShopmallDialog = ivCoverShopmallDialog;
    this.touchIvAdd2Car = touchIvAdd2Car;
    this.tvCatalogShopmallDialog = tvCatalogShopmallDialog;
    this.tvMemberPrice = tvMemberPrice;
    this.tvOriginalPriceShopmallDialog = tvOriginalPriceShopmallDialog;
    this.tvSellPriceShopmallDialog = tvSellPriceShopmallDialog;
    this.tvTitleShopmallDialog = tvTitleShopmallDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterShopMallDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the item detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterShopMallDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent builds matching layout params, while attach false keeps the returned view
    // the item root that bind casts. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fushi_adapter_shop_mall_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterShopMallDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Ten lookups run in field order. Each failure breaks out immediately, so later views are not
    // searched, and the error names the earliest absent id in this sequence.
    missingId: {
      // The layout mixes camelCase ids such as this one with snake_case ids. Each reference must
      // match the layout's spelling exactly.
      id = R.id.constraintLayoutGoodContainer;
      ConstraintLayout constraintLayoutGoodContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGoodContainer == null) {
        break missingId;
      }

      id = R.id.ex_temp_container;
      ExFrameLayout exTempContainer = ViewBindings.findChildViewById(rootView, id);
      if (exTempContainer == null) {
        break missingId;
      }

      id = R.id.ivAdd2Car;
      ImageView ivAdd2Car = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2Car == null) {
        break missingId;
      }

      id = R.id.iv_cover_shopmall_dialog;
      SolidFoodShowCase ivCoverShopmallDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverShopmallDialog == null) {
        break missingId;
      }

      id = R.id.touchIvAdd2Car;
      ImageView touchIvAdd2Car = ViewBindings.findChildViewById(rootView, id);
      if (touchIvAdd2Car == null) {
        break missingId;
      }

      id = R.id.tv_catalog_shopmall_dialog;
      TextView tvCatalogShopmallDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogShopmallDialog == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_shopmall_dialog;
      TextView tvOriginalPriceShopmallDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceShopmallDialog == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_shopmall_dialog;
      TextView tvSellPriceShopmallDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPriceShopmallDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_shopmall_dialog;
      TextView tvTitleShopmallDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShopmallDialog == null) {
        break missingId;
      }

      // Only reached when all ten views were found. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FushiAdapterShopMallDialogItemBinding((LinearLayout) rootView,
          constraintLayoutGoodContainer, exTempContainer, ivAdd2Car, ivCoverShopmallDialog,
          touchIvAdd2Car, tvCatalogShopmallDialog, tvMemberPrice, tvOriginalPriceShopmallDialog,
          tvSellPriceShopmallDialog, tvTitleShopmallDialog);
    }
    // Reached only via a break. If, say, tvMemberPrice and every later view were absent, id would
    // hold R.id.tvMemberPrice, and only that resource's full name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
