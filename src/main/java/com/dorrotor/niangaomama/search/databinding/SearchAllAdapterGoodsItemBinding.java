/*
 * Binds the search_all_adapter_goods_item layout, a LinearLayout root holding a cover RCImageView,
 * two label ImageViews, a title container, an EmojiconTextView title, three DinBoldTextViews and a
 * plain TextView. inflate creates the view tree and passes its root to bind. bind resolves nine
 * child ids in a fixed order and calls the private constructor only when every one is found, so
 * each public field of a returned binding is non-null. No field here aliases the root; it is
 * reachable only through getRoot.
 */
package com.dorrotor.niangaomama.search.databinding;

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

import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class SearchAllAdapterGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivGoodCover;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivLabelBottom;

  @NonNull
  public final LinearLayout titleLabelContainer;

  @NonNull
  public final DinBoldTextView tvContrastPrice;

  @NonNull
  public final TextView tvDiscountHint;

  @NonNull
  public final EmojiconTextView tvGoodTitle;

  @NonNull
  public final DinBoldTextView tvSellPrice;

  @NonNull
  public final DinBoldTextView tvSellPriceUnit;

  /**
   * Private, so the only way to get an instance is through bind, after all nine lookups have
   * succeeded.
   */
  private SearchAllAdapterGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivGoodCover, @NonNull ImageView ivLabel, @NonNull ImageView ivLabelBottom,
      @NonNull LinearLayout titleLabelContainer, @NonNull DinBoldTextView tvContrastPrice,
      @NonNull TextView tvDiscountHint, @NonNull EmojiconTextView tvGoodTitle,
      @NonNull DinBoldTextView tvSellPrice, @NonNull DinBoldTextView tvSellPriceUnit) {
    this.rootView = rootView;
    this.ivGoodCover = ivGoodCover;
    this.ivLabel = ivLabel;
    this.ivLabelBottom = ivLabelBottom;
    this.titleLabelContainer = titleLabelContainer;
    this.tvContrastPrice = tvContrastPrice;
    this.tvDiscountHint = tvDiscountHint;
    this.tvGoodTitle = tvGoodTitle;
    this.tvSellPrice = tvSellPrice;
    this.tvSellPriceUnit = tvSellPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllAdapterGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllAdapterGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root rather than parent, while parent can still shape
    // layout params; with attachToParent true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.search_all_adapter_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllAdapterGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss and leave its id in id for the message; for example, if
      // tv_good_title and tv_sell_price are both absent, the break happens at tv_good_title and
      // only that id is reported.
      id = R.id.iv_good_cover;
      RCImageView ivGoodCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodCover == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_label_bottom;
      ImageView ivLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelBottom == null) {
        break missingId;
      }

      id = R.id.title_label_container;
      LinearLayout titleLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelContainer == null) {
        break missingId;
      }

      id = R.id.tv_contrast_price;
      DinBoldTextView tvContrastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_hint;
      TextView tvDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHint == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      // findChildViewById is generic, so the result is cast to EmojiconTextView on assignment; a
      // view with this id but of another type throws ClassCastException here rather than returning
      // null.
      EmojiconTextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      DinBoldTextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_unit;
      DinBoldTextView tvSellPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPriceUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SearchAllAdapterGoodsItemBinding((LinearLayout) rootView, ivGoodCover, ivLabel,
          ivLabelBottom, titleLabelContainer, tvContrastPrice, tvDiscountHint, tvGoodTitle,
          tvSellPrice, tvSellPriceUnit);
    }
    // getResourceName expands the numeric id into its full resource name so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
