/*
 * Binds a recommended-goods item layout: an ExConstraintLayout root with a RatioCornerImageView
 * image, a sold-out ImageView, DinBoldTextView member price, price and price unit, a member price
 * ImageView and a title TextView. Both inflate overloads end in bind, which resolves the seven
 * children in a fixed order and builds the binding only when every one exists. A missing child
 * stops the search at once, and bind throws a NullPointerException carrying that child's resource
 * name.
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

import com.dorrotor.base_lib.exposure.view.ExConstraintLayout;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class LibraryTabMeBottomRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ExConstraintLayout rootView;

  @NonNull
  public final RatioCornerImageView goodsImage;

  @NonNull
  public final ImageView ivSoldout;

  @NonNull
  public final DinBoldTextView tvMemberPrice;

  /**
   * Typed as ImageView. bind's lookup casts to this type, so a view of another class under
   * tv_member_price_icon fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvMemberPriceIcon;

  @NonNull
  public final DinBoldTextView tvPrice;

  @NonNull
  public final DinBoldTextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  private LibraryTabMeBottomRecommendGoodsBinding(@NonNull ExConstraintLayout rootView,
      @NonNull RatioCornerImageView goodsImage, @NonNull ImageView ivSoldout,
      @NonNull DinBoldTextView tvMemberPrice, @NonNull ImageView tvMemberPriceIcon,
      @NonNull DinBoldTextView tvPrice, @NonNull DinBoldTextView tvPriceUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.ivSoldout = ivSoldout;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMemberPriceIcon = tvMemberPriceIcon;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryTabMeBottomRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryTabMeBottomRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the ExConstraintLayout root. Attaching through
    // the inflater would return parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.library_tab_me_bottom_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryTabMeBottomRecommendGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one exit. For example, if only tv_title is absent, six views are
    // found, id ends as R.id.tv_title, and the message names tv_title.
    missingId: {
      id = R.id.goods_image;
      RatioCornerImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.iv_soldout;
      ImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldout == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      // The lookup's result type is inferred from the variable, so a view of another class under
      // this id raises ClassCastException here rather than the missing-view error.
      DinBoldTextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_price_icon;
      ImageView tvMemberPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPriceIcon == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, after all seven children are found.
      return new LibraryTabMeBottomRecommendGoodsBinding((ExConstraintLayout) rootView, goodsImage,
          ivSoldout, tvMemberPrice, tvMemberPriceIcon, tvPrice, tvPriceUnit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
