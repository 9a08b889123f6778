/*
 * Wraps one inflated item layout, rooted at an ExCardView, and keeps direct references to its
 * twenty-eight child views in final fields. These include layout containers, image views, plain
 * and DinBoldTextView labels, and the MicroPriceTextView, MicroShopCartView and
 * MicroMemberLinePriceView widgets. Both inflate overloads inflate
 * library_micro_layout_recycler_item_action_column1_v2 and pass the result to bind, which callers
 * may also call directly on an already inflated view. bind resolves each id in a fixed order, then
 * builds the binding through the private constructor. The first absent id ends the process with a
 * NullPointerException naming it. After construction the object only hands out the stored
 * references and keeps no other state.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.ralvavan.niangaomama.micropage.widget.MicroMemberLinePriceView;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.niangaomama.micropage.widget.MicroShopCartView;
import com.ralvavan.nicobox.R;

/**
 * Each instance has passed every lookup in bind, since the constructor is private and bind is the
 * only path that calls it. Every public field is therefore a resolved view of the declared type.
 */
public final class LibraryMicroLayoutRecyclerItemActionColumn1V2Binding implements ViewBinding {
  /**
   * Set from the view given to bind, which is cast to ExCardView after all child lookups succeed.
   * A layout with a different top element fails there with ClassCastException.
   */
  @NonNull
  private final ExCardView rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivGoodsSaleMark;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivMarkTopLeft;

  @NonNull
  public final ImageView ivSoldout;

  /**
   * The declared type, not the name, decides what the layout must hold under this id: bind assigns
   * the found view to a TextView, so any other view class there throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public final TextView leftGap;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final LinearLayout llSaleReminder;

  @NonNull
  public final MicroPriceTextView mtvPrice;

  /**
   * bind requires the view under rl_goods_cart to be a MicroShopCartView, because the generic
   * lookup result is assigned to this type.
   */
  @NonNull
  public final MicroShopCartView rlGoodsCart;

  /**
   * Declared as LinearLayout, so the element with id rl_left must be a LinearLayout or one of its
   * subclasses for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final ConstraintLayout sloganLay;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGoodsLeftLabel;

  @NonNull
  public final TextView tvGoodsRightLabel;

  /**
   * tvPredictCountUnit, tvPredictPrice and tvPredictPriceUnit are typed DinBoldTextView, so code
   * changing the layout must keep that class, or a subclass, under these three ids.
   */
  @NonNull
  public final DinBoldTextView tvPredictCountUnit;

  @NonNull
  public final TextView tvPredictDesc;

  @NonNull
  public final TextView tvPredictDesc2;

  @NonNull
  public final DinBoldTextView tvPredictPrice;

  @NonNull
  public final DinBoldTextView tvPredictPriceUnit;

  @NonNull
  public final TextView tvSaleReminder;

  @NonNull
  public final TextView tvSloganCenter;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final MicroMemberLinePriceView viewMemberLinePrice;

  /**
   * Stores the twenty-eight views that bind has already checked for null, plus the cast root.
   * Parameter order must match the argument order in bind, because most parameters share a type
   * and a swap would still compile.
   */
  private LibraryMicroLayoutRecyclerItemActionColumn1V2Binding(@NonNull ExCardView rootView,
      @NonNull ImageView ivClock, @NonNull ImageView ivGoodsImage,
      @NonNull ImageView ivGoodsSaleMark, @NonNull ImageView ivMark,
      @NonNull ImageView ivMarkTopLeft, @NonNull ImageView ivSoldout, @NonNull TextView leftGap,
      @NonNull LinearLayout llGoodsContainer, @NonNull LinearLayout llLabelContainer,
      @NonNull LinearLayout llSaleReminder, @NonNull MicroPriceTextView mtvPrice,
      @NonNull MicroShopCartView rlGoodsCart, @NonNull LinearLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull ConstraintLayout sloganLay,
      @NonNull TextView tvBuy, @NonNull TextView tvGoodsLeftLabel,
      @NonNull TextView tvGoodsRightLabel, @NonNull DinBoldTextView tvPredictCountUnit,
      @NonNull TextView tvPredictDesc, @NonNull TextView tvPredictDesc2,
      @NonNull DinBoldTextView tvPredictPrice, @NonNull DinBoldTextView tvPredictPriceUnit,
      @NonNull TextView tvSaleReminder, @NonNull TextView tvSloganCenter,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull MicroMemberLinePriceView viewMemberLinePrice) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.ivGoodsImage = ivGoodsImage;
    this.ivGoodsSaleMark = ivGoodsSaleMark;
    this.ivMark = ivMark;
    this.ivMarkTopLeft = ivMarkTopLeft;
    this.ivSoldout = ivSoldout;
    this.leftGap = leftGap;
    this.llGoodsContainer = llGoodsContainer;
    this.llLabelContainer = llLabelContainer;
    this.llSaleReminder = llSaleReminder;
    this.mtvPrice = mtvPrice;
    this.rlGoodsCart = rlGoodsCart;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.sloganLay = sloganLay;
    this.tvBuy = tvBuy;
    this.tvGoodsLeftLabel = tvGoodsLeftLabel;
    this.tvGoodsRightLabel = tvGoodsRightLabel;
    this.tvPredictCountUnit = tvPredictCountUnit;
    this.tvPredictDesc = tvPredictDesc;
    this.tvPredictDesc2 = tvPredictDesc2;
    this.tvPredictPrice = tvPredictPrice;
    this.tvPredictPriceUnit = tvPredictPriceUnit;
    this.tvSaleReminder = tvSaleReminder;
    this.tvSloganCenter = tvSloganCenter;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewMemberLinePrice = viewMemberLinePrice;
  }

  /**
   * Returns the same object passed to bind, already typed as ExCardView.
   */
  @Override
  @NonNull
  public ExCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; use the three-argument overload when a parent exists.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemActionColumn1V2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemActionColumn1V2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the return value as the inflated root. With
    // true, LayoutInflater returns the parent instead, and bind would then search below the
    // parent. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_action_column1_v2, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The lookups search below rootView, and a missing
   * view stops the sequence before later ids are checked.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemActionColumn1V2Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call and lands on the error path below. id
    // always holds the id tried most recently, so on that path it is the id that was not found.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. Example:
      // if both ll_sale_reminder and tv_buy are absent, the nine lookups before ll_sale_reminder
      // succeed, id becomes R.id.ll_sale_reminder, the break fires, and only that name appears in
      // the message.
      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_goods_sale_mark;
      ImageView ivGoodsSaleMark = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSaleMark == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_mark_top_left;
      ImageView ivMarkTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_soldout;
      ImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldout == null) {
        break missingId;
      }

      id = R.id.left_gap;
      TextView leftGap = ViewBindings.findChildViewById(rootView, id);
      if (leftGap == null) {
        break missingId;
      }

      id = R.id.ll_goods_container;
      LinearLayout llGoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsContainer == null) {
        break missingId;
      }

      id = R.id.ll_label_container;
      LinearLayout llLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = R.id.ll_sale_reminder;
      LinearLayout llSaleReminder = ViewBindings.findChildViewById(rootView, id);
      if (llSaleReminder == null) {
        break missingId;
      }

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

      id = R.id.rl_left;
      LinearLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.slogan_lay;
      ConstraintLayout sloganLay = ViewBindings.findChildViewById(rootView, id);
      if (sloganLay == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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

      id = R.id.tv_predict_count_unit;
      DinBoldTextView tvPredictCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_predict_desc;
      TextView tvPredictDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictDesc == null) {
        break missingId;
      }

      id = R.id.tv_predict_desc2;
      TextView tvPredictDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_predict_price;
      DinBoldTextView tvPredictPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictPrice == null) {
        break missingId;
      }

      id = R.id.tv_predict_price_unit;
      DinBoldTextView tvPredictPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sale_reminder;
      TextView tvSaleReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleReminder == null) {
        break missingId;
      }

      id = R.id.tv_slogan_center;
      TextView tvSloganCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSloganCenter == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_member_line_price;
      MicroMemberLinePriceView viewMemberLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberLinePrice == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null views; the root cast here is
      // the last check that can fail.
      return new LibraryMicroLayoutRecyclerItemActionColumn1V2Binding((ExCardView) rootView,
          ivClock, ivGoodsImage, ivGoodsSaleMark, ivMark, ivMarkTopLeft, ivSoldout, leftGap,
          llGoodsContainer, llLabelContainer, llSaleReminder, mtvPrice, rlGoodsCart, rlLeft,
          rlRight, sloganLay, tvBuy, tvGoodsLeftLabel, tvGoodsRightLabel, tvPredictCountUnit,
          tvPredictDesc, tvPredictDesc2, tvPredictPrice, tvPredictPriceUnit, tvSaleReminder,
          tvSloganCenter, tvTitle1, tvTitle2, viewMemberLinePrice);
    }
    // Converts the failed numeric id to its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
