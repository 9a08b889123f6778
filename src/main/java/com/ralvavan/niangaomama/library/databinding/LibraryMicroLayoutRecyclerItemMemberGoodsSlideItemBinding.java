/*
 * Binds a goods card layout rooted at an ExConstraintLayout and exposes ten child views: a buy
 * frame, two corner image views, a sold-out image and six text views. Inflating passes the new
 * root to bind, which looks up each child by id in a fixed order. It builds the holder only when
 * all of them are found. Because the constructor is private and reached only from bind, every
 * public field of a built holder is non-null.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExConstraintLayout;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemMemberGoodsSlideItemBinding implements ViewBinding {
  @NonNull
  private final ExConstraintLayout rootView;

  @NonNull
  public final FrameLayout fvBuy;

  @NonNull
  public final RatioCornerImageView ivCover;

  @NonNull
  public final RatioCornerImageView ivPriceBg;

  @NonNull
  public final ImageView ivSoldout;

  @NonNull
  public final TextView tvMarkLabel;

  /**
   * Typed as DinBoldTextView, so the child with id tv_price must be that class or a subclass; any
   * other view type there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DinBoldTextView tvPrice;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private LibraryMicroLayoutRecyclerItemMemberGoodsSlideItemBinding(
      @NonNull ExConstraintLayout rootView, @NonNull FrameLayout fvBuy,
      @NonNull RatioCornerImageView ivCover, @NonNull RatioCornerImageView ivPriceBg,
      @NonNull ImageView ivSoldout, @NonNull TextView tvMarkLabel,
      @NonNull DinBoldTextView tvPrice, @NonNull TextView tvPriceDes,
      @NonNull TextView tvPriceTag, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fvBuy = fvBuy;
    this.ivCover = ivCover;
    this.ivPriceBg = ivPriceBg;
    this.ivSoldout = ivSoldout;
    this.tvMarkLabel = tvMarkLabel;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvPriceTag = tvPriceTag;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsSlideItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsSlideItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the addView below attaches it only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_member_goods_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsSlideItemBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first absent id, so only that one is reported: if both iv_cover and
    // tv_save are absent, the checks never reach tv_save and the error names iv_cover.
    missingId: {
      id = R.id.fv_buy;
      FrameLayout fvBuy = ViewBindings.findChildViewById(rootView, id);
      if (fvBuy == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RatioCornerImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_price_bg;
      RatioCornerImageView ivPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBg == null) {
        break missingId;
      }

      id = R.id.iv_soldout;
      ImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldout == null) {
        break missingId;
      }

      id = R.id.tv_mark_label;
      TextView tvMarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      TextView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException for a
      // root of another type.
      return new LibraryMicroLayoutRecyclerItemMemberGoodsSlideItemBinding((ExConstraintLayout) rootView,
          fvBuy, ivCover, ivPriceBg, ivSoldout, tvMarkLabel, tvPrice, tvPriceDes, tvPriceTag, tvSave,
          tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
