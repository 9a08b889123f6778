/*
 * Binds the bottom recommend column2 item layout to typed fields: goods image, video tag, sold-out
 * image, container, price, member line price, tax-free mark and two titles. Both inflate overloads
 * route the inflated view into bind. bind resolves nine child ids one after another and builds the
 * binding only if all are present. Otherwise it throws with the resource name of the first one
 * absent. Unlike a root-as-field layout, the ExCardView root is reachable only through getRoot.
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

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.ralvavan.niangaomama.micropage.widget.MicroMemberLinePriceView;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemBottomRecommendColumn2Binding implements ViewBinding {
  @NonNull
  private final ExCardView rootView;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivGoodsVideoTag;

  @NonNull
  public final ImageView ivSoldout;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final MicroPriceTextView mtvPrice;

  @NonNull
  public final TextView tvMemberTaxfreeMark;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final MicroMemberLinePriceView viewMemberLinePrice;

  /**
   * Private constructor: bind is the only path that creates an instance, and it passes views it
   * has already checked for null.
   */
  private LibraryMicroLayoutRecyclerItemBottomRecommendColumn2Binding(@NonNull ExCardView rootView,
      @NonNull ImageView ivGoodsImage, @NonNull ImageView ivGoodsVideoTag,
      @NonNull ImageView ivSoldout, @NonNull LinearLayout llGoodsContainer,
      @NonNull MicroPriceTextView mtvPrice, @NonNull TextView tvMemberTaxfreeMark,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull MicroMemberLinePriceView viewMemberLinePrice) {
    this.rootView = rootView;
    this.ivGoodsImage = ivGoodsImage;
    this.ivGoodsVideoTag = ivGoodsVideoTag;
    this.ivSoldout = ivSoldout;
    this.llGoodsContainer = llGoodsContainer;
    this.mtvPrice = mtvPrice;
    this.tvMemberTaxfreeMark = tvMemberTaxfreeMark;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewMemberLinePrice = viewMemberLinePrice;
  }

  @Override
  @NonNull
  public ExCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root stays detached and its layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemBottomRecommendColumn2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only as a source of layout params; attaching is done
   * separately by addView, and only when attachToParent is true. With attachToParent true and no
   * parent, the addView call has nothing to act on, so a parent is required then.
   */
  @NonNull
  public static LibraryMicroLayoutRecyclerItemBottomRecommendColumn2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_bottom_recommend_column2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemBottomRecommendColumn2Binding bind(
      @NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All nine lookups must succeed for the return to run. A null at any step breaks to the throw
    // with that step's id still assigned. Example: if the first eight views are found and
    // view_member_line_price is not, eight lookups succeed, the ninth breaks, and the message
    // names view_member_line_price.
    missingId: {
      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_goods_video_tag;
      ImageView ivGoodsVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsVideoTag == null) {
        break missingId;
      }

      id = R.id.iv_soldout;
      ImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldout == null) {
        break missingId;
      }

      id = R.id.ll_goods_container;
      LinearLayout llGoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsContainer == null) {
        break missingId;
      }

      id = R.id.mtv_price;
      MicroPriceTextView mtvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mtvPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_taxfree_mark;
      TextView tvMemberTaxfreeMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTaxfreeMark == null) {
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

      // Casting requires the inflated root to be an ExCardView; any other root type throws
      // ClassCastException here. None of the child fields refers to the root.
      return new LibraryMicroLayoutRecyclerItemBottomRecommendColumn2Binding((ExCardView) rootView,
          ivGoodsImage, ivGoodsVideoTag, ivSoldout, llGoodsContainer, mtvPrice, tvMemberTaxfreeMark,
          tvTitle1, tvTitle2, viewMemberLinePrice);
    }
    // getResourceName converts the failed id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
