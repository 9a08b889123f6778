/*
 * Wraps one inflated card layout so that callers reach its child views through typed final fields
 * instead of repeated id lookups. A caller either uses inflate, which builds the view tree from
 * the layout resource and hands its root to bind, or calls bind on a tree it already holds. bind
 * resolves each required child by id in a fixed order. Only when all of them are found does it
 * call the private constructor, so a returned binding never holds a null field. The root view also
 * serves as containerRecommend, so that field and getRoot() return the same card.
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

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutMallNavigationRecommandGoodsBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot(), whose return type is narrowed to
   * ExCardView.
   */
  @NonNull
  private final ExCardView rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than looking it up by id.
   */
  @NonNull
  public final ExCardView containerRecommend;

  @NonNull
  public final RatioCornerImageView ivGoodsImageRecommend;

  @NonNull
  public final ImageView ivGoodsSaleMarkRecommand;

  @NonNull
  public final RatioCornerImageView ivMarkRecommend;

  @NonNull
  public final ImageView ivMarkTopLeftRecommend;

  @NonNull
  public final TextView leftGap;

  @NonNull
  public final ConstraintLayout markLayRecommend;

  @NonNull
  public final MicroPriceTextView mtvPriceRecommand;

  @NonNull
  public final ConstraintLayout sloganLayRecommend;

  @NonNull
  public final DinBoldTextView tvPredictCountUnitRecommend;

  @NonNull
  public final TextView tvPredictDesc2Recommend;

  @NonNull
  public final TextView tvPredictDescRecommend;

  @NonNull
  public final DinBoldTextView tvPredictPriceRecommend;

  @NonNull
  public final DinBoldTextView tvPredictPriceUnitRecommend;

  @NonNull
  public final TextView tvSlogan1Recommend;

  @NonNull
  public final TextView tvSlogan2Recommend;

  @NonNull
  public final TextView tvSloganCenterRecommend;

  @NonNull
  public final TextView tvTitle1Recommand;

  @NonNull
  public final TextView tvTitle2Recommand;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; the
   * constructor stores the references without checking them again.
   */
  private LibraryMicroLayoutMallNavigationRecommandGoodsBinding(@NonNull ExCardView rootView,
      @NonNull ExCardView containerRecommend, @NonNull RatioCornerImageView ivGoodsImageRecommend,
      @NonNull ImageView ivGoodsSaleMarkRecommand, @NonNull RatioCornerImageView ivMarkRecommend,
      @NonNull ImageView ivMarkTopLeftRecommend, @NonNull TextView leftGap,
      @NonNull ConstraintLayout markLayRecommend, @NonNull MicroPriceTextView mtvPriceRecommand,
      @NonNull ConstraintLayout sloganLayRecommend,
      @NonNull DinBoldTextView tvPredictCountUnitRecommend,
      @NonNull TextView tvPredictDesc2Recommend, @NonNull TextView tvPredictDescRecommend,
      @NonNull DinBoldTextView tvPredictPriceRecommend,
      @NonNull DinBoldTextView tvPredictPriceUnitRecommend, @NonNull TextView tvSlogan1Recommend,
      @NonNull TextView tvSlogan2Recommend, @NonNull TextView tvSloganCenterRecommend,
      @NonNull TextView tvTitle1Recommand, @NonNull TextView tvTitle2Recommand) {
    this.rootView = rootView;
    this.containerRecommend = containerRecommend;
    this.ivGoodsImageRecommend = ivGoodsImageRecommend;
    this.ivGoodsSaleMarkRecommand = ivGoodsSaleMarkRecommand;
    this.ivMarkRecommend = ivMarkRecommend;
    this.ivMarkTopLeftRecommend = ivMarkTopLeftRecommend;
    this.leftGap = leftGap;
    this.markLayRecommend = markLayRecommend;
    this.mtvPriceRecommand = mtvPriceRecommand;
    this.sloganLayRecommend = sloganLayRecommend;
    this.tvPredictCountUnitRecommend = tvPredictCountUnitRecommend;
    this.tvPredictDesc2Recommend = tvPredictDesc2Recommend;
    this.tvPredictDescRecommend = tvPredictDescRecommend;
    this.tvPredictPriceRecommend = tvPredictPriceRecommend;
    this.tvPredictPriceUnitRecommend = tvPredictPriceUnitRecommend;
    this.tvSlogan1Recommend = tvSlogan1Recommend;
    this.tvSlogan2Recommend = tvSlogan2Recommend;
    this.tvSloganCenterRecommend = tvSloganCenterRecommend;
    this.tvTitle1Recommand = tvTitle1Recommand;
    this.tvTitle2Recommand = tvTitle2Recommand;
  }

  @Override
  @NonNull
  public ExCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutMallNavigationRecommandGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutMallNavigationRecommandGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still lets
    // it build matching layout params for the root.
    View root = inflater.inflate(R.layout.library_micro_layout_mall_navigation_recommand_goods, parent, false);
    // Attaches only on request; with attachToParent true the parent must be non-null, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing this call throws while the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutMallNavigationRecommandGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and a null result breaks out of this block.
    // Falling out of the block therefore leaves id naming the first missing view in the order
    // below.
    missingId: {
      // The root itself is the card and is cast without a lookup; a root of any other type throws
      // ClassCastException here, before any child is checked.
      ExCardView containerRecommend = (ExCardView) rootView;

      // Example: if both iv_goods_image_recommend and left_gap are absent, the break happens at
      // this first check, id still holds iv_goods_image_recommend, and the error names only that
      // view.
      id = R.id.iv_goods_image_recommend;
      RatioCornerImageView ivGoodsImageRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImageRecommend == null) {
        break missingId;
      }

      id = R.id.iv_goods_sale_mark_recommand;
      ImageView ivGoodsSaleMarkRecommand = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSaleMarkRecommand == null) {
        break missingId;
      }

      id = R.id.iv_mark_recommend;
      RatioCornerImageView ivMarkRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkRecommend == null) {
        break missingId;
      }

      id = R.id.iv_mark_top_left_recommend;
      ImageView ivMarkTopLeftRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkTopLeftRecommend == null) {
        break missingId;
      }

      id = R.id.left_gap;
      TextView leftGap = ViewBindings.findChildViewById(rootView, id);
      if (leftGap == null) {
        break missingId;
      }

      id = R.id.mark_lay_recommend;
      ConstraintLayout markLayRecommend = ViewBindings.findChildViewById(rootView, id);
      if (markLayRecommend == null) {
        break missingId;
      }

      id = R.id.mtv_price_recommand;
      MicroPriceTextView mtvPriceRecommand = ViewBindings.findChildViewById(rootView, id);
      if (mtvPriceRecommand == null) {
        break missingId;
      }

      id = R.id.slogan_lay_recommend;
      ConstraintLayout sloganLayRecommend = ViewBindings.findChildViewById(rootView, id);
      if (sloganLayRecommend == null) {
        break missingId;
      }

      id = R.id.tv_predict_count_unit_recommend;
      DinBoldTextView tvPredictCountUnitRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictCountUnitRecommend == null) {
        break missingId;
      }

      id = R.id.tv_predict_desc2_recommend;
      TextView tvPredictDesc2Recommend = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictDesc2Recommend == null) {
        break missingId;
      }

      id = R.id.tv_predict_desc_recommend;
      TextView tvPredictDescRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictDescRecommend == null) {
        break missingId;
      }

      id = R.id.tv_predict_price_recommend;
      DinBoldTextView tvPredictPriceRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictPriceRecommend == null) {
        break missingId;
      }

      id = R.id.tv_predict_price_unit_recommend;
      DinBoldTextView tvPredictPriceUnitRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictPriceUnitRecommend == null) {
        break missingId;
      }

      id = R.id.tv_slogan1_recommend;
      TextView tvSlogan1Recommend = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan1Recommend == null) {
        break missingId;
      }

      id = R.id.tv_slogan2_recommend;
      TextView tvSlogan2Recommend = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan2Recommend == null) {
        break missingId;
      }

      id = R.id.tv_slogan_center_recommend;
      TextView tvSloganCenterRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvSloganCenterRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title1_recommand;
      TextView tvTitle1Recommand = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Recommand == null) {
        break missingId;
      }

      id = R.id.tv_title2_recommand;
      TextView tvTitle2Recommand = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Recommand == null) {
        break missingId;
      }

      // Reached only when all 18 child lookups found a view. The root is cast again for the
      // rootView field, which is why rootView and containerRecommend end up as the same object.
      return new LibraryMicroLayoutMallNavigationRecommandGoodsBinding((ExCardView) rootView,
          containerRecommend, ivGoodsImageRecommend, ivGoodsSaleMarkRecommand, ivMarkRecommend,
          ivMarkTopLeftRecommend, leftGap, markLayRecommend, mtvPriceRecommand, sloganLayRecommend,
          tvPredictCountUnitRecommend, tvPredictDesc2Recommend, tvPredictDescRecommend,
          tvPredictPriceRecommend, tvPredictPriceUnitRecommend, tvSlogan1Recommend,
          tvSlogan2Recommend, tvSloganCenterRecommend, tvTitle1Recommand, tvTitle2Recommand);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
