/*
 * Binds the mall navigation goods card layout to typed references: the root card, plus forty child
 * views covering images, price blocks, labels, slogans and sold counts. Both inflate overloads
 * inflate the layout resource and hand the root to bind, and callers may also call bind on a root
 * they inflated themselves. bind looks up every child id in a fixed order, stopping at the first
 * missing one, and otherwise passes all the views to the private constructor. A binding is
 * therefore only ever created with every field set, and it stays tied to the one view tree it was
 * built from, since all its fields are final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.MemberLinePriceViewNavigation;
import com.ralvavan.nicobox.R;

/**
 * Instances come only from bind, which hands the private constructor views it has already checked
 * to be non-null.
 */
public final class LibraryMicroLayoutMallNavigationGoodsBinding implements ViewBinding {
  @NonNull
  private final ExCardView rootView;

  /**
   * This refers to the same ExCardView as rootView, because bind casts the root instead of
   * searching for it among the children.
   */
  @NonNull
  public final ExCardView container;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView ivBlackCard;

  /**
   * The field is declared as RatioCornerImageView, so the view with this id in the layout must be
   * of that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RatioCornerImageView ivGoodsImage;

  @NonNull
  public final ImageView ivGoodsSaleMark;

  @NonNull
  public final ImageView ivGoodsSold;

  @NonNull
  public final ImageView ivHotIcon;

  @NonNull
  public final RatioCornerImageView ivMark;

  @NonNull
  public final ImageView ivMarkTopLeft;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final ConstraintLayout layoutDiscountPrice;

  @NonNull
  public final ConstraintLayout layoutNormalPrice;

  @NonNull
  public final TextView leftGap;

  @NonNull
  public final ConstraintLayout linLimitV2;

  @NonNull
  public final ConstraintLayout markLay;

  /**
   * The DinBoldTextView price fields carry the same rule: the layout must declare a matching class
   * under each of their ids.
   */
  @NonNull
  public final DinBoldTextView mtvPrice;

  @NonNull
  public final DinBoldTextView priceTag;

  @NonNull
  public final ConstraintLayout sloganLay;

  /**
   * Unlike the neighbouring containers, this field is a LinearLayout, so the layout view for
   * tag_lay must be one too.
   */
  @NonNull
  public final LinearLayout tagLay;

  @NonNull
  public final DinBoldTextView tvDiscountNormalPrice;

  @NonNull
  public final DinBoldTextView tvDiscountPriceBig;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final DinBoldTextView tvDiscountUnit;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final DinBoldTextView tvLimitv2OriginalPrice;

  @NonNull
  public final DinBoldTextView tvLimitv2Price;

  @NonNull
  public final TextView tvPayNumber;

  @NonNull
  public final TextView tvPayNumber1;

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
  public final DinBoldTextView tvPriceIcon;

  @NonNull
  public final TextView tvSlogan1;

  @NonNull
  public final TextView tvSlogan2;

  @NonNull
  public final TextView tvSloganCenter;

  @NonNull
  public final TextView tvSoldCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * This view is of the MemberLinePriceViewNavigation class, so the layout must use that class
   * under view_member_line_price for bind to succeed.
   */
  @NonNull
  public final MemberLinePriceViewNavigation viewMemberLinePrice;

  /**
   * The root is passed twice, once as the private rootView returned by getRoot and once as the
   * public container. Every argument is stored unchanged, and no checks of its own are done here.
   */
  private LibraryMicroLayoutMallNavigationGoodsBinding(@NonNull ExCardView rootView,
      @NonNull ExCardView container, @NonNull ImageView imgCart, @NonNull ImageView ivBlackCard,
      @NonNull RatioCornerImageView ivGoodsImage, @NonNull ImageView ivGoodsSaleMark,
      @NonNull ImageView ivGoodsSold, @NonNull ImageView ivHotIcon,
      @NonNull RatioCornerImageView ivMark, @NonNull ImageView ivMarkTopLeft,
      @NonNull ImageView ivMemberIcon, @NonNull ConstraintLayout layoutDiscountPrice,
      @NonNull ConstraintLayout layoutNormalPrice, @NonNull TextView leftGap,
      @NonNull ConstraintLayout linLimitV2, @NonNull ConstraintLayout markLay,
      @NonNull DinBoldTextView mtvPrice, @NonNull DinBoldTextView priceTag,
      @NonNull ConstraintLayout sloganLay, @NonNull LinearLayout tagLay,
      @NonNull DinBoldTextView tvDiscountNormalPrice,
      @NonNull DinBoldTextView tvDiscountPriceBig, @NonNull TextView tvDiscountText,
      @NonNull DinBoldTextView tvDiscountUnit, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull DinBoldTextView tvLimitv2OriginalPrice, @NonNull DinBoldTextView tvLimitv2Price,
      @NonNull TextView tvPayNumber, @NonNull TextView tvPayNumber1,
      @NonNull DinBoldTextView tvPredictCountUnit, @NonNull TextView tvPredictDesc,
      @NonNull TextView tvPredictDesc2, @NonNull DinBoldTextView tvPredictPrice,
      @NonNull DinBoldTextView tvPredictPriceUnit, @NonNull DinBoldTextView tvPriceIcon,
      @NonNull TextView tvSlogan1, @NonNull TextView tvSlogan2, @NonNull TextView tvSloganCenter,
      @NonNull TextView tvSoldCount, @NonNull TextView tvTitle,
      @NonNull MemberLinePriceViewNavigation viewMemberLinePrice) {
    this.rootView = rootView;
    this.container = container;
    this.imgCart = imgCart;
    this.ivBlackCard = ivBlackCard;
    this.ivGoodsImage = ivGoodsImage;
    this.ivGoodsSaleMark = ivGoodsSaleMark;
    this.ivGoodsSold = ivGoodsSold;
    this.ivHotIcon = ivHotIcon;
    this.ivMark = ivMark;
    this.ivMarkTopLeft = ivMarkTopLeft;
    this.ivMemberIcon = ivMemberIcon;
    this.layoutDiscountPrice = layoutDiscountPrice;
    this.layoutNormalPrice = layoutNormalPrice;
    this.leftGap = leftGap;
    this.linLimitV2 = linLimitV2;
    this.markLay = markLay;
    this.mtvPrice = mtvPrice;
    this.priceTag = priceTag;
    this.sloganLay = sloganLay;
    this.tagLay = tagLay;
    this.tvDiscountNormalPrice = tvDiscountNormalPrice;
    this.tvDiscountPriceBig = tvDiscountPriceBig;
    this.tvDiscountText = tvDiscountText;
    this.tvDiscountUnit = tvDiscountUnit;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLimitv2OriginalPrice = tvLimitv2OriginalPrice;
    this.tvLimitv2Price = tvLimitv2Price;
    this.tvPayNumber = tvPayNumber;
    this.tvPayNumber1 = tvPayNumber1;
    this.tvPredictCountUnit = tvPredictCountUnit;
    this.tvPredictDesc = tvPredictDesc;
    this.tvPredictDesc2 = tvPredictDesc2;
    this.tvPredictPrice = tvPredictPrice;
    this.tvPredictPriceUnit = tvPredictPriceUnit;
    this.tvPriceIcon = tvPriceIcon;
    this.tvSlogan1 = tvSlogan1;
    this.tvSlogan2 = tvSlogan2;
    this.tvSloganCenter = tvSloganCenter;
    this.tvSoldCount = tvSoldCount;
    this.tvTitle = tvTitle;
    this.viewMemberLinePrice = viewMemberLinePrice;
  }

  /**
   * Returns the card view itself, which is also exposed as container.
   */
  @Override
  @NonNull
  public ExCardView getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout attributes are not turned into layout parameters, so a
   * caller that adds the view to a container later has to supply those itself.
   */
  @NonNull
  public static LibraryMicroLayoutMallNavigationGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to shape layout parameters, and attachment happens
   * separately through addView. With attachToParent true and a null parent, the addView call
   * throws a NullPointerException.
   */
  @NonNull
  public static LibraryMicroLayoutMallNavigationGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_mall_navigation_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a child is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  /**
   * Checks the required ids in the same order as the field declarations and stops at the first one
   * not found. For example, with both img_cart and tv_title absent, only img_cart is named in the
   * exception. Every listed view is mandatory; none is optional.
   */
  @NonNull
  public static LibraryMicroLayoutMallNavigationGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    ExCardView container = (ExCardView) rootView;

    // A single id variable is shared by all the lookups, so when a break leaves the labelled block
    // it still holds the id that failed.
    int id;
    // The labelled block lets any failed check jump straight to the error path with one break
    // instead of deeply nested ifs.
    missingId: {
      id = R.id.img_cart;
      // findChildViewById searches the root's children and returns a generic type inferred from
      // the variable, so the cast happens on assignment. A view of another class under this id
      // throws ClassCastException here rather than giving null.
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.iv_black_card;
      ImageView ivBlackCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackCard == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      // This cast is checked against RatioCornerImageView, a narrower type than the plain
      // ImageView lookups on either side.
      RatioCornerImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_goods_sale_mark;
      ImageView ivGoodsSaleMark = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSaleMark == null) {
        break missingId;
      }

      id = R.id.iv_goods_sold;
      ImageView ivGoodsSold = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSold == null) {
        break missingId;
      }

      id = R.id.ivHotIcon;
      ImageView ivHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHotIcon == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      RatioCornerImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_mark_top_left;
      ImageView ivMarkTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_member_icon;
      ImageView ivMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.layout_discount_price;
      ConstraintLayout layoutDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_normal_price;
      ConstraintLayout layoutNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalPrice == null) {
        break missingId;
      }

      id = R.id.left_gap;
      TextView leftGap = ViewBindings.findChildViewById(rootView, id);
      if (leftGap == null) {
        break missingId;
      }

      id = R.id.lin_limit_v2;
      ConstraintLayout linLimitV2 = ViewBindings.findChildViewById(rootView, id);
      if (linLimitV2 == null) {
        break missingId;
      }

      id = R.id.mark_lay;
      ConstraintLayout markLay = ViewBindings.findChildViewById(rootView, id);
      if (markLay == null) {
        break missingId;
      }

      id = R.id.mtv_price;
      // The first of the DinBoldTextView lookups; a layout that uses a plain TextView under
      // mtv_price fails at this assignment.
      DinBoldTextView mtvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mtvPrice == null) {
        break missingId;
      }

      id = R.id.price_tag;
      DinBoldTextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.slogan_lay;
      ConstraintLayout sloganLay = ViewBindings.findChildViewById(rootView, id);
      if (sloganLay == null) {
        break missingId;
      }

      id = R.id.tag_lay;
      // The lookup assigns to a LinearLayout, while mark_lay and slogan_lay are looked up as
      // ConstraintLayout, so each id's layout class must match its own field.
      LinearLayout tagLay = ViewBindings.findChildViewById(rootView, id);
      if (tagLay == null) {
        break missingId;
      }

      id = R.id.tv_discount_normal_price;
      DinBoldTextView tvDiscountNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_big;
      DinBoldTextView tvDiscountPriceBig = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceBig == null) {
        break missingId;
      }

      id = R.id.tv_discount_text;
      TextView tvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tv_discount_unit;
      DinBoldTextView tvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_limitv2_original_price;
      DinBoldTextView tvLimitv2OriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitv2OriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_limitv2_price;
      DinBoldTextView tvLimitv2Price = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitv2Price == null) {
        break missingId;
      }

      id = R.id.tv_pay_number;
      TextView tvPayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNumber == null) {
        break missingId;
      }

      // tv_pay_number and tv_pay_number1 are separate ids. A layout that provides only one of them
      // passes the first check and fails at the other.
      id = R.id.tv_pay_number1;
      TextView tvPayNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNumber1 == null) {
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

      id = R.id.tv_price_icon;
      DinBoldTextView tvPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIcon == null) {
        break missingId;
      }

      id = R.id.tv_slogan1;
      TextView tvSlogan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan1 == null) {
        break missingId;
      }

      id = R.id.tv_slogan2;
      TextView tvSlogan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan2 == null) {
        break missingId;
      }

      id = R.id.tv_slogan_center;
      TextView tvSloganCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSloganCenter == null) {
        break missingId;
      }

      id = R.id.tv_sold_count;
      TextView tvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_member_line_price;
      // This is the last check. Passing it means every lookup succeeded and the block returns, so
      // a complete binding never reaches the error path.
      MemberLinePriceViewNavigation viewMemberLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberLinePrice == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, for example tvSlogan1, tvSlogan2 and tvSloganCenter are all
      // TextView, so swapping two would still compile but bind the wrong views.
      return new LibraryMicroLayoutMallNavigationGoodsBinding((ExCardView) rootView, container,
          imgCart, ivBlackCard, ivGoodsImage, ivGoodsSaleMark, ivGoodsSold, ivHotIcon, ivMark,
          ivMarkTopLeft, ivMemberIcon, layoutDiscountPrice, layoutNormalPrice, leftGap, linLimitV2,
          markLay, mtvPrice, priceTag, sloganLay, tagLay, tvDiscountNormalPrice, tvDiscountPriceBig,
          tvDiscountText, tvDiscountUnit, tvLabel1, tvLabel2, tvLimitv2OriginalPrice,
          tvLimitv2Price, tvPayNumber, tvPayNumber1, tvPredictCountUnit, tvPredictDesc,
          tvPredictDesc2, tvPredictPrice, tvPredictPriceUnit, tvPriceIcon, tvSlogan1, tvSlogan2,
          tvSloganCenter, tvSoldCount, tvTitle, viewMemberLinePrice);
    }
    // getResourceName returns the package-qualified form, such as package:id/tv_title, which gives
    // the message the readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException, so callers of bind and inflate
    // need no try block, and it carries only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
