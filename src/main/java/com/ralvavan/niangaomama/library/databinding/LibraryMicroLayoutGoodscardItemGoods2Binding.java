/*
 * Binds the library_micro_layout_goodscard_item_goods2 layout, whose root is an ExLinearLayout, to
 * typed fields. inflate inflates the layout and passes its root to bind. bind looks up eight child
 * views by id, reuses the root itself as llGoodsContainer, and hands them all to the private
 * constructor. The final fields stay tied to that one inflated tree, and a missing child makes
 * bind throw rather than return.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.niangaomama.micropage.widget.MicroShopCartView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutGoodscardItemGoods2Binding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivGoodsSoldout;

  /**
   * This is the same object as rootView, because bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ExLinearLayout llGoodsContainer;

  @NonNull
  public final MicroPriceTextView mtvPrice;

  @NonNull
  public final MicroShopCartView rlGoodsCart;

  @NonNull
  public final TextView tvGoodsLeftLabel;

  @NonNull
  public final TextView tvGoodsRightLabel;

  @NonNull
  public final TextView tvGoodsTitle1;

  @NonNull
  public final TextView tvGoodsTitle2;

  private LibraryMicroLayoutGoodscardItemGoods2Binding(@NonNull ExLinearLayout rootView,
      @NonNull ImageView ivGoodsImage, @NonNull ImageView ivGoodsSoldout,
      @NonNull ExLinearLayout llGoodsContainer, @NonNull MicroPriceTextView mtvPrice,
      @NonNull MicroShopCartView rlGoodsCart, @NonNull TextView tvGoodsLeftLabel,
      @NonNull TextView tvGoodsRightLabel, @NonNull TextView tvGoodsTitle1,
      @NonNull TextView tvGoodsTitle2) {
    this.rootView = rootView;
    this.ivGoodsImage = ivGoodsImage;
    this.ivGoodsSoldout = ivGoodsSoldout;
    this.llGoodsContainer = llGoodsContainer;
    this.mtvPrice = mtvPrice;
    this.rlGoodsCart = rlGoodsCart;
    this.tvGoodsLeftLabel = tvGoodsLeftLabel;
    this.tvGoodsRightLabel = tvGoodsRightLabel;
    this.tvGoodsTitle1 = tvGoodsTitle1;
    this.tvGoodsTitle2 = tvGoodsTitle2;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutGoodscardItemGoods2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutGoodscardItemGoods2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root still gets the parent's layout params, and the returned
    // view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.library_micro_layout_goodscard_item_goods2, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutGoodscardItemGoods2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched, skipping
    // the constructor.
    missingId: {
      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_goods_soldout;
      ImageView ivGoodsSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSoldout == null) {
        break missingId;
      }

      // The cast comes after two lookups. A ViewGroup root of another type that holds both images
      // fails here with a ClassCastException, while one missing iv_goods_image reports that id
      // first.
      ExLinearLayout llGoodsContainer = (ExLinearLayout) rootView;

      id = R.id.mtv_price;
      MicroPriceTextView mtvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mtvPrice == null) {
        break missingId;
      }

      id = R.id.rl_goods_cart;
      MicroShopCartView rlGoodsCart = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsCart == null) {
        break missingId;
      }

      id = R.id.tv_goods_left_label;
      TextView tvGoodsLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_right_label;
      TextView tvGoodsRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_title1;
      TextView tvGoodsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_title2;
      TextView tvGoodsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle2 == null) {
        break missingId;
      }

      return new LibraryMicroLayoutGoodscardItemGoods2Binding((ExLinearLayout) rootView, ivGoodsImage,
          ivGoodsSoldout, llGoodsContainer, mtvPrice, rlGoodsCart, tvGoodsLeftLabel,
          tvGoodsRightLabel, tvGoodsTitle1, tvGoodsTitle2);
    }
    // For example, if only tv_goods_title2 is absent, every earlier lookup succeeds and id ends as
    // R.id.tv_goods_title2. The message then names that entry by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
