/*
 * Binds the column2 goods-item layout in the same way: either inflate method builds the tree from
 * that resource and passes its root to bind. Bind fetches each required child by ID in a fixed
 * order and builds the object only once all are found. A failed lookup ends in a
 * NullPointerException naming the absent resource, so every field of a constructed instance is
 * non-null. Compared with the column1 binding, it checks a different, smaller set of IDs, and
 * tv_left_bg must be a RatioCornerImageView here rather than a TextView.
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
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

/**
 * Each field is final and assigned once by the private constructor, so a binding is obtained only
 * through inflate or bind.
 */
public final class LibraryMicroLayoutRecyclerItemMemberGoodsColumn2Binding implements ViewBinding {
  @NonNull
  private final ExConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSaveContainer;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RatioCornerImageView ivCover;

  @NonNull
  public final ImageView ivSaveBg;

  @NonNull
  public final ImageView ivSoldout;

  /**
   * The layout must declare this ID as a RatioCornerImageView. A TextView here, as column1 uses,
   * would make bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final RatioCornerImageView tvLeftBg;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvMarkLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  /**
   * This field is typed as a plain TextView here, while column1 requires a DinBoldTextView for the
   * same ID.
   */
  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvRightBg;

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

  private LibraryMicroLayoutRecyclerItemMemberGoodsColumn2Binding(@NonNull ExConstraintLayout rootView,
      @NonNull ConstraintLayout clSaveContainer, @NonNull ImageView ivCart,
      @NonNull RatioCornerImageView ivCover, @NonNull ImageView ivSaveBg,
      @NonNull ImageView ivSoldout, @NonNull RatioCornerImageView tvLeftBg,
      @NonNull TextView tvLeftLabel, @NonNull TextView tvMarkLabel, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOriginal, @NonNull TextView tvPriceTag, @NonNull TextView tvRightBg,
      @NonNull TextView tvRightLabel, @NonNull TextView tvSaveDes, @NonNull TextView tvSavePrice,
      @NonNull TextView tvSavePriceTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSaveContainer = clSaveContainer;
    this.ivCart = ivCart;
    this.ivCover = ivCover;
    this.ivSaveBg = ivSaveBg;
    this.ivSoldout = ivSoldout;
    this.tvLeftBg = tvLeftBg;
    this.tvLeftLabel = tvLeftLabel;
    this.tvMarkLabel = tvMarkLabel;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvPriceTag = tvPriceTag;
    this.tvRightBg = tvRightBg;
    this.tvRightLabel = tvRightLabel;
    this.tvSaveDes = tvSaveDes;
    this.tvSavePrice = tvSavePrice;
    this.tvSavePriceTag = tvSavePriceTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumn2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params; set
    // them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumn2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root rather than parent.
    // Parent is used only to build the root's layout params before the explicit addView.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_member_goods_column2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, freshly inflated or reused, provided it is an ExConstraintLayout whose
   * descendants carry all the IDs below.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumn2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out of this labeled block, skipping the constructor and reaching the
    // error path beneath it.
    missingId: {
      // Assigning id before each lookup leaves the failing ID in place after a break. With
      // iv_save_bg and tv_title both absent, iv_save_bg is reported because it is checked first.
      id = R.id.cl_save_container;
      // Only the root's descendants are searched. A null result means no such ID exists, while a
      // view of the wrong class fails on this typed assignment.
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
      RatioCornerImageView tvLeftBg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_right_bg;
      TextView tvRightBg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBg == null) {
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

      // RootView is cast only after every lookup succeeds, so a root of another class passes all
      // checks and throws ClassCastException only here.
      return new LibraryMicroLayoutRecyclerItemMemberGoodsColumn2Binding((ExConstraintLayout) rootView,
          clSaveContainer, ivCart, ivCover, ivSaveBg, ivSoldout, tvLeftBg, tvLeftLabel,
          tvMarkLabel, tvPrice, tvPriceOriginal, tvPriceTag, tvRightBg, tvRightLabel, tvSaveDes,
          tvSavePrice, tvSavePriceTag, tvTitle);
    }
    // The full resource name, for example one ending in id/tv_title, makes the message point at
    // the missing view rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
