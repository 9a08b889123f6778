/*
 * Wraps one inflated column1 goods-item layout in an object whose final fields point at its child
 * views, so callers reach each view without repeated lookups. Either inflate method builds the
 * view tree and hands its root to bind. Bind looks up every child by ID in a fixed order and
 * constructs the binding only when all of them are present. A missing child ends in a
 * NullPointerException naming its resource, so no instance ever holds a null field.
 */
package com.ralvavan.niangaomama.library.databinding;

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

import com.dorrotor.base_lib.exposure.view.ExConstraintLayout;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

/**
 * Each field is set once in the private constructor, so instances come only from inflate or bind,
 * and the class holds no state beyond these view references.
 */
public final class LibraryMicroLayoutRecyclerItemMemberGoodsColumn1Binding implements ViewBinding {
  @NonNull
  private final ExConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSaveContainer;

  @NonNull
  public final ImageView ivCart;

  /**
   * This field is typed as the library's RatioCornerImageView, so the layout must declare this ID
   * with that class. Otherwise bind throws ClassCastException at the typed assignment instead of
   * returning null.
   */
  @NonNull
  public final RatioCornerImageView ivCover;

  @NonNull
  public final ImageView ivPriceCut;

  @NonNull
  public final ImageView ivSaveBg;

  @NonNull
  public final ImageView ivSoldout;

  @NonNull
  public final TextView tvLeftBg;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvMarkLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvPriceOriginalDes;

  /**
   * Unlike the other text fields, this one is typed as a DinBoldTextView, and bind only succeeds
   * if the layout declares that class for this ID.
   */
  @NonNull
  public final DinBoldTextView tvPriceTag;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvSaveDes;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvSavePriceTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPriceBg;

  @NonNull
  public final View vPriceTopBg;

  private LibraryMicroLayoutRecyclerItemMemberGoodsColumn1Binding(@NonNull ExConstraintLayout rootView,
      @NonNull ConstraintLayout clSaveContainer, @NonNull ImageView ivCart,
      @NonNull RatioCornerImageView ivCover, @NonNull ImageView ivPriceCut,
      @NonNull ImageView ivSaveBg, @NonNull ImageView ivSoldout, @NonNull TextView tvLeftBg,
      @NonNull TextView tvLeftLabel, @NonNull TextView tvMarkLabel, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOriginal, @NonNull TextView tvPriceOriginalDes,
      @NonNull DinBoldTextView tvPriceTag, @NonNull TextView tvRightLabel,
      @NonNull TextView tvSaveDes, @NonNull TextView tvSavePrice, @NonNull TextView tvSavePriceTag,
      @NonNull TextView tvTitle, @NonNull View vPriceBg, @NonNull View vPriceTopBg) {
    this.rootView = rootView;
    this.clSaveContainer = clSaveContainer;
    this.ivCart = ivCart;
    this.ivCover = ivCover;
    this.ivPriceCut = ivPriceCut;
    this.ivSaveBg = ivSaveBg;
    this.ivSoldout = ivSoldout;
    this.tvLeftBg = tvLeftBg;
    this.tvLeftLabel = tvLeftLabel;
    this.tvMarkLabel = tvMarkLabel;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvPriceOriginalDes = tvPriceOriginalDes;
    this.tvPriceTag = tvPriceTag;
    this.tvRightLabel = tvRightLabel;
    this.tvSaveDes = tvSaveDes;
    this.tvSavePrice = tvSavePrice;
    this.tvSavePriceTag = tvSavePriceTag;
    this.tvTitle = tvTitle;
    this.vPriceBg = vPriceBg;
    this.vPriceTopBg = vPriceTopBg;
  }

  @Override
  @NonNull
  public ExConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes, so the caller must supply
   * layout params when adding the root to a container.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumn1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When a parent is given, the inflater uses it to build the root's layout params.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumn1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own top view rather than
    // parent. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_member_goods_column1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, freshly inflated or reused, provided it is an
   * ExConstraintLayout whose descendants carry every ID checked below.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumn1Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor call and
    // falls through to the error code after the block.
    missingId: {
      // Id is written before each lookup, so after a break it still holds the ID that was not
      // found. The check order therefore decides which view is reported when several are absent:
      // with iv_cart and tv_title both gone, iv_cart is named.
      id = R.id.cl_save_container;
      // FindChildViewById searches the root's descendants, not the root itself, and returns null
      // when none matches. A match of the wrong class fails on this typed assignment instead.
      ConstraintLayout clSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSaveContainer == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RatioCornerImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_price_cut;
      ImageView ivPriceCut = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceCut == null) {
        break missingId;
      }

      id = R.id.iv_save_bg;
      ImageView ivSaveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveBg == null) {
        break missingId;
      }

      id = R.id.iv_soldout;
      ImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldout == null) {
        break missingId;
      }

      id = R.id.tv_left_bg;
      TextView tvLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBg == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_mark_label;
      TextView tvMarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price_original_des;
      TextView tvPriceOriginalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginalDes == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      DinBoldTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_save_des;
      TextView tvSaveDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDes == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      TextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tv_save_price_tag;
      TextView tvSavePriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePriceTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_price_bg;
      View vPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (vPriceBg == null) {
        break missingId;
      }

      id = R.id.v_price_top_bg;
      View vPriceTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vPriceTopBg == null) {
        break missingId;
      }

      // The cast to ExConstraintLayout happens only after all children are found, so a root of
      // another class passes every lookup and throws ClassCastException here.
      return new LibraryMicroLayoutRecyclerItemMemberGoodsColumn1Binding((ExConstraintLayout) rootView,
          clSaveContainer, ivCart, ivCover, ivPriceCut, ivSaveBg, ivSoldout, tvLeftBg,
          tvLeftLabel, tvMarkLabel, tvPrice, tvPriceOriginal, tvPriceOriginalDes, tvPriceTag,
          tvRightLabel, tvSaveDes, tvSavePrice, tvSavePriceTag, tvTitle, vPriceBg, vPriceTopBg);
    }
    // GetResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing cart icon, the message ends in id/iv_cart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
