/*
 * Binds the fushi_adapter_fushi_detail_food_choose_item layout. Its FrameLayout root holds nine
 * views: an ExCardView, two ImageViews, a LinearLayout, a RelativeLayout, three TextViews and a
 * MicroPriceTextView. inflate passes the root to bind, which resolves those IDs one at a time in
 * the order of the constructor's parameters and builds the binding only if all nine are found. The
 * first missing ID ends the lookups, later IDs are never checked, and its resource name goes into
 * the thrown NullPointerException.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.nicobox.R;

public final class FushiAdapterFushiDetailFoodChooseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup is typed as ExCardView, so a view of an unrelated type under this ID fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ExCardView exCard;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final MicroPriceTextView tvSellPrice;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Parameters follow the same order as the lookups in bind. Adding a view means adding a field, a
   * parameter, an assignment and a lookup.
   */
  private FushiAdapterFushiDetailFoodChooseItemBinding(@NonNull FrameLayout rootView,
      @NonNull ExCardView exCard, @NonNull ImageView ivCart, @NonNull ImageView ivGoodsImage,
      @NonNull LinearLayout llGoodsContainer, @NonNull RelativeLayout rlMember,
      @NonNull TextView tvLinePrice, @NonNull TextView tvMemberPrice,
      @NonNull MicroPriceTextView tvSellPrice, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.exCard = exCard;
    this.ivCart = ivCart;
    this.ivGoodsImage = ivGoodsImage;
    this.llGoodsContainer = llGoodsContainer;
    this.rlMember = rlMember;
    this.tvLinePrice = tvLinePrice;
    this.tvMemberPrice = tvMemberPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiAdapterFushiDetailFoodChooseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root is detached, and the root's layout parameters are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiAdapterFushiDetailFoodChooseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so attachToParent true needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fushi_adapter_fushi_detail_food_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiAdapterFushiDetailFoodChooseItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // Lookup order is exCard, ivCart, ivGoodsImage, llGoodsContainer, rlMember, tvLinePrice,
      // tvMemberPrice, tvSellPrice, tvTitle1. For example, if both rlMember and tvTitle1 are
      // missing, the exception names rlMember.
      id = R.id.exCard;
      ExCardView exCard = ViewBindings.findChildViewById(rootView, id);
      if (exCard == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.llGoodsContainer;
      LinearLayout llGoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsContainer == null) {
        break missingId;
      }

      id = R.id.rlMember;
      RelativeLayout rlMember = ViewBindings.findChildViewById(rootView, id);
      if (rlMember == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      // findChildViewById returns the type the assignment asks for, so the layout's view under
      // tvSellPrice must be a MicroPriceTextView or this line throws ClassCastException.
      MicroPriceTextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FushiAdapterFushiDetailFoodChooseItemBinding((FrameLayout) rootView, exCard, ivCart,
          ivGoodsImage, llGoodsContainer, rlMember, tvLinePrice, tvMemberPrice, tvSellPrice,
          tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
