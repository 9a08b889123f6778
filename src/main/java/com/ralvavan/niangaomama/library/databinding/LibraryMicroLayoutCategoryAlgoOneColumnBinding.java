/*
 * Binds the one-column category goods item layout to typed fields, so callers get direct
 * references to its image, title, price, label, cart and video-tag views. Both inflate overloads
 * build the view tree from R.layout.library_micro_layout_category_algo_one_column and pass it to
 * bind. bind looks up each required child by ID in a fixed order and creates the instance through
 * the private constructor. If any ID is absent, bind throws before an instance exists, so every
 * field of a returned binding is non-null.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.niangaomama.micropage.component.categoryalgo.CategoryMemberLinePriceView;
import com.ralvavan.nicobox.R;

/**
 * A view binding class for the layout file R.layout.library_micro_layout_category_algo_one_column.
 */
public final class LibraryMicroLayoutCategoryAlgoOneColumnBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept with its concrete ExRelativeLayout type so getRoot hands it
   * back without a cast on the caller's side.
   */
  @NonNull
  private final ExRelativeLayout rootView;

  /**
   * The view field associated with the ID goods_cart.
   */
  @NonNull
  public final ImageView goodsCart;

  /**
   * The view field associated with the ID goods_image.
   */
  @NonNull
  public final RatioCornerImageView goodsImage;

  /**
   * The view field associated with the ID goods_label.
   */
  @NonNull
  public final LinearLayout goodsLabel;

  /**
   * The view field associated with the ID goods_label1.
   */
  @NonNull
  public final TextView goodsLabel1;

  /**
   * The view field associated with the ID goods_label2.
   */
  @NonNull
  public final TextView goodsLabel2;

  /**
   * The view field associated with the ID goods_member_price.
   */
  @NonNull
  public final CategoryMemberLinePriceView goodsMemberPrice;

  /**
   * The view field associated with the ID goods_pay_number.
   */
  @NonNull
  public final TextView goodsPayNumber;

  /**
   * The view field associated with the ID goods_price.
   */
  @NonNull
  public final TextView goodsPrice;

  /**
   * The view field associated with the ID goods_title.
   */
  @NonNull
  public final TextView goodsTitle;

  /**
   * The view field associated with the ID goods_video_tag.
   */
  @NonNull
  public final ImageView goodsVideoTag;

  /**
   * The view field associated with the ID price_tag.
   */
  @NonNull
  public final TextView priceTag;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already passed its null check.
   */
  private LibraryMicroLayoutCategoryAlgoOneColumnBinding(@NonNull ExRelativeLayout rootView,
      @NonNull ImageView goodsCart, @NonNull RatioCornerImageView goodsImage,
      @NonNull LinearLayout goodsLabel, @NonNull TextView goodsLabel1, @NonNull TextView goodsLabel2,
      @NonNull CategoryMemberLinePriceView goodsMemberPrice, @NonNull TextView goodsPayNumber,
      @NonNull TextView goodsPrice, @NonNull TextView goodsTitle, @NonNull ImageView goodsVideoTag,
      @NonNull TextView priceTag) {
    this.rootView = rootView;
    this.goodsCart = goodsCart;
    this.goodsImage = goodsImage;
    this.goodsLabel = goodsLabel;
    this.goodsLabel1 = goodsLabel1;
    this.goodsLabel2 = goodsLabel2;
    this.goodsMemberPrice = goodsMemberPrice;
    this.goodsPayNumber = goodsPayNumber;
    this.goodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
    this.goodsVideoTag = goodsVideoTag;
    this.priceTag = priceTag;
  }

  /**
   * Narrows the ViewBinding return type to ExRelativeLayout; it is the same object that was passed
   * to bind.
   */
  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view goes into a ViewGroup.
   */
  @NonNull
  public static LibraryMicroLayoutCategoryAlgoOneColumnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutCategoryAlgoOneColumnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can generate layout params from it, and always inflates
    // unattached so that attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.library_micro_layout_category_algo_one_column, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in declaration order, from goods_cart to price_tag;
   * id always holds the ID being tried, so a break reports the first one that is absent.
   */
  @NonNull
  public static LibraryMicroLayoutCategoryAlgoOneColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goods_cart;
      ImageView goodsCart = ViewBindings.findChildViewById(rootView, id);
      if (goodsCart == null) {
        break missingId;
      }

      id = R.id.goods_image;
      RatioCornerImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_label;
      LinearLayout goodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsLabel == null) {
        break missingId;
      }

      id = R.id.goods_label1;
      TextView goodsLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsLabel1 == null) {
        break missingId;
      }

      id = R.id.goods_label2;
      TextView goodsLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsLabel2 == null) {
        break missingId;
      }

      id = R.id.goods_member_price;
      // findChildViewById is generic, so its result is cast to CategoryMemberLinePriceView on
      // assignment; a view of another class under this ID fails with ClassCastException, not the
      // missing-view exception.
      CategoryMemberLinePriceView goodsMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsMemberPrice == null) {
        break missingId;
      }

      id = R.id.goods_pay_number;
      TextView goodsPayNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodsPayNumber == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.goods_video_tag;
      ImageView goodsVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsVideoTag == null) {
        break missingId;
      }

      id = R.id.price_tag;
      TextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      // The cast to ExRelativeLayout runs only after every lookup succeeds, so a root of another
      // class throws ClassCastException here instead.
      return new LibraryMicroLayoutCategoryAlgoOneColumnBinding((ExRelativeLayout) rootView,
          goodsCart, goodsImage, goodsLabel, goodsLabel1, goodsLabel2, goodsMemberPrice,
          goodsPayNumber, goodsPrice, goodsTitle, goodsVideoTag, priceTag);
    }
    // Reached only through a break; getResourceName turns the int into a full name of the form
    // package:id/goods_price, so a missing goods_price yields the message prefix followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
