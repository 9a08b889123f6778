/*
 * Binds base_item_tag_goods, a RelativeLayout root with a CardView, an ImageView, two TextViews
 * and an EmojiconTextView beneath it, to public fields. Both inflate overloads funnel into bind.
 * bind checks each child id in turn, throws on the first missing one, and otherwise passes
 * everything to the private constructor.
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

public final class BaseItemTagGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivDiagram;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlGoodItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final EmojiconTextView tvTitle;

  private BaseItemTagGoodsBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivDiagram, @NonNull RelativeLayout rlGoodItem,
      @NonNull TextView tvPrice, @NonNull TextView tvRmb, @NonNull EmojiconTextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivDiagram = ivDiagram;
    this.rlGoodItem = rlGoodItem;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemTagGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemTagGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated layout's own root rather than
    // the parent. When attachToParent is set, addView attaches that root afterwards.
    View root = inflater.inflate(R.layout.base_item_tag_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemTagGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_diagram;
      ImageView ivDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivDiagram == null) {
        break missingId;
      }

      // Not looked up: the root view itself is used, so this entry can never be the cause of the
      // missing-view exception and needs no id assignment.
      RelativeLayout rlGoodItem = (RelativeLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // Order matters for the error: if both tv_price and tv_title were absent, the break after
      // tv_price leaves id at R.id.tv_price, and only that name is reported.
      id = R.id.tv_title;
      EmojiconTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseItemTagGoodsBinding((RelativeLayout) rootView, card, ivDiagram, rlGoodItem,
          tvPrice, tvRmb, tvTitle);
    }
    // The name comes from the root's own Resources, so the message shows an entry name such as
    // tv_title instead of a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
