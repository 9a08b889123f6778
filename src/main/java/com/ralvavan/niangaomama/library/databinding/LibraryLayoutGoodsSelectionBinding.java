/*
 * Binds the library_layout_goods_selection layout, a ConstraintLayout root, to seventeen public
 * view fields: frame, image, layout, ScrollView, TextView and DinBoldTextView fields. inflate
 * builds the tree and hands it to bind. bind resolves sixteen children by id, takes rlRoot from
 * the root itself, and then builds the binding in one step. The constructor receives the root
 * twice, so rootView and rlRoot are one object and getRoot and rlRoot can be used interchangeably.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LibraryLayoutGoodsSelectionBinding implements ViewBinding {
  /**
   * The cast root from bind, the same object as rlRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final LinearLayout llAddcartBuy;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final ConstraintLayout llFinalPrice;

  /**
   * Not looked up by id; bind sets it to the root view.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final ScrollView slBody;

  @NonNull
  public final TextView tvAddcart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final DinBoldTextView tvFinalPrice;

  @NonNull
  public final TextView tvFinalPriceHint;

  @NonNull
  public final DinBoldTextView tvFinalPriceUnit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final DinBoldTextView tvPrice;

  @NonNull
  public final DinBoldTextView tvPriceUnit;

  @NonNull
  public final TextView tvSelection;

  /**
   * Takes rootView and rlRoot as separate parameters, but bind passes the same object for both.
   */
  private LibraryLayoutGoodsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivClose, @NonNull RCImageView ivImage,
      @NonNull LinearLayout llAddcartBuy, @NonNull LinearLayout llBody,
      @NonNull ConstraintLayout llFinalPrice, @NonNull ConstraintLayout rlRoot,
      @NonNull ScrollView slBody, @NonNull TextView tvAddcart, @NonNull TextView tvBuy,
      @NonNull DinBoldTextView tvFinalPrice, @NonNull TextView tvFinalPriceHint,
      @NonNull DinBoldTextView tvFinalPriceUnit, @NonNull TextView tvOk,
      @NonNull DinBoldTextView tvPrice, @NonNull DinBoldTextView tvPriceUnit,
      @NonNull TextView tvSelection) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llAddcartBuy = llAddcartBuy;
    this.llBody = llBody;
    this.llFinalPrice = llFinalPrice;
    this.rlRoot = rlRoot;
    this.slBody = slBody;
    this.tvAddcart = tvAddcart;
    this.tvBuy = tvBuy;
    this.tvFinalPrice = tvFinalPrice;
    this.tvFinalPriceHint = tvFinalPriceHint;
    this.tvFinalPriceUnit = tvFinalPriceUnit;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryLayoutGoodsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no parent layout params, nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryLayoutGoodsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.library_layout_goods_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryLayoutGoodsSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled byte code for size and performance.
    int id;
    // Lookups run in field order and stop at the first null; id then holds the failing id, which
    // the code after the block turns into the exception message.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_addcart_buy;
      LinearLayout llAddcartBuy = ViewBindings.findChildViewById(rootView, id);
      if (llAddcartBuy == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_final_price;
      ConstraintLayout llFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llFinalPrice == null) {
        break missingId;
      }

      // The root is cast here, between the ll_final_price and sl_body lookups. With a root that is
      // not a ConstraintLayout, a missing view among the first six still gives
      // NullPointerException. If those six exist, ClassCastException is thrown before sl_body is
      // checked.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.sl_body;
      ScrollView slBody = ViewBindings.findChildViewById(rootView, id);
      if (slBody == null) {
        break missingId;
      }

      id = R.id.tv_addcart;
      TextView tvAddcart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddcart == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      DinBoldTextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_final_price_hint;
      TextView tvFinalPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_final_price_unit;
      DinBoldTextView tvFinalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      DinBoldTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      // rlRoot is passed for both rootView and rlRoot; it is the root already cast above, so no
      // second cast is made.
      return new LibraryLayoutGoodsSelectionBinding(rlRoot, flBottom, ivClose, ivImage, llAddcartBuy,
          llBody, llFinalPrice, rlRoot, slBody, tvAddcart, tvBuy, tvFinalPrice, tvFinalPriceHint,
          tvFinalPriceUnit, tvOk, tvPrice, tvPriceUnit, tvSelection);
    }
    // Example: a tree with every view except tv_ok clears twelve lookups, breaks at the
    // thirteenth, and reports tv_ok's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
