/*
 * Binds a goods row in a search pick list: a RelativeLayout root holding a CardView, an ImageView,
 * an emoji-capable name view and two price TextViews. bind looks up the five children in a fixed
 * order, card, image, name, price, price flag. It stops at the first missing one and reports it by
 * resource name. Both inflate overloads pass their inflated root to bind.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class BasePickSearchItemGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImageContainer;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as EmojiconTextView from the emojicon library, not a plain TextView.
   */
  @NonNull
  public final EmojiconTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  private BasePickSearchItemGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImageContainer, @NonNull ImageView ivImage,
      @NonNull EmojiconTextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag) {
    this.rootView = rootView;
    this.cardImageContainer = cardImageContainer;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePickSearchItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePickSearchItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so a given parent only supplies layout params.
    // When attachToParent is true, addView attaches the view, and parent must be non-null.
    View root = inflater.inflate(R.layout.base_pick_search_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePickSearchItemGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.card_image_container;
      // The lookup is generic, so the cast to CardView happens at this assignment. A view with
      // this id but a different type throws ClassCastException instead of being reported as
      // missing.
      CardView cardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // This cast is made at the assignment too, so the view with id tv_name must be an
      // EmojiconTextView.
      EmojiconTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Each lookup first overwrites id, so the error path always names the check that failed, not
      // an earlier one.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_flag;
      TextView tvPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      // The constructor runs only after all five lookups have returned non-null.
      return new BasePickSearchItemGoodsBinding((RelativeLayout) rootView, cardImageContainer,
          ivImage, tvName, tvPrice, tvPriceFlag);
    }
    // For example, suppose the card, image and name exist but tv_price is missing. Then id holds
    // tv_price, the message names it, and tv_price_flag is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
