/*
 * Binds the column3 goods-item layout with the same steps: inflate builds the tree and hands its
 * root to bind. Bind looks up each required child by ID in a fixed order and constructs the object
 * only when none is absent. The field set, view types and check order match the column2 binding
 * exactly, so only the inflated layout resource differs, and each of those layouts must provide
 * all of these IDs with these classes. A missing child ends in a NullPointerException naming its
 * resource, so no instance holds a null field.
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
 * Fields are final and set only in the private constructor, so instances come from inflate or
 * bind.
 */
public final class LibraryMicroLayoutRecyclerItemMemberGoodsColumn3Binding implements ViewBinding {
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
   * Bind requires this ID to be a RatioCornerImageView in the column3 layout; a view of another
   * class fails with ClassCastException on assignment.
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

  /**
   * Reached only from bind after every lookup returned non-null, so the arguments are stored
   * without further checks.
   */
  private LibraryMicroLayoutRecyclerItemMemberGoodsColumn3Binding(@NonNull ExConstraintLayout rootView,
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

  /**
   * With a null parent, the inflater ignores the root's layout_ attributes, leaving the caller to
   * supply layout params on attachment.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumn3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is invoked on it without a
   * check.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumn3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, not parent.
    // Parent only shapes the root's layout params before the explicit addView.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_member_goods_column3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is an ExConstraintLayout containing
   * every ID checked below.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemMemberGoodsColumn3Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Every break leaves this block and lands on the error code after it. Only a block that runs
    // to its end reaches the return with a new binding.
    missingId: {
      // Id is updated before each lookup so that it names the failing view after a break. The
      // first absent ID in this order is the one reported: if both iv_cart and tv_price are
      // missing, iv_cart is named.
      id = R.id.cl_save_container;
      // FindChildViewById looks only at the root's descendants and yields null when nothing
      // matches. A view of the wrong class surfaces as ClassCastException at this assignment.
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

      // RootView is cast only here, after all children are found, so a root that is not an
      // ExConstraintLayout fails late with ClassCastException.
      return new LibraryMicroLayoutRecyclerItemMemberGoodsColumn3Binding((ExConstraintLayout) rootView,
          clSaveContainer, ivCart, ivCover, ivSaveBg, ivSoldout, tvLeftBg, tvLeftLabel,
          tvMarkLabel, tvPrice, tvPriceOriginal, tvPriceTag, tvRightBg, tvRightLabel, tvSaveDes,
          tvSavePrice, tvSavePriceTag, tvTitle);
    }
    // Converts the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, for example id/tv_title, so it identifies which required
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
